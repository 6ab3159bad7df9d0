/*
 * Checks the mine screens under Robolectric: the cache size shown and cleared through a confirm
 * dialog, a switch kept between instances, and the rows that start feedback, about, privacy and
 * agreement pages. click and answer drain the main looper after each tap, so posted work and
 * started intents are in place before the checks.
 */
package com.tool.newtool18.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tool.newtool18.common.App;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.tool.newtool18.ui.mime.main.MineActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import con.npglq.flztx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Returns the intent the click started, or null if none was.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String answer(Activity mine, int button) {
        // The dialog is opened anew for every answer, and its effect is read from the cache label.
        click(mine, R.id.ll_mine_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) mine.findViewById(R.id.tv_cache)).getText().toString();
    }

    @Test
    public void homeOpensMinePageWhichClearsTheCacheOnlyOnConfirm() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File sub = new File(main.getCacheDir(), "img");
        sub.mkdirs();
        File small = new File(sub, "a");
        // 1536 bytes in a folder under the internal cache plus 3 << 19 = 1572864 bytes in the
        // external cache give 1574400 bytes, about 1.50 MiB, shown as 1.5MB.
        new RandomAccessFile(small, "rw").setLength(1536);
        new RandomAccessFile(new File(main.getExternalCacheDir(), "b"), "rw").setLength(3 << 19);
        // f1 is the main page at position 1; its iv_mine opens MineActivity.
        main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.iv_mine).performClick();
        Activity mine = Robolectric.buildActivity(MineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1.5MB", ((TextView) mine.findViewById(R.id.tv_cache)).getText().toString());
        // Cancelling changes nothing: the size stays and the file is kept.
        assertEquals("1.5MB", answer(mine, DialogInterface.BUTTON_NEGATIVE));
        assertTrue(small.exists());
        // Confirming deletes the contents of both caches, sub-folders included, but keeps the
        // internal cache folder itself.
        assertEquals("0KB", answer(mine, DialogInterface.BUTTON_POSITIVE));
        assertFalse(sub.exists());
        assertTrue(main.getCacheDir().exists());
        assertEquals(0, main.getExternalCacheDir().list().length);
        click(mine, R.id.iv_back);
        assertTrue(mine.isFinishing());
    }

    @Test
    public void recommendationSwitchSurvivesANewFragment() {
        // Each pass toggles a fresh instance, so the first pass turns the default on state off and
        // the second turns it back on; a new instance must show the value left behind.
        for (boolean expected : new boolean[] {false, true}) {
            Activity first = Robolectric.buildActivity(MineActivity.class).setup().get();
            ((CompoundButton) first.findViewById(R.id.st_gxh)).toggle();
            Activity next = Robolectric.buildActivity(MineActivity.class).setup().get();
            assertEquals(expected, ((CompoundButton) next.findViewById(R.id.st_gxh)).isChecked());
        }
    }

    @Test
    public void rowsOfTheMainPageStartTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // gotoMines shows the mine page, whose rows are then found among the main activity's
        // views.
        main.gotoMines();
        ShadowLooper.idleMainLooper();
        assertEquals(FeedbackActivity.class.getName(), click(main, R.id.ll_mine_message).getComponent().getClassName());
        Intent about = click(main, R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The about page's text is the second child of its root layout.
        ViewGroup page = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(AboutActivity.class, about).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("NP文件管理器\n\n版本 1.0", ((TextView) page.getChildAt(1)).getText().toString());
        Intent privacy = click(main, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy intent also carries the channel and privacy values from App.
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        Intent agreement = click(main, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
    }
}
