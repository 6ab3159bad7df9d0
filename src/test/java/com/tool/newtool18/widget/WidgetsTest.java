/*
 * Robolectric tests of three custom widgets hosted by a bare Activity. The colour picker popup
 * must show its initial colour as hex, follow a touch, hand the colour to the listener on OK and
 * drop it on Cancel. The password keypad must type, clear and confirm. The spirit-level view must
 * leave an inner bubble where it is and pull an outer one back to the dial. The confirmed list is
 * shared by the popup listener and the keypad's commit callback; JUnit builds a new test object
 * per method, so it starts empty in each test.
 */
package com.tool.newtool18.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.newtool18.widget.colorpicker.ColorPickerPopup;
import com.tool.newtool18.widget.colorpicker.ColorPickerView;
import com.tool.newtool18.widget.view.PwdInputView;
import com.tool.newtool18.widget.view.SpiritView;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * A new activity for each test object, so each test gets its own host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Receives the colour on each popup OK and a 0 on each keypad commit, so its size counts
     * confirmations.
     */
    private final List<Integer> confirmed = new ArrayList<>();

    private PopupWindow showPopup() {
        // Starts from 0xFF336699 so the test can show that a touch changes the colour.
        new ColorPickerPopup.Builder(activity).setInitialColor(0xFF336699).build().show(null, new ColorPickerPopup.ColorConfirmListener() {
            @Override
            public void onColorConfirmed(int color) {
                confirmed.add(color);
            }
        });
        // Lets the popup finish showing before it is looked up through the application's shadow.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void colorPopupShowsFollowsAndConfirmsTheColour() {
        PopupWindow popup = showPopup();
        TextView hex = popup.getContentView().findViewById(R.id.colorHex);
        assertEquals("0xFF336699", hex.getText().toString());
        ColorPickerView picker = popup.getContentView().findViewById(R.id.colorPickerView);
        // Right of centre on the horizontal midline of a square wheel; a 400-pixel-wide picker
        // gives (240, 200).
        float x = picker.getWidth() * 0.6f, y = picker.getWidth() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        int color = picker.getColor();
        assertNotEquals(0xFF336699, color);
        // The hex label uses eight upper-case digits after 0x, as in 0xFF336699.
        assertEquals(String.format("0x%08X", color), hex.getText().toString());
        popup.getContentView().findViewById(R.id.ok).performClick();
        // Exactly one confirmation, carrying the colour the touch picked.
        assertEquals(List.of(color), confirmed);
        assertFalse(popup.isShowing());

        popup = showPopup();
        // Cancel must close the popup without adding to confirmed.
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertEquals(1, confirmed.size());
        assertFalse(popup.isShowing());
    }

    @Test
    public void keypadTypesDeletesClearsAndConfirms() {
        // The one-argument constructor must start with an empty password.
        assertEquals("", new PwdInputView(activity).getPassword());
        PwdInputView pwd = new PwdInputView(activity, Robolectric.buildAttributeSet().build());
        pwd.setOnFiishCommit(() -> confirmed.add(0));
        GridView grid = pwd.findViewById(R.id.gv_keybord);
        // Five grid positions are tapped and the field is expected to read 130.
        for (int key : new int[]{0, 1, 9, 2, 10}) {
            grid.getAdapter().getView(key, null, grid).performClick();
        }
        TextView text = pwd.findViewById(R.id.txt_pwd);
        assertEquals("130", text.getText().toString());
        // The delete image is expected to clear the whole entry: three digits become an empty
        // password.
        pwd.findViewById(R.id.img_delete).performClick();
        assertEquals("", pwd.getPassword());
        // Position 11 is the commit key: it must run the callback, adding one entry to confirmed.
        grid.getAdapter().getView(11, null, grid).performClick();
        assertEquals(1, confirmed.size());
    }

    @Test
    public void bubbleOutsideTheDialIsDrawnOnItsEdge() {
        SpiritView spirit = new SpiritView(activity, Robolectric.buildAttributeSet().build());
        // The canvas is 2c square, so c is its middle.
        int c = spirit.center, half = spirit.bubbleHalfWidth;
        Canvas canvas = new Canvas(Bitmap.createBitmap(2 * c, 2 * c, Bitmap.Config.ARGB_8888));
        // An offset of (10, -20) lies inside the dial, so draw must leave the coordinates as set.
        spirit.spiritX = c + 10;
        spirit.spiritY = c - 20;
        spirit.draw(canvas);
        assertEquals(c + 10, spirit.spiritX);
        assertEquals(c - 20, spirit.spiritY);

        // An offset of (3c, -4c) lies 5c out, far outside. After draw, the bubble's centre
        // (spiritX + half, spiritY + half) must sit about c/2 from the dial centre, still up and
        // to the right. With c = 100 that is about (30, -40) from the centre.
        spirit.spiritX = c + 3 * c;
        spirit.spiritY = c - 4 * c;
        spirit.draw(canvas);
        double dx = spirit.spiritX + half - c, dy = spirit.spiritY + half - c;
        // Allows 2 pixels for rounding to ints.
        assertEquals(c / 2.0, Math.hypot(dx, dy), 2);
        assertTrue(dx > 0 && dy < 0);
    }
}
