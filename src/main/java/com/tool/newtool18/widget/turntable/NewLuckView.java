/*
 * Draws a rotating wheel whose sectors come from setConfig and spins it when the centred indicator
 * is tapped. start runs an endless linear animator from the current angle; setStop replaces it
 * with a decelerating one that ends on the chosen sector and then reports through
 * LuckViewListener. Every animator writes angle through setAngle, and onDraw reads angle and also
 * sets the indicator bounds that onTouchEvent hit-tests, so a tap only counts after a draw.
 */
package com.tool.newtool18.widget.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of sectors with an indicator in the centre. Tapping the indicator starts the spin, and
 * {@link #setStop(int)} brings the given sector to rest under the top pointer.
 */
public class NewLuckView extends View {
    /** Milliseconds for one full turn while spinning freely. */
    private static final long TURN_MS = 500;
    /**
     * Fill colours alternate by sector index, i % 2.
     */
    private static final int[] COLORS = {0xFFFFD36B, 0xFFFF8C5A};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<TurntableItem> items = new ArrayList<>();
    private List<Bitmap> icons = new ArrayList<>();
    private Drawable indicator;
    private LuckViewListener listener;
    private ValueAnimator animator;
    /**
     * True from a tapped start until a stop animation ends, and blocks new starts meanwhile.
     */
    private boolean spinning;
    /** Clockwise turn of the wheel in degrees. At 0, item 0 is centred at the top. */
    private float angle;

    public NewLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centred alignment lets drawText at cx put each label in the middle of its sector.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setIndicatorResourceId(int resId) {
        indicator = getContext().getDrawable(resId);
        invalidate();
    }

    public void setLuckViewListener(LuckViewListener listener) {
        this.listener = listener;
    }

    /**
     * @param icons optional pictures drawn under the text of the sector with the same index
     */
    public void setConfig(TurntableConfig config, List<Bitmap> icons) {
        // The list is kept by reference, so later changes to config.items show on the next draw.
        this.items = config.items;
        this.icons = icons;
        invalidate();
    }

    /**
     * Slows the spinning wheel down until the sector at position is under the top pointer, then
     * reports it. Does nothing unless the wheel spins freely, so a stop under way is kept and
     * reported once.
     */
    public void setStop(final int position) {
        // position must lie in 0..items.size()-1, since the end listener passes it to items.get.
        if (!spinning || animator.getRepeatCount() == 0) {
            return;
        }
        // Cancelling the free spin reports nothing, since only the stopping animator gets an end
        // listener.
        animator.cancel();
        // At angle -i*360/n, sector i sits under the top pointer, because onDraw rotates it by
        // angle + i*sweep.
        float target = -position * 360f / items.size();
        // Forward distance to the target in [0,360) plus three full turns. For 4 items, position 1
        // and angle 100: target -90, (-190 % 360 + 360) % 360 = 170, delta 1250, so the wheel runs
        // from 100 to 1350, which is -90 modulo 360, over 1250 * 1000 / 360 ≈ 3472 ms.
        float delta = ((target - angle) % 360 + 360) % 360 + 3 * 360;
        animator = ValueAnimator.ofFloat(angle, angle + delta);
        // DecelerateInterpolator starts at twice the average speed, which matches the free spin.
        animator.setDuration((long) (delta * 2 * TURN_MS / 360));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setAngle((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // Cleared before reporting, so a tap after the result starts a new spin.
                spinning = false;
                if (listener != null) {
                    listener.onLuckResult(position, items.get(position));
                }
            }
        });
        animator.start();
    }

    private void start() {
        spinning = true;
        // The angle is captured once, so the spin goes on from where the wheel rests instead of
        // jumping back to 0.
        final float from = angle;
        // One turn per TURN_MS at constant speed, repeated until setStop cancels it.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(TURN_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> setAngle(from + (float) a.getAnimatedValue()));
        animator.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    private void setAngle(float value) {
        // Every animated value is at least the angle it starts from, so with this reduction angle
        // stays in [0, 360) and setStop works on small values.
        angle = value % 360;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted inside the indicator bounds counts, and not while spinning or with
        // no sectors.
        if (event.getAction() == MotionEvent.ACTION_UP && !spinning && !items.isEmpty() && indicator != null
                && indicator.getBounds().contains((int) event.getX(), (int) event.getY())) {
            start();
        }
        // Returning true for every event keeps the gesture, so ACTION_UP reaches this view after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners go before cancel, because cancel also ends the animator and would otherwise
        // report a result for a detached view.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        spinning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is the smaller half-side, so the wheel fits centred in a non-square view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        int n = items.size();
        for (int i = 0; i < n; i++) {
            float sweep = 360f / n;
            canvas.save();
            // Rotating the canvas instead of the arc carries the label and icon round with their
            // sector.
            canvas.rotate(angle + i * sweep, cx, cy);
            paint.setColor(COLORS[i % 2]);
            // rect is reset in every pass because the icon step below reuses it.
            rect.set(cx - r, cy - r, cx + r, cy + r);
            // Starting at -90 - sweep/2 centres the unrotated sector on straight up; for 4 items
            // it spans -135 to -45 degrees.
            canvas.drawArc(rect, -90 - sweep / 2, sweep, true, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(items.get(i).text, cx, cy - r * 0.7f, paint);
            // icons may be shorter than items; sectors without a picture show only text.
            if (i < icons.size()) {
                float s = r / 8;
                // The picture is a square of side r/4 whose top lies 0.6r above the centre, below
                // the label at 0.7r.
                rect.set(cx - s, cy - r * 0.6f, cx + s, cy - r * 0.6f + 2 * s);
                canvas.drawBitmap(icons.get(i), null, rect, null);
            }
            canvas.restore();
        }
        if (indicator != null) {
            int w = indicator.getIntrinsicWidth() / 2, h = indicator.getIntrinsicHeight() / 2;
            // Bounds are set on every draw from the current centre and are what onTouchEvent tests
            // taps against.
            indicator.setBounds((int) cx - w, (int) cy - h, (int) cx + w, (int) cy + h);
            indicator.draw(canvas);
        }
    }

    /**
     * A result comes only from a stop that runs to its end; onStart comes right after a tap starts
     * the free spin.
     */
    public interface LuckViewListener {
        void onLuckResult(int position, TurntableItem item);

        void onStart();
    }
}
