/*
 * Glide target base class. After the standard failure handling, it calls switchDNS so that each
 * subclass can react to a failed load.
 */
package xh.basic.internet.img;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载目标；子类实现onResourceReady(Object, GlideAnimation)，
 * 所以这里用SimpleTarget的原始类型
 */
@SuppressWarnings("rawtypes")
public abstract class BitmapTarget extends SimpleTarget {

	/**
	 * 加载失败时调用，子类可换DNS重试
	 */
	public abstract void switchDNS();

	@Override
	public void onLoadFailed(Exception e, Drawable errorDrawable) {
		super.onLoadFailed(e, errorDrawable);
		switchDNS();
	}
}
