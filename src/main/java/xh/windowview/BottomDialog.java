/*
 * Wraps an Android Dialog that offers top, bottom and cancel text buttons. The constructor sets
 * the layout by resource name and wires the container view to close the dialog. Each setter then
 * finds its button in the same window, changes it and returns this, so calls can be chained before
 * show(). Tapping the view named bottom_dialog_layout cancels the dialog through
 * BottomDialogCancelListener.
 */
package xh.windowview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import xh.tool.WvGetResource;

public class BottomDialog {
	private Dialog dialog;
	private Window window;
	private Context context;

	/**
	 * The style, layout and view ids are looked up by name at runtime through WvGetResource, so
	 * the host app must provide every name used in this class.
	 */
	public BottomDialog(Context _context) {
		context = _context;
		dialog = new Dialog(context, WvGetResource.getIdByName(context, "style",
				"dialog"));
		dialog.setContentView(WvGetResource.getIdByName(context, "layout",
				"xh_bottom_dialog"));
		window = dialog.getWindow();
		// Tapping the container cancels the dialog, so it can be closed without choosing a button.
		window.findViewById(WvGetResource.getIdByName(context, "id", "bottom_dialog_layout"))
				.setOnClickListener(new BottomDialogCancelListener(this));
	}

	/**
	 * The listener replaces any earlier one on this button, and this class does not close the
	 * dialog when the button is tapped, so the listener must call cancel() if the dialog should
	 * close.
	 */
	public BottomDialog setTopButton(String title, View.OnClickListener lis) {
		TextView bottom_dialog_top = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_top"));
		bottom_dialog_top.setText(title);
		bottom_dialog_top.setOnClickListener(lis);
		return this;
	}
	/**
	 * Color.parseColor throws IllegalArgumentException for text it cannot parse: "#FF0000" works,
	 * but "FF0000" without the leading # throws.
	 */
	public BottomDialog setTopButtonColor(String color) {
		TextView bottom_dialog_top = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_top"));
		bottom_dialog_top.setTextColor(Color.parseColor(color));
		return this;
	}
	public BottomDialog setBottomButton(String title, View.OnClickListener lis) {
		TextView bottom_dialog_bottom = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_bottom"));
		bottom_dialog_bottom.setText(title);
		bottom_dialog_bottom.setOnClickListener(lis);
		return this;
	}
	public BottomDialog setBottomButtonColor(String color) {
		TextView bottom_dialog_bottom = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_bottom"));
		bottom_dialog_bottom.setTextColor(Color.parseColor(color));
		return this;
	}

	public BottomDialog setCanselButton(String msg, View.OnClickListener lis) {
		TextView bottom_dialog_cancel = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_cancel"));
		bottom_dialog_cancel.setText(msg);
		bottom_dialog_cancel.setOnClickListener(lis);
		return this;
	}

	public BottomDialog setCanselButtonColor(String color) {
		TextView bottom_dialog_cancel = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "bottom_dialog_cancel"));
		bottom_dialog_cancel.setTextColor(Color.parseColor(color));
		return this;
	}

	/**
	 * Goes through the Dialog's cancel path, which also dismisses it.
	 */
	public void cancel() {
		dialog.cancel();
	}

	public void show() {
		dialog.show();
	}
}
