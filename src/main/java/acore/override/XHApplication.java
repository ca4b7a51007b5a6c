package acore.override;

import android.app.Application;

import plug.basic.LoadImage;
import plug.basic.ReqInternet;
import plug.basic.XHConf;

public class XHApplication extends Application {

	private static XHApplication instance;

	public static XHApplication in() {
		// Null until onCreate has run.
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so in() already works while the libraries below initialise.
		instance = this;
		XHConf.init(this);
		ReqInternet.init(this);
		LoadImage.init(this);
	}
}
