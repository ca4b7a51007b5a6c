/*
 * Shows a loading dialog built from the xh_loading_dialog layout, with each view looked up by name
 * through WvGetResource. Callers create it, may set whether it can be cancelled and give it a
 * title, then call show() and later cancel().
 */
package xh.windowview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import xh.tool.WvGetResource;

public class XhLoadingDialog {
	private Dialog dialog;
	private Window window;
	private Context context;

	public XhLoadingDialog(Context _context) {
		context = _context;
		dialog = new Dialog(context, WvGetResource.getIdByName(context, "style", "dialog"));
		dialog.setContentView(WvGetResource.getIdByName(context, "layout", "xh_loading_dialog"));
		window = dialog.getWindow();
	}
	
	public void setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
	}

	/**
	 * Makes the title view visible even when msg is empty, so call it only when a title should
	 * appear.
	 */
	public XhLoadingDialog setTitle(String msg) {
		TextView dialogTitle = (TextView) window.findViewById(WvGetResource.getIdByName(context, "id", "dialog_title"));
		dialogTitle.setVisibility(View.VISIBLE);
		dialogTitle.setText(msg);
		return this;
	}	

	public void cancel() {
		dialog.cancel();
	}

	public void show() {
		dialog.show();
	}
}
