// Stand-in for the image-picker library's CropImage (library not served): takes the crop settings; no cropper runs here.
package com.linchaolong.android.imagepicker.cropper;

public class CropImage {
    public static class ActivityBuilder {
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            return this;
        }
    }
}
