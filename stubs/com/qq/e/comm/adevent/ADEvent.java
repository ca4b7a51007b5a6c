// Stands in for the Tencent GDT (广点通) ads SDK's event, com.qq.e.comm.adevent.ADEvent: its type.
package com.qq.e.comm.adevent;

public class ADEvent {
	private final int type;

	public ADEvent(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
