package xh.basic.tool;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片工具
 */
public class UtilImage {

	/**
	 * 给控件设置图片
	 * @param w 控件宽度，0为不改
	 * @param h 控件高度，0为不改
	 * @param flag 调用方都传false，没有额外处理
	 */
	public static void setImgViewByWH(ImageView iv, Bitmap bm, int w, int h, boolean flag) {
		// Only positive sizes are applied. The params are set back so the view lays out again.
		if (w > 0 || h > 0) {
			ViewGroup.LayoutParams lp = iv.getLayoutParams();
			if (w > 0) lp.width = w;
			if (h > 0) lp.height = h;
			iv.setLayoutParams(lp);
		}
		iv.setImageBitmap(bm);
	}
}
