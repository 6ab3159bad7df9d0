/*
 * Draws an HSV colour wheel with up to two horizontal bars and edits the colour from touch. The
 * colour lives in hsv (hue in degrees, saturation and value 0–1) plus alpha 0–255, and getColor
 * combines them. onLayout derives the wheel centre and radius from the final size and rebuilds the
 * gradients, and onDraw paints from those values. onTouchEvent decides on ACTION_DOWN which part a
 * gesture edits, then updates, redraws and notifies on down, move and up.
 */
package com.tool.newtool18.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour by touch: a hue/saturation wheel, then an optional brightness bar and an optional
 * alpha bar below it.
 */
public class ColorPickerView extends View {
    private static final int NONE = -1, WHEEL = 0, BRIGHTNESS = 1, ALPHA = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initializers run after the View constructor, so getResources already works inside dp
     * here.
     */
    private final float pad = dp(16), barHeight = dp(20), gap = dp(16);
    /**
     * Starts as white: hue 0, saturation 0, value 1.
     */
    private final float[] hsv = {0, 0, 1};
    private int alpha = 255;
    private boolean enabledBrightness = true;
    private boolean enabledAlpha;
    private boolean onlyUpdateOnTouchEventUp;
    private OnColorPickerListener listener;
    private Shader hueShader, saturationShader;
    private float cx, cy, r;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so a drag that leaves the wheel keeps
     * editing hue and saturation.
     */
    private int target = NONE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(dp(2));
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
        requestLayout();
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
        requestLayout();
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUp) {
        onlyUpdateOnTouchEventUp = onlyUp;
    }

    public void setOnColorChangedListener(OnColorPickerListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Top edge of the bar with the given index (0 for the first bar under the wheel). */
    private float barTop(int index) {
        return pad + 2 * r + gap + index * (barHeight + gap);
    }

    /** Height taken by the enabled bars, with the gap above each. */
    private float barsHeight() {
        return ((enabledBrightness ? 1 : 0) + (enabledAlpha ? 1 : 0)) * (barHeight + gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no size limit the view asks for 300dp of width. The wheel is capped at 280dp
        // across, and the height adds the padding and the enabled bars.
        int width = resolveSize((int) dp(300), widthMeasureSpec);
        float diameter = Math.min(width - 2 * pad, dp(280));
        setMeasuredDimension(width, resolveSize((int) (diameter + 2 * pad + barsHeight()), heightMeasureSpec));
    }

    /** The wheel takes the room the bars leave, so a fixed height still shows every bar. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = getWidth();
        // Kept at least 1 so that the RadialGradient radius stays positive, since that constructor
        // rejects a radius of zero or less.
        r = Math.max(Math.min(w - 2 * pad, getHeight() - 2 * pad - barsHeight()) / 2, 1);
        cx = w / 2f;
        cy = pad + r;
        // Both gradients depend on cx, cy and r, so they are rebuilt on every layout rather than
        // once.
        hueShader = new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
                Color.BLUE, Color.MAGENTA, Color.RED}, null);
        saturationShader = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layers go in a fixed order: hue sweep, then a white centre fading out for
        // saturation, then black for brightness, so darkening applies on top of both.
        paint.setShader(hueShader);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(saturationShader);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(null);
        // Value 0.5 gives black at alpha round(127.5) = 128 over the wheel; value 1 adds nothing.
        paint.setColor(Color.argb(Math.round((1 - hsv[2]) * 255), 0, 0, 0));
        canvas.drawCircle(cx, cy, r, paint);
        double hue = Math.toRadians(hsv[0]);
        // SweepGradient starts on the positive x axis and runs clockwise on screen, the direction
        // in which atan2 grows when y points down. The selector therefore sits over its own hue,
        // at distance saturation × r from the centre.
        drawSelector(canvas, cx + (float) Math.cos(hue) * hsv[1] * r, cy + (float) Math.sin(hue) * hsv[1] * r);
        int rgb = Color.HSVToColor(hsv);
        int index = 0;
        if (enabledBrightness) {
            // The brightness bar runs from black to the current hue and saturation at full value.
            // index++ moves the alpha bar below it only when this bar is shown.
            drawBar(canvas, index++, Color.BLACK, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1}), hsv[2]);
        }
        if (enabledAlpha) {
            // The alpha bar fades the current opaque colour from fully transparent, so it also
            // reflects the chosen brightness.
            drawBar(canvas, index, rgb & 0x00FFFFFF, rgb, alpha / 255f);
        }
    }

    private void drawBar(Canvas canvas, int index, int startColor, int endColor, float value) {
        float top = barTop(index), left = cx - r;
        paint.setShader(new LinearGradient(left, 0, cx + r, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, cx + r, top + barHeight, paint);
        paint.setShader(null);
        // Bars span the wheel's diameter, so value 0 puts the selector at cx - r and value 1 at cx
        // + r.
        drawSelector(canvas, left + value * 2 * r, top + barHeight / 2);
    }

    private void drawSelector(Canvas canvas, float x, float y) {
        ring.setColor(Color.DKGRAY);
        canvas.drawCircle(x, y, dp(9), ring);
        ring.setColor(Color.WHITE);
        canvas.drawCircle(x, y, dp(7), ring);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each bar's touch band reaches half a gap above and below the bar. With barHeight 20
            // and gap 16, y = barTop(0) - 5 gives floor(3/36) = 0, the first bar; anything higher
            // is negative and picks the wheel.
            int bar = (int) Math.floor((y - barTop(0) + gap / 2) / (barHeight + gap));
            if (bar < 0) {
                target = WHEEL;
            } else if (bar == 0 && enabledBrightness) {
                target = BRIGHTNESS;
            } else if (bar == (enabledBrightness ? 1 : 0) && enabledAlpha) {
                target = ALPHA;
            } else {
                target = NONE;
            }
        } else if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            // Other actions, such as cancel, are consumed without changing the colour.
            return true;
        }
        // Horizontal position across a bar as 0–1, clamped so that dragging past either end pins
        // the value.
        float fraction = Math.max(0, Math.min(1, (x - cx + r) / (2 * r)));
        if (target == WHEEL) {
            // Adding 360 before the modulo maps atan2's -180..180 into 0..360. A touch at (cx, cy
            // + r/2) gives hue 90 and saturation 0.5. Touches outside the circle keep their angle,
            // with saturation capped at 1.
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(y - cy, x - cx)) + 360) % 360);
            hsv[1] = (float) Math.min(1, Math.hypot(x - cx, y - cy) / r);
        } else if (target == BRIGHTNESS) {
            hsv[2] = fraction;
        } else if (target == ALPHA) {
            alpha = Math.round(fraction * 255);
        } else {
            // A gesture that began below every enabled bar changes nothing.
            return true;
        }
        invalidate();
        // With onlyUpdateOnTouchEventUp set, the view still redraws during a drag, but the
        // listener only gets the final value on ACTION_UP.
        if (listener != null && (!onlyUpdateOnTouchEventUp || action == MotionEvent.ACTION_UP)) {
            listener.onColorChanged(getColor(), false, true);
        }
        // Returning true for every action keeps the later move and up events of the gesture coming
        // to this view.
        return true;
    }
}
