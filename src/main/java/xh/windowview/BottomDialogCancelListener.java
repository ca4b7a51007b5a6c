/*
 * Click listener that cancels the BottomDialog it was built with; that dialog attaches it to its
 * background container.
 */
package xh.windowview;

import android.view.View;

class BottomDialogCancelListener implements View.OnClickListener {
	private BottomDialog dialog;
	BottomDialogCancelListener(BottomDialog _dialog) {
		dialog = _dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
