/*
 * Holds two mutable static strings shared across the whole process; any code may reassign them,
 * and readers see whatever was last set.
 */
package com.tool.newtool18.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. channel and appPrivacy go to the privacy page as the "channelType" and
 * "app_privacy" extras; channel also names the channel to the ad SDK at start.
 */
public class App extends VTBApplication {
    public static String channel = "default";
    public static String appPrivacy = "";
}
