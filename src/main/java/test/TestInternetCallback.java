/*
 * Abstract callback that hands its context straight to InterCallback's constructor.
 */
package test;

import android.content.Context;

import xh.basic.internet.InterCallback;

public abstract class TestInternetCallback extends InterCallback {
    public TestInternetCallback(Context context) {
        super(context);
    }
}
