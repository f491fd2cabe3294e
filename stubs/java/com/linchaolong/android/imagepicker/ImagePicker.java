// Stand-in for the image-picker library's ImagePicker (library not served): picks an image through the system chooser; no cropper runs, the picked image is copied to the cache dir as its output.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
        callback.onCropImage(cropped(activity, image));
    }

    // A real cropper writes its output to a file in the app's cache dir and hands on that file's Uri.
    private static Uri cropped(Activity activity, Uri image) {
        File out = new File(activity.getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(out);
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
