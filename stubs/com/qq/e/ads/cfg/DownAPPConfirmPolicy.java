// Stands in for the Tencent GDT (广点通) ads SDK's com.qq.e.ads.cfg.DownAPPConfirmPolicy: whether an
// app ad asks before it downloads.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
	Default, NOConfirm
}
