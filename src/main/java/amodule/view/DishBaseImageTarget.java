/*
 * Glide target that puts a loaded bitmap into a dish image view, centre-cropped. It does this only
 * while the view still carries this target's URL as its tag.
 */
package amodule.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.shipudaquan.R;

import plug.basic.SubBitmapTarget;

class DishBaseImageTarget extends SubBitmapTarget {
    final DishBaseView dishView;
    final ImageView imageView;
    final String imgUrl;

    DishBaseImageTarget(DishBaseView dishView, ImageView imageView, String imgUrl) {
        this.dishView = dishView;
        this.imageView = imageView;
        this.imgUrl = imgUrl;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        showBitmap((Bitmap) resource, glideAnimation);
    }

    public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        Object tag = imageView.getTag(R.string.tag);
        ImageView adView = null;
        // A view reused for another image has a different tag, so a late result for the old URL is
        // dropped instead of overwriting the newer image.
        if (tag.equals(imgUrl)) adView = imageView;
        if (adView != null && bitmap != null) {
            adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setImageBitmap(bitmap);
        }
    }
}
