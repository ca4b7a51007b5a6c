/*
 * BitmapTarget base for image views whose switchDNS hook does nothing.
 */
package plug.basic;

import xh.basic.internet.img.BitmapTarget;

/**
 * LoadImage目标图片的回调控件显示图片
 */

public abstract class SubBitmapTarget extends BitmapTarget{

    @Override
    public void switchDNS() {
    }

}
