/*
 * One sector's label, drawn in its sector by NewLuckView.onDraw.
 */
package com.tool.newtool18.widget.turntable;

/**
 * One sector of the turntable.
 */
public class TurntableItem {
    public String text;
}
