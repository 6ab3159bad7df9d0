// Replacement of com.kathline.library's file type base: the type of any file that is not a video.
package com.kathline.library.u3007O;

public class ZFileType {
}
