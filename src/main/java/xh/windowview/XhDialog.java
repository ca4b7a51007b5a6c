/*
 * Wraps a Dialog built from the app's "dialog" style and "xh_dialog" layout, both looked up by
 * name at runtime. Each setter finds the named TextView, makes it visible and sets its text. The
 * button setters also show the divider once both buttons are visible. show and cancel are passed
 * straight to the Dialog.
 */
package xh.windowview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import xh.tool.WvGetResource;

/**
 * 提示对话框：标题、内容和两个按钮在调用对应set方法后才显示
 */
public class XhDialog {
	private Dialog dialog;
	private Window window;
	private Context context;

	public XhDialog(Context _context) {
		context = _context;
		// Each lookup returns 0 if the app has no resource with that name.
		dialog = new Dialog(context, WvGetResource.getIdByName(context, "style", "dialog"));
		dialog.setContentView(WvGetResource.getIdByName(context, "layout", "xh_dialog"));
		// The window is kept so that views are found inside the dialog's content.
		window = dialog.getWindow();
	}

	public void setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
	}

	public XhDialog setTitle(String title) {
		showText("dialog_title", title);
		return this;
	}

	public XhDialog setMessage(String msg) {
		showText("dialog_message", msg);
		return this;
	}

	public XhDialog setCanselButton(String text, View.OnClickListener listener) {
		showText("dialog_cancel", text).setOnClickListener(listener);
		showSureLine();
		return this;
	}

	public XhDialog setSureButton(String text, View.OnClickListener listener) {
		showText("dialog_sure", text).setOnClickListener(listener);
		showSureLine();
		return this;
	}

	public void cancel() {
		dialog.cancel();
	}

	public void show() {
		dialog.show();
	}

	private TextView showText(String idName, String text) {
		// The layout must contain a TextView with this id name.
		TextView view = (TextView) window.findViewById(WvGetResource.getIdByName(context, "id", idName));
		view.setVisibility(View.VISIBLE);
		view.setText(text);
		return view;
	}

	/**
	 * 两个按钮都显示时显示中间的分隔线
	 */
	private void showSureLine() {
		// This check runs after each button setter, so the divider appears whichever button is set
		// second. Nothing here ever hides it again.
		if (window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_cancel")).getVisibility() == View.VISIBLE
				&& window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_sure")).getVisibility() == View.VISIBLE) {
			window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_sure_line")).setVisibility(View.VISIBLE);
		}
	}
}
