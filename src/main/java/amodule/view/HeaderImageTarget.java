/*
 * Shows a loaded bitmap in one of HomeHeaderViewManager's image views, but only while that view
 * still carries this target's tag. The scale type comes from the manager rather than being fixed.
 */
package amodule.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.shipudaquan.R;

import plug.basic.SubBitmapTarget;

/**
 * ImageView，加载图片用
 */
class HeaderImageTarget extends SubBitmapTarget {

    final HomeHeaderViewManager headerManager;
    final ImageView imageView;
    final String tag;

    HeaderImageTarget(HomeHeaderViewManager manager, ImageView imageView, String tag) {
        this.headerManager = manager;
        this.imageView = imageView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {

        showBitmap((Bitmap) resource, glideAnimation);
    }

    public void showBitmap(Bitmap bit, GlideAnimation<? super Bitmap> glideAnimation) {
        // A reused view carries a different R.string.tag tag, so a late result from its old
        // request is discarded.
        ImageView view = imageView.getTag(R.string.tag).equals(
                tag) ? imageView : null;
        if (view != null && bit != null) {
            // scaleType is read when the bitmap arrives, so a change on the manager also affects
            // images that are still loading.
            imageView.setScaleType(headerManager.scaleType);
            view.setImageBitmap(bit);
        }
    }

}
