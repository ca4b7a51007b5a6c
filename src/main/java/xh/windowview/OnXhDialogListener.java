/*
 * Callback that receives the XhDialog being cancelled, as passed on by XhDialogCancelListener.
 */
package xh.windowview;

public interface OnXhDialogListener {
	public void onCancel(XhDialog dialog);
}
