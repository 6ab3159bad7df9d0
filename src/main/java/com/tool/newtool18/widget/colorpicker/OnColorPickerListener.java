/*
 * Callback a colour picker uses to pass on each new colour and whether a user caused it.
 */
package com.tool.newtool18.widget.colorpicker;

/**
 * Told about every colour change of a {@link ColorPickerView}.
 */
public interface OnColorPickerListener {
    void onColorChanged(int color, boolean unused, boolean isFromUser);
}
