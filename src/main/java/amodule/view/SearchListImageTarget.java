/*
 * Glide target for the search list ad image. It keeps the bitmap's full width and crops it from
 * the top to the ad slot's shape. Results whose view tag no longer equals this URL are dropped.
 */
package amodule.view;

import acore.tools.Tools;
import acore.tools.ToolsDevice;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.shipudaquan.R;

import plug.basic.SubBitmapTarget;

class SearchListImageTarget extends SubBitmapTarget {
    final SeachListManager manager;
    final ImageView imageView;
    final String imgUrl;

    SearchListImageTarget(SeachListManager manager, ImageView imageView, String imgUrl) {
        this.manager = manager;
        this.imageView = imageView;
        this.imgUrl = imgUrl;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        showScaledBitmap((Bitmap) resource, glideAnimation);
    }

    public void showScaledBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        Object tag = imageView.getTag(R.string.tag);
        ImageView adView = null;
        if (tag.equals(imgUrl)) adView = imageView;
        if (adView != null && bitmap != null) {
            // w1 is the slot width on screen, so w / w1 converts the slot's 115dp height into
            // bitmap pixels.
            int w = bitmap.getWidth();
            int w1 = ToolsDevice.getWindowPx(manager.activity).widthPixels - Tools.getDimen(manager.activity, R.dimen
                    .dp_22);
            // The height keeps the ratio of 115dp to the screen width minus 22dp. For example,
            // w=1000, w1=1058 and dp_115=345 give h1=326, at most the bitmap's own height.
            int h1 = Math.min(bitmap.getHeight(), w * Tools.getDimen(manager.activity, R.dimen.dp_115) / w1);
            // The crop starts at the top-left corner, so any extra height is cut from the bottom.
            Bitmap target = Bitmap.createBitmap(bitmap, 0, 0, w, h1);
            adView.setImageBitmap(target);
        }
    }
}
