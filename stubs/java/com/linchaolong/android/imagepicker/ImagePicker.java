// Stand-in for the image-picker library's ImagePicker (library not served): picks an image through the system chooser; no cropper runs.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.linchaolong.android.imagepicker.cropper.CropImage;

public class ImagePicker {
    private static final int PICK_IMAGE_REQUEST = 0x1A11;
    private Callback callback;

    public void startChooser(Activity activity, Callback callback) {
        this.callback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, null), PICK_IMAGE_REQUEST);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || callback == null) {
            return;
        }
        Uri image = data.getData();
        callback.onPickImage(image);
        callback.cropConfig(new CropImage.ActivityBuilder());
        callback.onCropImage(image);
    }

    public abstract static class Callback {
        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
