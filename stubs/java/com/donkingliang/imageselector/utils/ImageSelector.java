// Stand-in for the ImageSelector library (not served by the registry): written from the app's calls.
// start() opens com.donkingliang.imageselector.ImageSelectorActivity (declared in the app's manifest).
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {

    /** Result extra: the chosen paths, an ArrayList<String>. */
    public static final String SELECT_RESULT = "select_result";
    /** Result extra: true when the path is a new photo rather than a gallery pick. */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** The picker's settings, handed to ImageSelectorActivity as extras named like the setters. */
    public static class ImageSelectorBuilder {

        private final Intent mIntent = new Intent();

        /** Offers a photo from the camera above the gallery. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            mIntent.putExtra("useCamera", useCamera);
            return this;
        }

        /** Takes a photo without showing the gallery. */
        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            mIntent.putExtra("onlyTakePhoto", onlyTakePhoto);
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            mIntent.putExtra("single", single);
            return this;
        }

        /** No preview screen here: the list shows each picture's name. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        /** Paths ticked when the gallery opens. */
        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            mIntent.putStringArrayListExtra("selected", selected);
            return this;
        }

        /** At most this many in multiple choice; 0 is no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            mIntent.putExtra("maxSelectCount", maxSelectCount);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            mIntent.setClass(activity, ImageSelectorActivity.class);
            activity.startActivityForResult(new Intent(mIntent), requestCode);
        }
    }
}
