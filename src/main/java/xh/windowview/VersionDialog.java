/*
 * Builds a version-update dialog from the vs_dialog layout and looks up each view by name through
 * WvGetResource. Most text setters skip null or empty input, so callers can pass optional fields
 * without clearing text the layout already holds. setMessage either fills one highlighted message
 * view or builds a list with one row per line. The setters return this so they can be chained.
 */
package xh.windowview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import xh.tool.WvGetResource;

public class VersionDialog {
	/**
	 * setStyle changes something only for STYLE_FUNNY; STYLE_CAIPU and any other value keep the
	 * layout's defaults.
	 */
	public final static String STYLE_CAIPU="caipu";
	public final static String STYLE_FUNNY="funny";
	
	private Dialog dialog;
	private Window window;
	private Context context;
	
	public VersionDialog(Context _context) {
		context = _context;
		dialog = new Dialog(context, WvGetResource.getIdByName(context, "style",
				"dialog"));
		dialog.setContentView(WvGetResource.getIdByName(context, "layout",
				"vs_dialog"));
		window = dialog.getWindow();
	}
	
	/**
	 * With false, the back key no longer cancels the dialog.
	 */
	public void setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
	}
	/**
	 * Applies the hint colour and button background of the given style.
	 */
	public void setStyle(String style){
		// Comparing from the constant's side means a null style does nothing instead of throwing.
		if(STYLE_FUNNY.equals(style)){
			setHintColor("#FEB913");
			setSureButtonBG(WvGetResource.getIdByName(context, "drawable",
					"round_feb913"));
		}
	}
	public VersionDialog setHint(String title) {
		if(!TextUtils.isEmpty(title)){
			TextView dialog_hint = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "vs_dialog_hint"));
			dialog_hint.setText(title);
		}
		return this;
	}
	public VersionDialog setHintColor(String color) {
		if(!TextUtils.isEmpty(color)){
			TextView dialog_hint = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "vs_dialog_hint"));
			dialog_hint.setTextColor(Color.parseColor(color));
		}
		return this;
	}
	/**
	 * A non-empty title makes the view visible and sets its text; a null or empty title leaves
	 * both the visibility and the text unchanged.
	 */
	public VersionDialog setTitle(String title) {
		if(!TextUtils.isEmpty(title)){
			TextView vs_title = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "vs_title"));
			vs_title.setVisibility(View.VISIBLE);
			vs_title.setText(title);
		}
		return this;
	}

	public VersionDialog setSureButton(String msg, View.OnClickListener lis) {
		TextView vs_true_button = (TextView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "vs_true_button"));
		vs_true_button.setText(msg);
		vs_true_button.setOnClickListener(lis);
		return this;
	}
	/**
	 * Ids of zero or below are ignored, so a drawable lookup that returns 0 leaves the current
	 * background in place.
	 */
	public VersionDialog setSureButtonBG(int resId) {
		if(resId>0){
			TextView vs_true_button = (TextView) window.findViewById(WvGetResource.getIdByName(
					context, "id", "vs_true_button"));
			vs_true_button.setBackgroundResource(resId);
		}
		return this;
	}

	public VersionDialog setCanselButton(String msg, View.OnClickListener lis) {
		ImageView vs_close_button = (ImageView) window.findViewById(WvGetResource.getIdByName(
				context, "id", "vs_close_button"));
		vs_close_button.setOnClickListener(lis);
		return this;
	}

	/**
	 * When isMostUp is true, the whole message goes into the single vs_must_up_message view, which
	 * is then shown; when false, the message becomes rows in vs_ll_content. A null or empty
	 * message changes nothing.
	 */
	public VersionDialog setMessage(String message, boolean isMostUp) {
		if(!TextUtils.isEmpty(message)){
			if(isMostUp){
				TextView vs_must_up_message = (TextView) window.findViewById(WvGetResource.getIdByName(
						context, "id", "vs_must_up_message"));
				vs_must_up_message.setVisibility(View.VISIBLE);
				vs_must_up_message.setText(message);
			}else{
				// Splits on newline characters, and String.split drops trailing empty pieces, so
				// "a\nb\n" gives two rows, "a" and "b".
				String [] list = message.split("\\n");
				LayoutInflater inflater = LayoutInflater.from(context);
				LinearLayout ll_content = (LinearLayout) window.findViewById(WvGetResource.getIdByName(
						context, "id", "vs_ll_content"));
				// Clearing the container first makes a repeated call replace the rows instead of
				// adding to them.
				ll_content.removeAllViews();
				for (int i = 0; i < list.length; i++) {
					// Each row is inflated with no parent, so the layout params of its XML root
					// are not applied when the row is added.
					View view = inflater.inflate(WvGetResource.getIdByName(
							context, "layout", "vs_dialog_item_content"),null);
					TextView vs_item_content = (TextView) view.findViewById(WvGetResource.getIdByName(
							context, "id", "vs_item_content"));
					vs_item_content.setText(list[i]);
					ll_content.addView(view);
				}
			}
		}
		return this;
		
	}

	public void cancel() {
		dialog.cancel();
	}

	public void show() {
		dialog.show();
	}
}
