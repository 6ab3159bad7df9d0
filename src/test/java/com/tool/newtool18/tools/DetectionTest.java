/*
 * Drives the tool screens under Robolectric and checks how they react to simulated input. The
 * compass is checked for its two-step permission explanation, its location text and its heading
 * from accelerometer and magnetometer events. It is also checked for its fallbacks when a sensor
 * or GPS is missing. The ruler is checked for a drag reading that survives recreation, and the
 * screen test for its colour cycle. The touch screen's back button and the timing of the
 * volume-key test are checked as well. The click and confirm helpers idle the main looper after
 * acting, so that posted dialogs, toasts and handlers exist before the next assertion.
 */
package com.tool.newtool18.tools;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.tool.newtool18.ui.tools.CompassActivity;
import com.tool.newtool18.ui.tools.RulerActivity;
import com.tool.newtool18.ui.tools.ScreenDetectionActivity;
import com.tool.newtool18.ui.tools.TouchDetectionActivity;
import com.tool.newtool18.ui.tools.VolumeKeyActivity;
import com.tool.newtool18.widget.view.RulerView;

import con.npglq.flztx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
    /**
     * The application whose shadow grants permissions and whose location and sensor services are
     * configured before each activity is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A surface that can be drawn on, as on a device (the host's has no canvas). */
    @Implements(SurfaceView.class)
    public static class DrawableSurface extends ShadowSurfaceView {
        /**
         * Shared by every instance of the shadow. It is incremented by whichever thread posts a
         * frame and read by the test's polling loop, which is why it is volatile.
         */
        static volatile int frames;
        /**
         * Every lockCanvas call hands out a fresh 1x1 bitmap canvas, so drawing code runs through
         * while its pixels are thrown away.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                // Counting posted frames lets the ruler test wait until the view has drawn at
                // least once before it reads positions.
                frames++;
            }
        };

        /**
         * Robolectric routes SurfaceView.getHolder to this method for views under this shadow. The
         * view's callbacks therefore register on this one fake holder, and the test can read them
         * back from it.
         */
        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * The click may post a dialog, toast or finish, and idling afterwards makes all of them
     * visible to the caller's assertions.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a single-pointer event at (x, 100) with zero down and event times. Only x changes
     * between calls, so a drag is purely horizontal.
     */
    private static void touch(View v, int action, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
    }

    /**
     * The cast is unchecked, so callers use this only when the latest dialog is an AlertDialog.
     */
    private static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Presses the positive button and idles, so the next alert or the permission request that the
     * press triggers has been posted.
     */
    private static void confirm() {
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Used for the app's own dialogs, which carry their text in an R.id.tv view rather than an
     * AlertDialog message.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void compassAsksWhyBeforeRequestingLocation() {
        // No permission has been granted here, so setup opens the first explanation alert instead
        // of reading the location.
        CompassActivity a = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals("使用指南针需要获取位置权限", shadowOf(alert()).getMessage().toString());
        // Confirming the first alert leads to a second explanation. Only confirming that second
        // alert issues the system request for fine location.
        confirm();
        assertEquals("存储权限说明--\n  需要获取位置权限\n\n\n点击确定获取权限", shadowOf(alert()).getMessage().toString());
        confirm();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void compassPointsEastReadsThePlaceAndNeedsSensorsAndGps() {
        // Granting both location permissions up front skips the dialogs covered by the previous
        // test.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(30.5);
        l.setLongitude(114.25);
        // Records this fix for the GPS provider before the activity exists, so the activity can
        // show coordinates as soon as it starts.
        shadowOf(lm).simulateLocation(l);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors must exist before setup. The later resume cycles show that the activity
        // checks for them each time it resumes.
        sensors.addSensor(acc);
        sensors.addSensor(mag);
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity a = c.get();
        TextView fx = a.findViewById(R.id.tv_fx);
        // Longitude 114.25 is shown first and latitude 30.5 second, with the labels the activity
        // writes.
        assertEquals("精度114.25      纬度30.5", ((TextView) a.findViewById(R.id.tv_dz)).getText().toString());
        // device flat, top pointing east: the field points north (to its left) and down
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[]{0, 0, 9.8f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[]{-20, 0, -40}).build());
        // A field with x = -20 (to the device's left) and no y component gives a heading of 90
        // degrees, which is shown with the east label.
        assertEquals("正东90", fx.getText().toString());
        assertEquals(60, a.findViewById(R.id.iv_znz).getRotation(), 0.5);

        // With the magnetometer removed, the pause/resume cycle makes the activity look for its
        // sensors again and show its unsupported message in place of a heading.
        sensors.removeSensor(mag);
        c.pause().resume();
        assertTrue(fx.getText().toString().startsWith("当前设备不支持指南针"));

        // With GPS disabled, resuming sends the user to the system location settings instead of
        // starting the compass.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        c.pause().resume();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // back from the settings with GPS still off: the compass starts instead of reopening them
        sensors.addSensor(mag);
        // Both sensors are present again. This resume opens no second settings screen and
        // registers the activity as a sensor listener.
        c.pause().resume();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(sensors.hasListener(a));
    }

    @Test
    @Config(shadows = DrawableSurface.class)
    public void rulerDragOf10mmReads1cmAndSurvivesRecreation() {
        ActivityController<RulerActivity> c = Robolectric.buildActivity(RulerActivity.class).setup();
        RulerView ruler = c.get().findViewById(R.id.rulerView);
        // Because of the DrawableSurface shadow, this is the fake holder created there.
        SurfaceHolder h = ruler.getHolder();
        // Robolectric never creates a surface, so the test calls surfaceCreated on every
        // registered callback itself to let the view start drawing.
        for (SurfaceHolder.Callback cb : ((ShadowSurfaceView.FakeSurfaceHolder) h).getCallbacks()) {
            cb.surfaceCreated(h);
        }
        // Polls for up to 5000 ms, yielding between checks, and stops at the first posted frame.
        // Nothing asserts that a frame arrived before the deadline.
        long end = System.currentTimeMillis() + 5000;
        while (DrawableSurface.frames == 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // mm10 is ten tick spacings in pixels; a spacing of 6.3 px, for example, gives a 63 px
        // drag.
        float x = ruler.getLineX(), mm10 = 10 * ruler.tickSpacing;
        touch(ruler, MotionEvent.ACTION_DOWN, x);
        touch(ruler, MotionEvent.ACTION_MOVE, x + mm10);
        touch(ruler, MotionEvent.ACTION_UP, x + mm10);
        // The reading counts ticks, so a ten-tick drag reads 10, which the test name calls 1 cm.
        assertEquals(10, ruler.getKedu());
        // Recreation rebuilds the activity and its view. Both the reading and the line position
        // must come back, the position to within 0.01 px.
        c.recreate();
        ruler = c.get().findViewById(R.id.rulerView);
        assertEquals(10, ruler.getKedu());
        assertEquals(x + mm10, ruler.getLineX(), 0.01);
    }

    @Test
    public void screenDetectionShowsFiveColoursThenEnds() {
        ScreenDetectionActivity a = Robolectric.buildActivity(ScreenDetectionActivity.class).setup().get();
        // Starting puts the first colour on the background view.
        click(a, R.id.tv_start);
        View bg = a.findViewById(R.id.v_bg);
        // Black, white, red, green, blue in that order, each click on the background moving to the
        // next. The click after blue ends the test.
        for (int colour : new int[]{Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE}) {
            assertEquals(colour, ((ColorDrawable) bg.getBackground()).getColor());
            click(a, R.id.v_bg);
        }
        // Ending shows toast_01 and finishes the activity.
        assertEquals(a.getString(R.string.toast_01), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void touchDetectionBackCloses() {
        TouchDetectionActivity a = Robolectric.buildActivity(TouchDetectionActivity.class).setup().get();
        // The title bar's back arrow alone finishes the screen.
        click(a, R.id.iv_title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void volumeKeysBothFailAtOnceOneAlonePassesAfter8s() {
        VolumeKeyActivity a = Robolectric.buildActivity(VolumeKeyActivity.class).setup().get();
        click(a, R.id.tv_start);
        // Both volume keys go down before the looper idles, which counts as pressing them
        // together. The failure dialog with text_21 then shows at once.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.text_21), dialogText());
        // getShownDialogs counts every dialog shown so far, so a count of 1 after eight more
        // seconds means no second result appeared.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // After tv_right the start button stays hidden, and a single key press is then accepted as
        // a new run without pressing start.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_start).getVisibility());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Seven seconds after the press, still only the failure dialog exists. One more second,
        // eight in all, brings the pass dialog with text_20.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(a.getString(R.string.text_20), dialogText());
        // tv_left on the pass dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(a.isFinishing());
    }
}
