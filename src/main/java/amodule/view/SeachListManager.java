/*
 * Runs a paged search result list with optional ads in its header. init sets up the list ad
 * control, an empty header container, the adapter over searchData and the load manager's refresh
 * and load-more handlers, then asks for a native ad. search stores the keyword and loads page 1;
 * later pages come through loadSearchResult with isFirst false, and the page counter lives on the
 * activity as currentPage. Results go to SearchListLoadCallback and the native ad goes to
 * SearchListAdCallback; both receive this manager.
 */
package amodule.view;

import acore.override.activity.BaseActivity;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;
import acore.tools.Tools;
import acore.tools.ToolsDevice;
import acore.widget.DownRefreshList;

import amodule.tools.ListAdControl;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.LoadImage;
import plug.basic.ReqInternet;
import plug.basic.SubBitmapTarget;

import third.ad.tools.AdConfigTools;
import third.ad.tools.GdtAdTools;

public class SeachListManager {

    ArrayList<Map<String, String>> searchData;
    AdapterSimple adapter;
    DownRefreshList listView;
    String keyword;

    ListAdControl adControl;
    NativeADDataRef nativeAd;
    private int[] adPositions = new int[]{4, 10, 17, 25, 34};
    String adPosition = "ADa_search_result";
    /**
     * Cleared on the first onAdShow, so exposure is reported at most once per manager.
     */
    boolean adNotShown = true;
    BaseActivity activity;
    View adView;
    OnSearchListListener listener;

    private LinearLayout headerLayout;

    public SeachListManager(BaseActivity activity, @NonNull OnSearchListListener listener) {
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        adControl = new ListAdControl(adPositions);
        adControl.loadAd(activity, "searchID2", GdtAdTools.searchListAdId);
        searchData = new ArrayList<>();
        listView = (DownRefreshList) activity.findViewById(R.id.seach_list);
        // An empty header container that addAdView fills later, so the ad sits above the results
        // without entering searchData.
        headerLayout = new LinearLayout(activity);
        listView.addHeaderView(headerLayout);
        adapter = new SearchListAdapter(this, listView, searchData, R.layout.a_search_result_item,
                new String[]{"img", "name", "burdens", "all_click", "favorites", "isAd"},
                new int[]{R.id.a_search_result_img, R.id.a_search_result_name, R.id.a_search_result_message,
                        R.id.a_search_result_look, R.id.a_search_result_fav, R.id.a_search_item_ad});
        activity.loadManager.setLoading(listView, adapter, true, new SearchToggleOffClick(this), new SearchToggleOnClick(this));
        loadNativeAd();
    }

    /**
     * 搜索
     */
    public void search(String keyword) {
        this.keyword = keyword;
        listView.setSelection(1);
        loadSearchResult(true, this.keyword);
    }

    public void hind() {
        listView.setVisibility(View.GONE);
    }

    /**
     * 加载搜索结果
     */
    void loadSearchResult(final boolean isFirst, String search) {
        if (TextUtils.isEmpty(search)) {
            activity.loadManager.hideProgressBar();
            return;
        }
        if (isFirst)
            activity.currentPage = 1;
        else
            activity.currentPage++;
        activity.loadManager.changeMoreBtn(50, -1, -1, activity.currentPage, searchData.size() == 0);
        // The keyword is URL-encoded into the query string.
        String param = "?word=" + Uri.encode(search) + "&pg=" + activity.currentPage;
        ReqInternet.in().doGet(StringManager.searchUrl + param, new SearchListLoadCallback(this, activity, isFirst));

    }

    /**
     * Runs only when the ad config enables searchID1; a configured id replaces the static
     * GdtAdTools.searchNativeAdId before one ad is requested.
     */
    private void loadNativeAd() {
        if (AdConfigTools.getInstance().isShowAd(activity, "searchID1")) {
            String adId = AdConfigTools.getInstance().getAdIdData(activity, "searchID1");
            if (adId != null){
                GdtAdTools.searchNativeAdId = adId;
            }
            GdtAdTools.newInstance().loadNativeAD(activity, GdtAdTools.searchNativeAdId, 1, new SearchListAdCallback(this));
        }
    }

    /**
     * Each call inflates a new ad view and adds it to the header container, shows the description,
     * and loads the image with its URL stored as the view's tag.
     */
    void addAdView(String imgUrl, String desc) {
        adView = LayoutInflater.from(activity).inflate(R.layout.a_search_list_ad, null);
        ImageView adImgView = (ImageView) adView.findViewById(R.id.a_search_list_ad_img);
        int adImgWidth = ToolsDevice.getWindowPx(activity).widthPixels - Tools.getDimen(activity, R.dimen.dp_22);
        int adImgHeight = Tools.getDimen(activity, R.dimen.dp_115);
        TextView adDescView = (TextView) adView.findViewById(R.id.a_search_list_ad_title);
        adDescView.setText(desc);
        adImgView.setTag(R.string.tag, imgUrl);

        BitmapRequestBuilder<GlideUrl, Bitmap> builder = LoadImage.with(activity)
                .load(imgUrl)
                .setPlaceholderId(R.drawable.bg_round_user_icon)
                .setErrorId(R.drawable.bg_round_user_icon)
                .build();
        if (builder != null)
            builder.into(getTarget(adImgView, imgUrl, adImgHeight));
        adView.setOnClickListener(new SearchListAdClickListener(this));
        headerLayout.addView(adView);
    }

    public SubBitmapTarget getTarget(final ImageView imageView, final String url, final int h) {
        return new SearchListImageTarget(this, imageView, url);
    }

    /**
     * Logs every call but reports exposure only on the first; if nativeAd or view is null then,
     * the flag is still cleared and no later call reports it.
     */
    public void onAdShow(View view) {
        Tools.showLog("onAdShow");
        if (adNotShown) {
            adNotShown = false;
            Tools.showLog("onAdShow 22222");
            if (nativeAd != null && view != null) {
                nativeAd.onExposured(view);
            }
        }
    }

    public interface OnSearchListListener {
        void searchNoData();
    }

}
