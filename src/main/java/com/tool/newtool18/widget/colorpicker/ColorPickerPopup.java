/*
 * Shows a color picker as a bottom popup and reports the chosen color only when the user confirms.
 * Builder collects the settings, build() copies them into a new popup, and show() inflates the
 * layout and applies them to a ColorPickerView. While the user drags, a listener inside show()
 * keeps the indicator swatch and hex label in step with the current color. Tapping OK dismisses
 * the popup and then passes the view's current color to the ColorConfirmListener. When the context
 * is an Activity, its window is dimmed while the popup is open and restored when it closes.
 */
package com.tool.newtool18.widget.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import con.npglq.flztx.R;

import java.util.Locale;

public class ColorPickerPopup {
    private PopupWindow popupWindow;
    /**
     * Applied to the picker, swatch and hex label when show() runs; later color changes come from
     * the picker, not this field.
     */
    private int initialColor;// 初始颜色
    private boolean enabledBrightness; // 启用亮度条
    private boolean enabledAlpha; // 启用透明度条
    private boolean onlyUpdateOnTouchUp; // 只在触摸松开时更新颜色
    private String title;
    private String confirmText;
    private String cancelText;
    private boolean showIndicator;
    private boolean showHex;
    /**
     * Used to get the layout inflater and, when it is an Activity, to dim that activity's window.
     */
    private Context context;

    /**
     * Callers only implement onColorConfirmed; onColorChanged is final and empty, so this listener
     * ignores live drag updates and hears only the confirmed color.
     */
    public abstract static class ColorConfirmListener implements OnColorPickerListener {
        /**
         * 拾色器完成选择时执行的方法
         * @param color 选择的颜色
         */
        public abstract void onColorConfirmed(int color);

        @Override
        public final void onColorChanged(int color, boolean unused, boolean isFromUser) {
            // empty
        }
    }

    /**
     * Each channel is written as two uppercase hex digits in ARGB order: 0xFFFF00FF gives alpha
     * 255, red 255, green 0, blue 255, formatted as "0xFFFF00FF".
     */
    private String formatArgbHex(int color) {
        final int alpha = Color.alpha(color);
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", alpha, red, green, blue);
    }

    /**
     * 展示拾色器
     * @param parent 锚视图, 传 null 将以根布局为锚视图, 将在根布局底部中心显示
     * @param listener 颜色选择监听器
     */
    public void show(View parent, final ColorConfirmListener listener) {
        // If no inflater is available, show() returns before creating the popup, so nothing
        // appears and no listener fires.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.top_defaults_view_color_picker_popup, null);

        final ColorPickerView colorPickerView = view.findViewById(R.id.colorPickerView);

        // Full screen width and only as tall as its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A focusable popup receives key input such as back ahead of the activity underneath.
        popupWindow.setFocusable(true);

        // 设置拾色器
        colorPickerView.setInitialColor(initialColor);
        colorPickerView.setEnabledBrightness(enabledBrightness);
        colorPickerView.setEnabledAlpha(enabledAlpha);
        colorPickerView.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchUp);
        colorPickerView.setOnColorChangedListener(listener);

        // 取消
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //标题
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);

        // 完成
        TextView ok = view.findViewById(R.id.ok);
        ok.setText(confirmText);
        // The popup is dismissed before the callback runs, so the dim is already undone when the
        // listener receives the color; with a null listener OK only closes the popup.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onColorConfirmed(colorPickerView.getColor());
                }
            }
        });

        // 颜色指示器
        final View indicatorView = view.findViewById(R.id.colorIndicator);
        // 颜色预览
        final TextView hexView = view.findViewById(R.id.colorHex);

        // 设置是否显示 颜色指示器 & 16进制预览
        indicatorView.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        hexView.setVisibility(showHex ? View.VISIBLE : View.GONE);

        // set init color
        if (showIndicator) { // 颜色指示器
            // Seeds the swatch and label with the starting color; otherwise they stay at the
            // layout's defaults until the first change.
            indicatorView.setBackgroundColor(initialColor);
        }
        if (showHex) {  // 颜色预览
            hexView.setText(formatArgbHex(initialColor));
            hexView.setTextColor(initialColor);
        }

        // Keeps the swatch and hex label in step with the picker as the color changes.
        colorPickerView.setOnColorChangedListener(new OnColorPickerListener() {
            @Override
            public void onColorChanged(int color, boolean unused, boolean isFromUser) {
                if (showIndicator) { // 颜色指示器
                    indicatorView.setBackgroundColor(color);
                }
                if(showHex) {  // 颜色预览
                    hexView.setText(formatArgbHex(color));
                    int r = Color.red(color);
                    int g = Color.green(color);
                    int b = Color.blue(color);
                    // Color.rgb sets alpha to 0xFF, so the hex text is drawn opaque even when the
                    // picked color is translucent.
                    hexView.setTextColor(Color.rgb(r, g, b));
                }
            }
        });

        // PopupWindow 背景设置透明度并设置动画
        if (context instanceof Activity) {
            final Activity activity = (Activity) this.context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Makes the whole activity window 70% opaque behind the popup; the dismiss listener
            // below sets it back to 1.0 whichever way the popup closes.
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                }
            });
        }
        popupWindow.setAnimationStyle(R.style.TopDefaultsViewColorPickerPopupAnimation);

        if (parent == null) {
            parent = view;
        }

        // 显示在底部
        popupWindow.showAtLocation(
                parent,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builder
     */
    public static class Builder {
        private Context context;
        /**
         * Opaque (alpha 0xFF) default used when setInitialColor is not called.
         */
        private int initialColor = 0xffff00ff;
        private boolean enabledBrightness = true;
        private boolean enabledAlpha = false;
        private String title = "选择颜色";
        private String confirmText = "OK";
        private String cancelText = "Cancel";
        private boolean showIndicator = true;
        private boolean showHex = true;
        private boolean onlyUpdateOnTouchUp = false;

        /**
         * 构造函数
         * @param context 环境
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建 ColorPickerPopup 对象
         */
        public ColorPickerPopup build() {
            // Each call creates a separate popup holding a copy of the current settings.
            return new ColorPickerPopup(this);
        }

        /**
         * 设置初始颜色
         * @param initialColor 初始颜色
         */
        public Builder setInitialColor(int initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        /**
         * 设置是否启用透明度条
         * @param enabledAlpha 是否启用透明度条
         */
        public Builder setEnabledAlpha(boolean enabledAlpha) {
            this.enabledAlpha = enabledAlpha;
            return this;
        }

        /**
         * 设置是否显示颜色指示器
         * @param showIndicator 是否显示颜色指示器
         */
        public Builder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        /**
         * 设置是否显示颜色预览
         * @param hex 是否显示十六进制颜色码
         */
        public Builder setShowHex(boolean hex) {
            this.showHex = hex;
            return this;
        }

        /**
         * 设置 完成 按钮标签文本
         * @param text 完成按钮标签文本
         */
        public Builder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        /**
         * 设置 取消 按钮标签文本
         * @param text 取消按钮标签文本
         */
        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        /**
         * 设置标题
         * @param title  标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
    
    /**
     * 构造函数
     */
    private ColorPickerPopup(Builder builder) {
        this.context = builder.context;
        this.initialColor = builder.initialColor;
        this.enabledBrightness = builder.enabledBrightness;
        this.enabledAlpha = builder.enabledAlpha;
        this.title = builder.title;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.showIndicator = builder.showIndicator;
        this.showHex = builder.showHex;
        this.onlyUpdateOnTouchUp = builder.onlyUpdateOnTouchUp;
    }
}
