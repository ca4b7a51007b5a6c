/*
 * Shows a full-screen overlay built from an inflated dialog layout by adding it straight to the
 * window manager. The constructor prepares the view and window settings, the chained setters fill
 * in the title, message and two buttons, show attaches the view and cancel removes it.
 */
package acore.widget;

import acore.tools.Tools;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.shipudaquan.R;

public class XhNewDialog {

	private View dialogView;
	private WindowManager windowManager;
	private LayoutParams layoutParams;
	private Context context;
	
	public XhNewDialog(Context context) {
		this.context = context;
		initWindow();
	}
	
	private void initWindow() {
		windowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	    dialogView = LayoutInflater.from(context).inflate(R.layout.xh_new_dialog, null);

		layoutParams = new WindowManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// A toast-type window can be added through the application's window manager without an
		// activity window token.
		layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;

		layoutParams.format = PixelFormat.RGBA_8888;
		// Assigning flags replaces any defaults, so this is the only flag the overlay carries.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
		layoutParams.gravity = Gravity.CENTER;
	}
	
	public void show(){
		windowManager.addView(dialogView, layoutParams);
		Tools.showLog("show Popwindow");
	}
	public void cancel(){
		// Clearing windowManager makes a repeated cancel do nothing, so the view is removed at
		// most once.
		if(windowManager!=null){
			if(dialogView!=null){
				windowManager.removeView(dialogView);
			}
			windowManager = null;
		}
	}
	
	public XhNewDialog setTitle(String title){
		TextView v = (TextView) dialogView.findViewById(R.id.dialog_title);
		v.setText(title);
		// A null or empty title leaves the view's visibility as the layout set it.
		if(!TextUtils.isEmpty(title)){
			v.setVisibility(View.VISIBLE);
		}
		return this;
	}
	
	public XhNewDialog setMessage(String message){
		TextView v = (TextView) dialogView.findViewById(R.id.dialog_message);
		v.setText(message);
		if(!TextUtils.isEmpty(message)){
			v.setVisibility(View.VISIBLE);
		}
		return this;
	}
	
	public XhNewDialog setCanselButton(String title, View.OnClickListener listener){
		TextView v = (TextView) dialogView.findViewById(R.id.dialog_cancel);
		v.setText(title);
		// The buttons don't close the overlay themselves; a listener must call cancel to dismiss
		// it.
		v.setOnClickListener(listener);
		return this;
	}
	
	public XhNewDialog setSureButton(String title, View.OnClickListener listener){
		TextView v = (TextView) dialogView.findViewById(R.id.dialog_sure);
		v.setText(title);
		v.setOnClickListener(listener);
		return this;
	}
	
}
