// Stands in for the Tencent GDT (广点通) ads SDK's logger, com.qq.e.comm.util.GDTLogger: the error
// log that the kept file BannerView$1$1.java writes to.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
	public static void e(String msg, Throwable t) {
		Log.e("GDT", msg, t);
	}
}
