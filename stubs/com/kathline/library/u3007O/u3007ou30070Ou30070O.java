// Replacement of com.kathline.library's video file type.
package com.kathline.library.u3007O;

public class u3007ou30070Ou30070O extends ZFileType {
}
