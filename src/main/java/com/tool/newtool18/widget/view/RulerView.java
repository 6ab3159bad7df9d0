/*
 * Draws a millimetre ruler across the screen on a SurfaceView and lets the user drag an indicator
 * line along it, showing the length in centimetres and inches. init sizes everything from the
 * display metrics, with one tick per physical millimetre, and registers the surface callback; the
 * first frame is drawn on a new thread once the surface exists. Touches flow press, drag, release:
 * a press near the line arms dragging, and each move shifts and clamps lineX, converts it to
 * millimetres in scaleValue and redraws. Every redraw repaints the whole ruler, records the last
 * tick as the drag limit, then paints the readout on top.
 */
package com.tool.newtool18.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.tool.newtool18.utils.BitmapUtils;

import con.npglq.flztx.R;

/**
 * 通过画直线绘制标尺
 */
public class RulerView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 屏幕宽
     */
    public int screenWidth;
    /**
     * 屏幕高
     */
    public int screenHeight;
    /**
     * 描线大小
     */
    public float strokeWidth;
    /**
     * 读数中 cm 后面的数字与 inch 后面小数的偏移量
     */
    public float columnOffset;
    /**
     * 最小单位刻度之间的间距
     */
    public float tickSpacing;
    /**
     * 1 号刻度
     */
    public float majorTickHeight;
    /**
     * 0.5 号刻度
     */
    public float minorTickHeight;
    /**
     * Horizontal gap between the latest press and the indicator line, used only to decide whether
     * a drag starts.
     */
    float touchDistance;
    /**
     * The x of the previous touch while dragging; each move shifts the line by the difference from
     * it. Reset to -1 on release.
     */
    float lastTouchX;
    /**
     * 指示线的位置
     */
    float lineX;
    /**
     * 当前刻度
     */
    int scaleValue;
    /**
     * 最大长度
     */
    float maxLineX;
    /**
     * 画笔
     */
    Paint minorTickPaint, indicatorPaint, textPaint, accentPaint, bgPaint, majorTickPaint;
    /**
     * 图片
     */
    private Bitmap circleBitmap;

    /**
     * 大字号
     */
    public float bigTextSize;
    /**
     * 小字号
     */
    public float smallTextSize;
    /**
     * 画板
     */
    private SurfaceHolder holder;

    boolean touching = false;	//是否处于滑动状态

    /**
     * 公用边距
     */
    public float margin;

    /**
     * 标尺起点的左边距
     */
    public float startMargin;
    /**
     * 尺子高度
     */
    public float tickHeight;

    /**
     * Height factor for the tick being drawn, reset on every loop pass: 1 for centimetre ticks,
     * 0.75 for half-centimetre ticks and 0.5 for the rest.
     */
    public float tickScale;

    public RulerView(Context context) {
        super(context);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void onPress(float x, float y) {
        touchDistance = Math.abs(x - lineX);
        // A drag starts only if the press is within 2 * startMargin of the indicator line. With
        // the 14dp margin that is 28dp on either side.
        if (touchDistance <= 2 * startMargin) {
            lastTouchX = x;
            touching = true;
        }
    }

    private void onRelease(float x, float y) {
        // Release ends the drag and redraws even when no drag was armed.
        touching = false;
        lastTouchX = -1;
        drawRuler();
    }

    /**
     * 绘制刻度尺
     */
    private void drawRuler() {

        Canvas lockCanvas = null;
        try {
            // Locks the whole surface. The finally block posts the frame only if a canvas was
            // obtained, and any exception while drawing is swallowed, so that frame is dropped.
            lockCanvas = holder.lockCanvas();
            //这里设置的是标尺的背景色，可以与屏幕背景区分开来
            int bgColor = getContext().getColor(R.color.white);
            lockCanvas.drawColor(bgColor);
            float startX = startMargin;
            int index = 0;
            //屏幕宽度 - startMargin 当前位置比起始点大就一直绘制
            while (screenWidth - startMargin - startX > 0) {
                tickScale = 0.5f;
                //每 5 个刻度绘制一个较长的刻度，每 10 个绘制数字
                if (index % 5 == 0) {
                    if ((index & 1) == 0) {
                        tickScale = 1.f;
                        String label = String.valueOf(index / 10);
                        //绘制标尺数字
                        Rect textBounds = new Rect();
                        //绘制距离
                        float width = textPaint.measureText(label);
                        textPaint.getTextBounds(label, 0, label.length(), textBounds);
                        // Centres the label on its tick and puts its baseline below the ticks, at
                        // half a margin plus the text height under tickHeight.
                        lockCanvas.drawText(label, startX - width / 2, margin / 2 + tickHeight + textBounds.height(), textPaint);
                        Log.i("canvas", "left:" + startX);
                    } else { //中间刻度的高度
                        tickScale = 0.75f;
                    }
                }

                // Each tick is a 2 px wide bar hanging from the top edge, tickHeight times
                // tickScale long.
                RectF rectF = new RectF();
                rectF.left = startX - 1;
                rectF.top = 0;
                rectF.right = startX + 1;
                rectF.bottom = 0 + tickHeight * tickScale;

                if (tickScale == 1) {
                    lockCanvas.drawRect(rectF, majorTickPaint);
                } else {
                    lockCanvas.drawRect(rectF, minorTickPaint);
                }
                startX += tickSpacing;
                index++;
            }
            //最后一个刻度定位
            maxLineX = startX - tickSpacing;
            drawReadout(lockCanvas);
        } catch (Exception e) {

        } finally {
            if (lockCanvas != null) {
                holder.unlockCanvasAndPost(lockCanvas);
            }
        }

    }

    /**
     * 读数
     *
     * @param canvas
     */
    private void drawReadout(Canvas canvas) {

        // scaleValue is in millimetres, so integer division and remainder by 10 split it into
        // centimetres and tenths: 57 gives "5" and "7", shown as 5.7 cm.
        String cmText = String.valueOf(scaleValue / 10);
        String tenthText = String.valueOf(scaleValue % 10);


        /**
         * 绘制cm 后面的数字
         */
        Paint cmPaint = new Paint();
        cmPaint.setAntiAlias(true);
        cmPaint.setColor(getContext().getColor(R.color.base_text_color));
        cmPaint.setTextSize(bigTextSize);
        //绘制距离
        float cmWidth = cmPaint.measureText(cmText);
        //文本bounds
        Rect cmBounds = new Rect();
        cmPaint.getTextBounds(cmText, 0, cmText.length(), cmBounds);

        /**
         * 绘制最后一位数字
         */

        Paint tenthPaint = new Paint();
        tenthPaint.setAntiAlias(true);
        tenthPaint.setColor(getContext().getColor(R.color.base_text_color));
        tenthPaint.setTextSize(smallTextSize);
        //绘制距离
        float tenthWidth = tenthPaint.measureText(tenthText);
        //文本bounds
        Rect tenthBounds = new Rect();
        tenthPaint.getTextBounds(tenthText, 0, tenthText.length(), tenthBounds);

        //读数
        canvas.drawLine(lineX, 0, lineX, screenHeight, indicatorPaint);

        //划一个背景区分
        canvas.drawRect(0, 0, lineX, screenHeight, bgPaint);

        //锚点
        if (circleBitmap != null) {
            int width = circleBitmap.getWidth();
            int height = circleBitmap.getHeight();
            canvas.drawBitmap(circleBitmap, lineX - width / 2, screenHeight / 2 - height / 2, indicatorPaint);
        } else {
            canvas.drawCircle(lineX, screenHeight / 2, 30, indicatorPaint);
        }


        Paint altBg = new Paint();
        altBg.setColor(getContext().getColor(R.color.white));
        altBg.setAntiAlias(true);
        altBg.setStyle(Paint.Style.FILL);

        //刻度及线圈
        Paint altFrame = new Paint();
        altFrame.setAntiAlias(true);
        altFrame.setColor(getContext().getColor(R.color.color999));
        altFrame.setStyle(Paint.Style.STROKE);
        altFrame.setStrokeWidth(strokeWidth);

        /**
         * 绘制cm 差值
         */
        canvas.drawText(cmText + ".", screenWidth / 2 - cmWidth / 3, screenHeight / 3 + cmBounds.height() / 3, cmPaint);
        // The centimetre reading sits at a third of the screen height. The whole part is drawn in
        // the large font near the centre, and the tenth digit columnOffset further right in the
        // small font.
        canvas.drawText(tenthText + " cm", screenWidth / 2 + columnOffset - tenthWidth / 3, screenHeight / 3 + tenthBounds.height() / 3, tenthPaint);


        /**
         * 绘制 英寸
         */
        int inchOne = (int) (scaleValue / 25.4);
        //保留最后一位小数
        int inchTwo = (int) (scaleValue / 25.4 * 10 % 10);

        // The inch row uses the same two columns one row lower, at half the screen height, and
        // aligns with the centimetre text widths and bounds.
        canvas.drawText(inchOne + ".", screenWidth / 2 - cmWidth / 2, screenHeight / 2 + cmBounds.height() / 2, cmPaint);
        canvas.drawText(inchTwo + " inch", screenWidth / 2 + columnOffset - tenthWidth / 2, screenHeight / 2 + tenthBounds.height() / 2, tenthPaint);
    }

    /**
     * 绘制初始化
     *
     * @param context
     */
    private void init(Context context) {
        // Metrics come from the default display, so screenWidth and screenHeight below are the
        // full display size, not this view's size. The COMPLEX_UNIT_MM conversion for tickSpacing
        // uses xdpi, so one tick is one physical millimetre: at an xdpi of 400 that is 400 / 25.4
        // ≈ 15.7 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        
        Log.i("分辨率", "" + displayMetrics.widthPixels + "*" + displayMetrics.heightPixels +
                "=" + (displayMetrics.widthPixels * displayMetrics.heightPixels) + "\tdpi:" + displayMetrics.densityDpi + "\tdpiX:" + displayMetrics.xdpi + "\tdpiY:" + displayMetrics.ydpi);


        //绘制 cm 后面的数字与 inch 后面小数点的偏移量
        columnOffset = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, displayMetrics);
        //1 号刻度
        majorTickHeight = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        //0.5 号刻度
        minorTickHeight = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        //描线大小
        strokeWidth = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);
        //大字号
        bigTextSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        //小字号
        smallTextSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        //每个刻度之间的间距
        tickSpacing = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, displayMetrics);
        //尺子高度
        tickHeight = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics);

        // margin and startMargin share the same 14dp value. startMargin is the x of the first
        // tick and the drag grab range, and margin also sets the label text size.
        margin = startMargin = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
        //屏幕宽
        screenWidth = displayMetrics.widthPixels;

        screenHeight = displayMetrics.heightPixels;

        holder = getHolder();
        // Registering this view as callback is what makes surfaceCreated start the first draw.
        holder.addCallback(this);

        //最小单位画笔
        minorTickPaint = new Paint();
        minorTickPaint.setColor(getContext().getColor(R.color.color666));

        accentPaint = new Paint();
        accentPaint.setColor(getContext().getColor(R.color.colorF50));

        //大单位画笔
        majorTickPaint = new Paint();
        majorTickPaint.setColor(getContext().getColor(R.color.color68a));


        //中间画笔色
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);

        indicatorPaint.setColor(getContext().getColor(R.color.color68a));
        indicatorPaint.setStrokeWidth(4f);

        //圆点
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ruler_circle);
        // The anchor image is resized to a 30dp square through BitmapUtils.imageScale; at density
        // 3, dpToPx gives 90 px.
        int size = dpToPx(30);
        circleBitmap = BitmapUtils.imageScale(circleBitmap, size, size);

        bgPaint = new Paint();
        bgPaint.setStrokeWidth(10f);
        bgPaint.setColor(getContext().getColor(R.color.colorEff));
        bgPaint.setStyle(Paint.Style.FILL);

        //文字画笔
        textPaint = new Paint();
        // Label text size reuses the 14dp margin value.
        textPaint.setTextSize(margin);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getContext().getColor(R.color.color113));

        // The line starts on the first tick, which reads zero.
        lineX = startMargin;
        scaleValue = 0;
    }

    /**
     * 手指触摸滑动
     *
     * @param x
     * @param y
     */
    private void onDrag(float x, float y) {
        // Moves are ignored unless onPress armed a drag.
        if (touching) {
            // Shifts the line by the finger's travel since the previous event, then clamps it
            // between the first tick and maxLineX.
            lineX = lineX + (x - lastTouchX);  //每次滑动的距离
            if (lineX < startMargin) {
                lineX = startMargin;
            } else if (lineX > maxLineX) {
                lineX = maxLineX;
            }
            scaleValue = Math.round((lineX - startMargin) / tickSpacing);
            lastTouchX = x;
            drawRuler();
        }
    }

    /**
     * 获取刻度尺度
     *
     * @return
     */
    public int getKedu() {
        return scaleValue;
    }

    /**
     * 获取 x 轴坐标
     *
     * @return
     */
    public float getLineX() {
        return lineX;
    }


    public int dpToPx(float f) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 30 dp at
        // density 2.75 is 82.5, plus 0.5, giving 83.
        return (int) (0.5f + f * getResources().getDisplayMetrics().density);
    }

    /**
     * 设置ruler 距离
     *
     * @param value
     */
    public void setKedu(int value) {
        // Sets the reading only; lineX stays where it is, and the next drag recomputes scaleValue
        // from lineX.
        this.scaleValue = value;
        drawRuler();
    }

    public void setLineX(float lineX) {
        // Moves the line without recomputing scaleValue and without clamping it to the tick range.
        this.lineX = lineX;
        drawRuler();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Draws the first frame on a separate thread; later frames are drawn from the touch
        // handlers.
        new Thread() {
            @Override
            public void run() {
                drawRuler();
            }
        }.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // UP and CANCEL both end a drag through onRelease.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                System.out.println("onTouchEvent 1:ACTION_CANCEL And UP");
                onRelease(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_DOWN:
                System.out.println("onTouchEvent 2:ACTION_DOWN");
                onPress(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                System.out.println("onTouchEvent 3:ACTION_MOVE");
                onDrag(event.getX(), event.getY());
                break;
            default:
                break;
        }

        // Returning true for every event keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
