package third.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.shipudaquan.R;

public class BarShare {
	private String title,from,parent,content;
	private String type,clickUrl,imageUrl;
	private Context context;
	public static String TYPE_WEB="web";//网址
	public static String TYPE_RES="res";//资源
	public static String TYPE_LOC="loc";//本地图片
	public String tag;

	/**
	 * 初始化bar_share类
	 * @param context
	 * @param from 日志表示（a_share_success）
	 * @param parent 日志统计
	 */
	public BarShare(Context context,String from,String parent) {
		super();
		this.context = context;
		this.from=from;
		this.parent=parent;
	}
	/**
	 * 将图片存储到本地
	 * @param title
	 * @param contnt
	 * @param bmp
	 * @param clickUrl
	 */
	public void setShare(String title, String contnt,Bitmap bmp, String clickUrl) {
		this.title = title;
		this.type =ShareTools.IMG_TYPE_LOC;
		this.clickUrl = clickUrl;
		this.content = contnt;
		// A timestamp in the file name gives each saved bitmap its own cache file.
		String path="cache/share_"+System.currentTimeMillis()+".png";
		imageUrl = ShareTools.getBarShare(context).saveDrawable(bmp, path);
		if (imageUrl == null) {
			// When saving fails, the type becomes res so the share screen reads imageUrl as a
			// resource id, not a file path.
			this.type =ShareTools.IMG_TYPE_RES;
			imageUrl=String.valueOf(R.drawable.share_icon);// 图片丢失，图片为res中资源
		}
	}

	/**
	 * 分享数据准备
	 * 分享载体有网址，本地图片，网络图片
	 * 
	 * @param type
	 *            本地图片(loc),网址（web),网络图片(res)
	 * @param title
	 *            标题
	 * @param contnt
	 *            内容
	 * @param imgUrl
	 *            图片地址（网络地址、本地地址、资源地址都可以）
	 * @param clickUrl
	 *            显示网址、点击后跳转网址
	 */
	public void setShare(String type, String title, String contnt,
			String imgUrl, String clickUrl) {
		// The fields are only stored here; nothing is shared until openShare is called.
		this.title = title;
		this.type = type;
		this.clickUrl = clickUrl;
		this.content = contnt;
		this.imageUrl = imgUrl;
	}

	public void openShare() {
		// These extra keys must match the names ShareActivity reads, or the share screen gets no
		// data.
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("title", title);
		intent.putExtra("clickUrl", clickUrl);
		intent.putExtra("content", content);
		intent.putExtra("imgUrl", imageUrl);
		intent.putExtra("from", from);
		intent.putExtra("parent", parent);
		context.startActivity(intent);
	}
}
