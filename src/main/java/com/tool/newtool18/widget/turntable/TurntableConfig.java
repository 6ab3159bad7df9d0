/*
 * Holds the sector list that NewLuckView.setConfig takes over by reference, not by copy.
 */
package com.tool.newtool18.widget.turntable;

import java.util.ArrayList;
import java.util.List;

/**
 * The sectors shown by {@link NewLuckView}, clockwise from the top.
 */
public class TurntableConfig {
    public List<TurntableItem> items = new ArrayList<>();
}
