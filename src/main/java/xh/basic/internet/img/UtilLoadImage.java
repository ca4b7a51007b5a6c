/*
 * Builds Glide bitmap requests for web images from chained settings. getBuilder creates a Builder
 * bound to a context. The setters record the placeholder, the error image, the corner radius and
 * the disk-cache mode. build turns them into a request, or returns null. The returned request is
 * not started here, so the caller still has to load it into a target.
 */
package xh.basic.internet.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * 用Glide加载网络图片
 */
public class UtilLoadImage {

	/**
	 * @param context 加载时用getBuilder传入的上下文，这里不保存
	 */
	public UtilLoadImage(Context context) {
	}

	/**
	 * @param context 加载所属的上下文，Activity时随其生命周期
	 */
	public Builder getBuilder(Context context) {
		return new Builder(context);
	}

	public static class Builder {
		private final Context context;
		private String url;
		private int placeholderId;
		private int errorId;
		private int roundPx;
		private DiskCacheStrategy saveType = DiskCacheStrategy.NONE;

		Builder(Context context) {
			this.context = context;
		}

		public Builder load(String url) {
			this.url = url;
			return this;
		}

		public Builder setPlaceholderId(int placeholderId) {
			this.placeholderId = placeholderId;
			return this;
		}

		public Builder setErrorId(int errorId) {
			this.errorId = errorId;
			return this;
		}

		/**
		 * @param roundPx 圆角半径，0为不处理
		 */
		public Builder setImageRound(int roundPx) {
			this.roundPx = roundPx;
			return this;
		}

		/**
		 * @param type "cache"时保存到磁盘缓存，默认不保存
		 */
		public Builder setSaveType(String type) {
			// Any value other than "cache", including null, leaves the disk cache off.
			saveType = "cache".equals(type) ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
			return this;
		}

		/**
		 * @return 请求，地址为空或不是http地址、或页面已销毁时为null
		 */
		public BitmapRequestBuilder<GlideUrl, Bitmap> build() {
			// The prefix check lets both http and https through; a relative path or a file path
			// gives null.
			if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
				return null;
			}
			BitmapRequestBuilder<GlideUrl, Bitmap> request;
			try {
				// Glide.with throws IllegalArgumentException for a destroyed Activity, and here
				// that becomes null instead of a crash.
				request = Glide.with(context).load(new GlideUrl(url)).asBitmap();
			} catch (IllegalArgumentException e) {
				return null;
			}
			// Resource ids that were never set are passed as 0.
			request.placeholder(placeholderId).error(errorId).diskCacheStrategy(saveType);
			// A radius of zero or less adds no transformation.
			if (roundPx > 0) {
				request.transform(new RoundTransformation(context, roundPx));
			}
			return request;
		}
	}
}
