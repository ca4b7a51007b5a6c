// Stands in for the Tencent GDT (广点通) ads SDK's event listener, com.qq.e.comm.adevent.ADListener.
package com.qq.e.comm.adevent;

public interface ADListener {
	void onADEvent(ADEvent event);
}
