/*
 * Draws a spirit level. The constructor renders a square background as wide as the screen, with a
 * round dial, a center mark and a horizontal and a vertical tube. onDraw copies that background,
 * then draws the outer bubble at spiritX, spiritY and a tube bubble for each axis. When the bubble
 * leaves the dial it is pulled back onto the dial's edge, and onDraw writes the new position back
 * into spiritX and spiritY.
 */
package com.tool.newtool18.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.tool.newtool18.utils.BitmapUtils;

import con.npglq.flztx.R;

public class SpiritView extends View {

    // 整个背景
    public Bitmap backgroundBitmap;

    // 水平线
    public Bitmap horizontalLine;
    // 垂直线
    public Bitmap verticalLine;
    // 外部气泡
    public Bitmap spiritBubble;
    //  内部气泡
    public Bitmap bubbleBitmap;

    //  水平和垂直 ok
    public Bitmap okBitmap;

    // 气泡位置
    public int spiritX, spiritY;

    /**
     * Half the inner bubble's width. It centers the bubble images across each tube and is the
     * offset used by both level tests.
     */
    public int bubbleHalfWidth;

    /**
     * Half the screen width in pixels. A 1080 px wide screen gives 540, so the background is 1080
     * by 1080.
     */
    public int center;

    @SuppressLint("ResourceAsColor")
    public SpiritView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);

        center = metric.widthPixels / 2;

        backgroundBitmap = Bitmap.createBitmap(center * 2, center * 2, Bitmap.Config.ARGB_8888); //建立对应bitmap
        Canvas canvasTemp = new Canvas(backgroundBitmap);  //建立对应bitmap的画布

        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setStyle(Paint.Style.FILL);
        p1.setColor(Color.WHITE);
        Bitmap circleW = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iocn_spirit_bg);
        // The dial fills the square from center/2 to 3*center/2, which for center 540 is Rect(270,
        // 270, 810, 810).
        canvasTemp.drawBitmap(circleW,new Rect(0,0,circleW.getWidth(),circleW.getHeight()),
                new Rect( center / 2,center / 2  ,center / 2 * 3,center / 2 *3),p1);

        Bitmap centerMark = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iocn_spirit_cneter);
        canvasTemp.drawBitmap(centerMark,new Rect(0,0,centerMark.getWidth(),centerMark.getHeight()),
                new Rect(center  - centerMark.getWidth() / 2  ,center  - centerMark.getHeight() / 2 ,center + centerMark.getWidth() / 2,center + centerMark.getHeight() / 2),p1);

        Paint paint = new Paint();
        // 去锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);

        paint.setStrokeWidth(12);
        paint.setColor(Color.GRAY);

        horizontalLine = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iocn_spirit_line);
        verticalLine = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iocn_spirit_line2);

        horizontalLine = BitmapUtils.imageScaleH(horizontalLine, center);
        verticalLine = BitmapUtils.imageScaleW(verticalLine, center);


        spiritBubble = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_spirit_bubble);
        bubbleBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bubble);
        okBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iv_is_ok);


        bubbleHalfWidth = bubbleBitmap.getWidth() / 2;

        // The outer bubble is scaled using the inner bubble's width as its target.
        spiritBubble = BitmapUtils.imageScaleH(spiritBubble,bubbleBitmap.getWidth());


        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#e6f0ff"));

        int hWidth = horizontalLine.getWidth();
        int hHeight = horizontalLine.getHeight();

        int vWidth = verticalLine.getWidth();
        int vHeight = verticalLine.getHeight();

        // Takes a center-wide slice of the horizontal line and draws it across the dial's width,
        // in a band one bubble wide around y = center/4.
        canvasTemp.drawBitmap(horizontalLine ,new Rect(0,0,center,hHeight),
                new Rect( center / 2,center / 4 - bubbleHalfWidth  ,center / 2 * 3,center / 4 + bubbleHalfWidth),paint);
        // The same as above, mirrored: the vertical tube sits on x = center/4 and spans the dial's
        // height.
        canvasTemp.drawBitmap(verticalLine,new Rect(0,0,vWidth,center),
                new Rect(center / 4 - bubbleHalfWidth,center / 2 ,center / 4 + bubbleHalfWidth,center / 2 * 3),paint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);

        // a ² + b² >  c²
        int distance_x = Math.abs(spiritX - center);
        int distance_y = Math.abs(spiritY - center);

        // Compares the squared distance with the squared dial radius. For center 540,
        // (540/2)*540/2 evaluates left to right to 72900, which is 270 squared.
        if (distance_x * distance_x +  distance_y * distance_y > center / 2 * center / 2) {

            // Scales the offset down to radius center/2 in the same direction, then subtracts
            // bubbleHalfWidth to get a top-left corner. For center 540 and a point at (940, 540),
            // x = 400*270/400 + 540 - h = 810 - h.
            int x = (int) (((spiritX - center) * (center /2)) /  Math.abs(Math.sqrt((spiritX - center) * (spiritX - center) + (spiritY - center) * (spiritY - center))))  + center - bubbleHalfWidth;
            int y = (int) (((spiritY - center) * (center /2)) /  Math.abs(Math.sqrt((spiritX - center) * (spiritX - center) + (spiritY - center) * (spiritY - center))))  + center - bubbleHalfWidth;
            // Storing the clamped value means the next frame starts from it.
            spiritX = x;
            spiritY = y;
        }

        canvas.drawBitmap(spiritBubble, spiritX, spiritY, null);

        // distance_x was taken before clamping. The test passes when spiritX is within 2 px of
        // center minus or plus bubbleHalfWidth.
        if (Math.abs(distance_x - bubbleHalfWidth) <= 2) {
            // This tube bubble follows spiritX but stays on the top tube.
            canvas.drawBitmap(okBitmap, spiritX, center / 4 - bubbleHalfWidth, null);
        } else {
            canvas.drawBitmap(bubbleBitmap, spiritX, center / 4 - bubbleHalfWidth, null);
        }
        // The same test for the vertical axis, drawing on the left tube at spiritY.
        if (Math.abs(distance_y - bubbleHalfWidth) <= 2) {
            canvas.drawBitmap(okBitmap, center / 4 - bubbleHalfWidth, spiritY, null);
        } else {
            canvas.drawBitmap(bubbleBitmap, center / 4 - bubbleHalfWidth, spiritY, null);
        }


    }
}
