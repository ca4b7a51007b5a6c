/*
 * InternetCallback tied to a ReqInternet; its loaded override does nothing, so delivered results
 * are ignored.
 */
package plug.basic;

import android.content.Context;

class ReqInternetCallback extends InternetCallback {
	final ReqInternet internet;

	ReqInternetCallback(ReqInternet internet, Context context) {
		super(context);
		this.internet = internet;
	}

	@Override
	public void loaded(int what, String url, Object obj) {
	}
}
