/*
 * Shows a small hint dialog built from the xh_hint_dialog layout, with each view looked up by name
 * through WvGetResource. Each setter makes its view visible and returns this, so calls can be
 * chained before show().
 */
package xh.windowview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import xh.tool.WvGetResource;

public class XhHintDialog {
	private Dialog dialog;
	private Window window;
	private Context context;

	public XhHintDialog(Context _context) {
		context = _context;
		dialog = new Dialog(context, WvGetResource.getIdByName(context, "style", "dialog"));
		dialog.setContentView(WvGetResource.getIdByName(context, "layout", "xh_hint_dialog"));
		window = dialog.getWindow();
	}
	
	public void setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
	}

	/**
	 * A null msg still makes the view visible, with empty text.
	 */
	public XhHintDialog setMessage(String msg) {
		TextView hdMessage = (TextView) window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_hint_message"));
		hdMessage.setVisibility(View.VISIBLE);
		hdMessage.setText(msg);
		return this;
	}

	/**
	 * Only makes the icon view visible; the image itself comes from the layout.
	 */
	public XhHintDialog setIcon() {
		ImageView hdIcon = (ImageView) window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_hint_icon"));
		hdIcon.setVisibility(View.VISIBLE);
		return this;
	}

	public void cancel() {
		dialog.cancel();
	}

	public void show() {
		dialog.show();
	}
}
