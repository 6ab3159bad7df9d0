/*
 * Opens tool screens from the main activity's tools page and checks their output. Battery rows are
 * decoded from the sticky battery broadcast, device data is shown as rows and copied as JSON, the
 * flashlight torch is driven through the camera manager, and the calculator is operated by key
 * labels. open() clicks a tile on the first page of a lazily created MainActivity and returns the
 * intent that click started. The tests build the target activity from that intent, so the extras
 * the tile adds are part of what gets checked. rows() sees only the children a RecyclerView has
 * laid out, and the class-wide h1200dp qualifier gives a tall screen so all rows fit.
 */
package com.tool.newtool18.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.newtool18.entitys.ItemData;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.tool.newtool18.ui.tools.CalculatorActivity;
import com.tool.newtool18.ui.tools.DeviceDataActivity;
import com.tool.newtool18.ui.tools.DeviceInfoActivity;
import com.tool.newtool18.ui.tools.FlashlightActivity;

import con.npglq.flztx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ToolsTest {
    /**
     * Built on the first open() call and reused for the rest of the test. Each open pops exactly
     * one started intent.
     */
    private MainActivity main;

    /** Clicks a tile of the tools page and returns the screen it starts. */
    private Intent open(int tile) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // The tools page is the fragment tagged "f0", the one at position 0.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f0");
        page.requireView().findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The broadcast is sticky, so a screen that reads battery state later still gets the latest
     * values. Voltage is always 4200.
     */
    private static void battery(int level, int status, int health, int plugged) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        ShadowLooper.idleMainLooper();
    }

    /** "name=value" of each shown row. */
    private static String rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            s.append(((TextView) row.findViewById(R.id.tv_name_cn)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.tv_data)).getText()).append(';');
        }
        return s.toString();
    }

    @Test
    public void batteryRowsFollowTheLatestBroadcast() {
        // First state: 30% and discharging.
        battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD, 0);
        Intent intent = open(R.id.iv_03);
        // contains is used because the level row sits among other rows whose text this test does
        // not fix.
        assertTrue(rows(Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get()).contains("目前电量=30;"));
        // The sticky broadcast is replaced, so the next screen must show 80 and the AC plug, not
        // the earlier values.
        battery(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_PLUGGED_AC);
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, open(R.id.iv_03)).setup().get();
        assertEquals("电池检测", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        // The row order is health, level, voltage, usage and plug type. Overheat shows in both the
        // health row and the usage row.
        assertEquals("电池健康状态=电池过热;目前电量=80;电池电压=4200;电池使用情况=电池过热;充电方式=充电器充电;", rows(info));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void plugSourceAndUnlistedHealthDecoding() {
        // The values pair by index with shown. Value 8 has no named case here and reads as
        // generally charging, while 0 reads as not charging.
        int[] plugs = {BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS, 8, 0};
        String[] shown = {"USB充电", "无线充电", "充电中", "未充电"};
        // Opens once with health DEAD before the loop.
        battery(50, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_HEALTH_DEAD, 0);
        open(R.id.iv_03);
        for (int i = 0; i < plugs.length; i++) {
            battery(50, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_HEALTH_COLD, plugs[i]);
            // The tile passes the rows as a serializable ItemData list in the "data" extra, so no
            // screen is built. By the order in the previous test, index 3 is usage and 4 is the
            // plug row.
            List<ItemData> rows = (List<ItemData>) open(R.id.iv_03).getSerializableExtra("data");
            assertEquals(shown[i], rows.get(4).getContent());
            // On every pass, with COLD health and any plug value, the usage row reads the same
            // text.
            assertEquals("电池没有电", rows.get(3).getContent());
        }
    }

    @Test
    public void deviceDataShowsTheModelAndCopiesJson() {
        DeviceDataActivity data = Robolectric.buildActivity(DeviceDataActivity.class, open(R.id.iv_02)).setup().get();
        // The model row comes first and holds Build.MODEL.
        assertTrue(rows(data).startsWith("设备型号=" + Build.MODEL + ";"));
        // Copying puts a JSON array of the rows on the clipboard. Each element has cnName, enName
        // (empty for the model row) and content.
        data.findViewById(R.id.tv_copy).performClick();
        String json = data.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(json, json.startsWith("[{\"cnName\":\"设备型号\",\"enName\":\"\",\"content\":\"" + Build.MODEL + "\"}"));
    }

    @Test
    public void flashlightTogglesTheTorchAndTurnsItOffOnClose() {
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class, open(R.id.iv_04)).setup();
        View button = controller.get().findViewById(R.id.tv_switch);
        button.performClick();
        ShadowLooper.idleMainLooper();
        // With no camera registered, the first click only shows the not-found toast.
        assertEquals("未找到闪光灯", ShadowToast.getTextOfLatestToast());
        CameraManager cameras = controller.get().getSystemService(CameraManager.class);
        // Registering camera "0" with default characteristics lets the next clicks switch its
        // torch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        button.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        button.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // The third click turns the torch back on, so the off state checked below can only come
        // from the pause, stop and destroy cycle.
        button.performClick();
        controller.pause().stop().destroy();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /** Presses keys, one character each (D = DEL), and returns the display. */
    private static String press(Activity calc, String keys) {
        // Keys are matched by exact label among the grid's direct children. 'D' stands for the
        // multi-character DEL label, a character with no matching key is skipped, and every child
        // with a matching label is clicked.
        ViewGroup grid = calc.findViewById(R.id.gl_keys);
        for (char k : keys.toCharArray()) {
            String key = k == 'D' ? "DEL" : String.valueOf(k);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((TextView) grid.getChildAt(i)).getText().toString().equals(key)) {
                    grid.getChildAt(i).performClick();
                }
            }
        }
        return ((TextView) calc.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void calculatorWorksFromKeyPresses() {
        Activity calc = Robolectric.buildActivity(CalculatorActivity.class, open(R.id.iv_05)).setup().get();
        // 12.5×4 gives 50 with no decimal part. Every later case starts with C to clear.
        assertEquals("50", press(calc, "12.5×4="));
        assertEquals("3.5", press(calc, "C7÷2="));
        // Dividing by zero shows the error text instead of a number.
        assertEquals("错误", press(calc, "C7÷0="));
        // 2+3×4 gives 14, so × binds before + rather than evaluating left to right (which would
        // give 20).
        assertEquals("14", press(calc, "C2+3×4="));
        // A leading × with no left operand has no effect, and 5+−2 still comes to 3.
        assertEquals("3", press(calc, "C×5+−2="));
        // A second dot is ignored and a leading dot shows as 0., so "..5" displays 0.5.
        assertEquals("0.5", press(calc, "C..5"));
        // DEL removes the 8 from 98, leaving 9, and 9−1 is 8.
        assertEquals("8", press(calc, "C98D−1="));
        // Pressing = right after an operator, with no right operand, shows the error text.
        assertEquals("错误", press(calc, "C3+="));
    }
}
