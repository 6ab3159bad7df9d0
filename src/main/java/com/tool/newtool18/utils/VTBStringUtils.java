/*
 * Returns one constant Chinese prompt made of a heading, a usage paragraph and a closing
 * instruction, separated by line breaks.
 */
package com.tool.newtool18.utils;

import android.content.Context;

public class VTBStringUtils {

    /** What the storage permission is used for, shown before it is requested. */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限说明--\n  读取手机存储中的图片、视频和音频文件，用于在应用内浏览、播放和发送这些文件\n\n\n点击确定获取权限";
    }
}
