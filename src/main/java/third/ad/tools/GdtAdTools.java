/*
 * Wraps the GDT native ad SDK. loadNativeAD makes a NativeAD from the static appId and a position
 * id and asks for count ads. Results go to a GdtNativeCallback through NativeLoadListener, or to a
 * LoadAdStateCallback through NativeLoadStateListener after loadDataListener. getNativeData passes
 * one ad's fields to an AddAdView along with a NativeAdClickListener. onAdClick asks first before
 * an app download, and reports any other click straight to the SDK.
 */
package third.ad.tools;

import acore.tools.Tools;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

import amodule.view.LoadAdStateCallback;
import xh.windowview.XhDialog;

/**
 * 广点通广告工具：加载原生广告、取广告数据、处理广告点击
 */
public class GdtAdTools {
    /** 广点通的appid，由在线参数设置（AdConfigTools）；为空时没有广告 */
    public static String appId = "";
    /** Default position ids, used where the online config names none; "" gives no ad. */
    public static String homeListAdId = "";
    public static String searchListAdId = "";
    public static String searchNativeAdId = "";
    public static String timeListAdId = "";

    /**
     * Each call makes a new object; only the static ids are shared.
     */
    public static GdtAdTools newInstance() {
        return new GdtAdTools();
    }

    /** 加载count条原生广告，结果交给callback */
    public void loadNativeAD(Context context, String posId, int count, GdtNativeCallback callback) {
        // An empty result comes back as onNativeFail(null, "onNoAD " + code), not as an empty
        // list.
        new NativeAD(context, appId, posId, new NativeLoadListener(callback)).loadAD(count);
    }

    public void loadNativeAD(Context context, String posId, int count, LoadAdStateCallback callback) {
        // loadDataListener runs at once on the calling thread, before the request; every later
        // callback comes from the SDK listener.
        callback.loadDataListener();
        new NativeAD(context, appId, posId, new NativeLoadStateListener(callback)).loadAD(count);
    }

    /**
     * Hands the ad's texts and image to out, with a click listener that reports the click. adView
     * is null at every caller: the lists report exposure themselves when a row shows.
     */
    public void getNativeData(View adView, NativeADDataRef ad, AddAdView out) {
        // The click listener gets this object, the ad and out.
        out.addAdView(ad.getTitle(), ad.getDesc(), ad.getIconUrl(), ad.getImgUrl(), new NativeAdClickListener(this, ad, out));
    }

    /** 广告点击：应用类广告先弹框确认下载 */
    public void onAdClick(NativeADDataRef ad, View v) {
        // For app ads the dialog is built on v's context, and the click is reported only from its
        // download button.
        if (ad.isAPP()) {
            XhDialog dialog = new XhDialog(v.getContext());
            dialog.setTitle("温馨提示")
                    .setMessage("确定下载" + ad.getTitle() + "吗？")
                    .setCanselButton("取消", new DialogCancelListener(this, dialog))
                    .setSureButton("下载", new NativeAdDialogClickListener(this, dialog, ad, v));
            dialog.show();
        } else {
            // Other ads report the click with the tapped view right away.
            ad.onClicked(v);
        }
    }

    public void print(NativeADDataRef ad) {
        // Writes the ad's main fields to the log.
        Tools.showLog("gdt ad: " + ad.getTitle() + " " + ad.getDesc() + " " + ad.getImgUrl() + " isAPP:" + ad.isAPP());
    }

    public interface GdtNativeCallback {
        void onNativeLoad(List<NativeADDataRef> nativeADs);

        void onADStatusChanged(NativeADDataRef ad);

        void onNativeFail(NativeADDataRef ad, String error);
    }

    /** 把一条广告加入列表或界面；子类须由一个GdtAdTools实例创建 */
    public abstract class AddAdView {
        /**
         * Receives the ad's title, description, icon URL, image URL and the click listener made in
         * getNativeData.
         */
        public abstract void addAdView(String title, String desc, String iconUrl, String imgUrl, View.OnClickListener click);

        /** 广告被点击之后 */
        public void onClick() {
        }
    }

    public interface onBannerAdListener {
        void onClick();
    }

    public interface GdtSplashAdListener {
        void onAdDismissed();

        void onAdFailed(String reason);

        void onAdPresent();

        void onAdClick();

        void onADTick(long millisUntilFinished);
    }
}
