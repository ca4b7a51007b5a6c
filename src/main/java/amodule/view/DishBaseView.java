/*
 * Base layout for dish detail sections: each constructor inflates the given layout into this
 * RelativeLayout and then calls initView, which subclasses override to find their child views.
 * setData stores the row map for subclasses. The helpers show or hide a text view by its content
 * and load remote images through LoadImage into the target returned by getTarget.
 */
package amodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.shipudaquan.R;

import java.util.Map;

import plug.basic.LoadImage;
import plug.basic.SubBitmapTarget;

public class DishBaseView extends RelativeLayout {
    public Map<String, String> data;
    public int placeholderId = R.drawable.i_nopic;
    public Context context;
    public DishBaseView(Context c,int layoutId) {
        super(c);
        inflateLayout(c,layoutId);
    }

    public DishBaseView(Context c, AttributeSet attrs,int layoutId) {
        super(c, attrs);
        inflateLayout(c,layoutId);
    }
    public DishBaseView(Context c, AttributeSet attrs, int defStyle,int layoutId) {
        super(c, attrs, defStyle);
        inflateLayout(c,layoutId);
    }

    private void inflateLayout(Context c,int layoutId){
        this.context = c;
        LayoutInflater.from(c).inflate(layoutId,this,true);
        // initView runs inside the base constructor, so subclass fields with initializers are not
        // yet assigned when it runs.
        initView();
    }

    public void initView(){

    }

    public void setData(Map<String, String> m){
        this.data = m;
    }


    public void setViewImage(ImageView iv, String url) {
        // A null URL or context returns without touching the view, not even its visibility.
        if (url == null || context == null) return;
        iv.setVisibility(View.VISIBLE);
        // Only values starting with "http" and at least 10 characters long are loaded; any other
        // URL leaves the current image after making the view visible.
        if (url.indexOf("http") == 0 && url.length() >= 10) {
            iv.setImageResource(placeholderId);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The URL is stored on the view under R.string.tag, and the same URL is passed to the
            // target.
            iv.setTag(R.string.tag, url);
            BitmapRequestBuilder<GlideUrl, Bitmap> load = LoadImage.with(context)
                    .load(url)
                    .setPlaceholderId(placeholderId)
                    .setErrorId(placeholderId)
                    .setSaveType("cache")
                    .build();
            // When the builder returns null, the placeholder set above stays in place.
            if (load != null) {
                load.into(getTarget(iv, url));
            }
        }
    }

    public SubBitmapTarget getTarget(ImageView iv,String url){
        // Subclasses can override this to supply their own image target.
        return new DishBaseImageTarget(this,iv,url);
    }

    public void setTextView(String content,TextView tv){
        if(!TextUtils.isEmpty(content)){
            tv.setText(content);
            tv.setVisibility(View.VISIBLE);
        }else{
            tv.setVisibility(View.GONE);
        }
    }

    public void recycleView(){

    }


    /**
     * Recycles the bitmap of a BitmapDrawable only; the image view must not draw that drawable
     * again afterward.
     */
    public static void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null) return;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }


}
