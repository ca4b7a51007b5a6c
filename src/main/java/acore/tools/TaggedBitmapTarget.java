/*
 * Glide target that draws a loaded bitmap into an ImageView only while the view's R.string.tag tag
 * still equals the tag captured at creation. A view reused for another image therefore keeps its
 * newer content.
 */
package acore.tools;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.shipudaquan.R;

import plug.basic.SubBitmapTarget;

import xh.basic.tool.UtilImage;

final class TaggedBitmapTarget extends SubBitmapTarget {
    final ImageView imageView;
    final String expectedTag;

    TaggedBitmapTarget(ImageView imageView, String tag) {
        this.imageView = imageView;
        this.expectedTag = tag;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation animation) {
        showBitmap((Bitmap) resource, animation);
    }

    public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // Only apply the bitmap if the view is still tagged for this image
        ImageView img = imageView.getTag(R.string.tag).equals(expectedTag) ? imageView : null;
        if (img == null)
            return;
        // A null bitmap is ignored, which leaves the view's current image unchanged.
        if (bitmap == null)
            return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        UtilImage.setImgViewByWH(img, bitmap, 0, 0, false);
    }
}
