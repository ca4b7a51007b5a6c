/*
 * Adapts Android's dialog cancel callback to OnXhDialogListener. It passes on the XhDialog it was
 * built with, not the platform DialogInterface it receives.
 */
package xh.windowview;

import android.content.DialogInterface;

class XhDialogCancelListener implements DialogInterface.OnCancelListener {
	private OnXhDialogListener listener;
	private XhDialog dialog;

	XhDialogCancelListener(XhDialog _dialog, OnXhDialogListener _lis) {
		dialog = _dialog;
		listener = _lis;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		listener.onCancel(this.dialog);
	}
}
