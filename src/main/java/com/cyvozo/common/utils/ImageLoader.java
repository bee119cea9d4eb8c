/*
 * Loads a URL or path into an ImageView through Glide. The load can apply a centre crop with
 * rounded corners, a circle crop, or a crop with only the top corners rounded. Each overload
 * builds RequestOptions and passes them to load, which applies them to one Glide request. Radii
 * arrive in dp and are converted by px before Glide sees them.
 */
package com.cyvozo.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shows a picture from a URL or a local file path. radius is in dp; the placeholder also stands
 * in while loading and for an empty or failed url.
 */
public class ImageLoader {

    public static void setPicture(Context context, ImageView imageView, String url) {
        // No options are applied here: no crop, no rounding and no placeholder.
        Glide.with(context).load(url).into(imageView);
    }

    public static void setPicture(Context context, ImageView imageView, String url, int radius) {
        // CenterCrop runs before rounding, so the corners are cut from the cropped frame that
        // fills the view.
        load(context, imageView, url, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px(context, radius))));
    }

    public static void setPicture(Context context, ImageView imageView, String url, int radius, int placeholder) {
        load(context, imageView, url, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px(context, radius)))
                .placeholder(placeholder).error(placeholder));
    }

    /**
     * Takes the Context from the view itself and delegates to the four-argument form with
     * placeholder.
     */
    public static void setPicture(ImageView imageView, String url, int radius, int placeholder) {
        setPicture(imageView.getContext(), imageView, url, radius, placeholder);
    }

    public static void setCirclePicture(Context context, ImageView imageView, String url) {
        load(context, imageView, url, RequestOptions.circleCropTransform());
    }

    public static void setCirclePicture(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder));
    }

    /**
     * Rounds the top corners only.
     */
    public static void setPictureTopRadius(ImageView imageView, String url, int radius, int placeholder) {
        Context context = imageView.getContext();
        float r = px(context, radius);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii.
        // The two zeros leave the bottom corners square.
        load(context, imageView, url, new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0))
                .placeholder(placeholder).error(placeholder));
    }

    private static void load(Context context, ImageView imageView, String url, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static int px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 5 dp at density
        // 1.5 gives 7.5+0.5, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
