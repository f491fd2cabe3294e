// Stand-in for the image-picker library's CropImageView (library not served): only its setting enums are used.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }
}
