/*
 * Shows a bitmap loaded for one of HomeHeadManager's image views, but only if the view still
 * carries the tag this target was created with. This stops a recycled view from showing an image
 * that was requested for its earlier content.
 */
package amodule.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.shipudaquan.R;

import plug.basic.SubBitmapTarget;

import xh.basic.tool.UtilImage;

/**
 * ImageView，加载图片用，防止加载乱图
 */
class HeadImageTarget extends SubBitmapTarget {

    final HomeHeadManager headManager;
    final ImageView imageView;
    final String tag;

    HeadImageTarget(HomeHeadManager manager, ImageView imgView, String tag) {
        this.headManager = manager;
        this.imageView = imgView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        showBitmap((Bitmap) resource, glideAnimation);
    }

    public void showBitmap(Bitmap bit, GlideAnimation<? super Bitmap> glideAnimation) {
        // A mismatch between the view's R.string.tag tag and this target's tag means the view now
        // shows other content, so the bitmap is dropped.
        ImageView view = imageView.getTag(R.string.tag).equals(tag) ? imageView : null;
        if (view != null && bit != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Sizing is left to UtilImage.setImgViewByWH, called with zero width and height.
            UtilImage.setImgViewByWH(imageView, bit, 0, 0, false);
        }
    }

}
