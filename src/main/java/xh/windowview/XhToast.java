/*
 * Builds a PopupWindow one third of the screen width and one fifth of its height, centred on the
 * screen, with a message TextView taken from the bundled layout. The popup is placed while the
 * constructor runs, so both showToast and new XhToast display it. show() called afterwards only
 * makes the message view visible.
 */
package xh.windowview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garretix.windowview.R;

public class XhToast {

	private TextView messageView;
	private Context context;
	
	/**
	 * Returns a new instance, which is already on screen once the constructor returns.
	 */
	public static XhToast showToast(Context _context) {
		return new XhToast(_context);
	}

	@SuppressWarnings("deprecation")
	public XhToast(Context _context) {
		context = _context;
		LayoutInflater mInflater = LayoutInflater.from(_context);
		WindowManager mWindowManager = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		int height = dm.heightPixels;
		int width= dm.widthPixels;
		PopupWindow pop = new PopupWindow(_context);
		// On a 1080x1920 display this gives a 360x384 pixel popup; integer division drops any
		// remainder.
		pop.setWidth(width/3); // 设置PopupWindow的宽
		pop.setHeight(height/5);
		View view = mInflater.inflate(R.layout.a, null);
		messageView = (TextView) view.findViewById(R.id.a);
		messageView.setText("哈哈哈哈");
		pop.setContentView(view);// popupWindow显示的内容
		pop.setBackgroundDrawable(_context.getResources().getDrawable(R.drawable.a));// 设置背景
		// Because the popup takes neither outside touches nor focus, the screen underneath keeps
		// receiving input.
		pop.setOutsideTouchable(false);// 设置popupWindow之外不可touch
		pop.setFocusable(false);// 不获取焦点
		LinearLayout mll = new LinearLayout(_context);
		// 需要定义mll的LayoutParams
		mll.setLayoutParams(new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		pop.showAtLocation(mll, Gravity.CENTER, 0, 0);
	}


	/**
	 * Does not show the popup again; it only sets the message view inside it to visible.
	 */
	public void show() {
		messageView.setVisibility(View.VISIBLE);
	}

}
