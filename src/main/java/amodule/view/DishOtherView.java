/*
 * Dish detail section that shows the tip text and three share buttons. initView, run from the
 * DishBaseView constructor, finds the tip view and wires the buttons to this listener. setData
 * shows or hides the tip and its heading. Each click logs a stat event under pageName and opens
 * sharing for WeChat friends, moments or QQ with the dish name and URL from DishDetail's static
 * fields.
 */
package amodule.view;

import amodule.activity.DishDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.Map;

import third.share.ShareTools;
import third.umeng.XHClick;

public class DishOtherView extends DishBaseView implements View.OnClickListener{

    private TextView tipView;
    /**
     * Assigned only after the base constructor has run initView; it is read on clicks, by which
     * time it is set.
     */
    private String pageName = "ADa_dish_detail";

    public DishOtherView(Context context) {
        super(context,R.layout.a_dish_detail_other);
    }

    public DishOtherView(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.a_dish_detail_other);
    }
    public DishOtherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle,R.layout.a_dish_detail_other);
    }

    @Override
    public void initView() {
        super.initView();
        tipView = (TextView) findViewById(R.id.tieshi);
        findViewById(R.id.share_weixin).setOnClickListener(this);
        findViewById(R.id.share_quan).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
    }

    @Override
    public void setData(Map<String, String> m) {
        super.setData(m);
        setTextView(m.get("remark"), tipView);
        // The heading follows the same empty check that setTextView applies to the tip.
        if (!m.containsKey("remark") || TextUtils.isEmpty(m.get("remark"))) {
            findViewById(R.id.tieshi_hind).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tieshi_hind).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_weixin:
                XHClick.mapStat(context, pageName, "底部分享", "微信好友");
                shareDish(ShareTools.WEIXIN);
                break;
            case R.id.share_quan:
                XHClick.mapStat(context, pageName, "底部分享", "朋友圈");
                shareDish(ShareTools.WEIXIN_MOMENTS);
                break;
            case R.id.share_qq:
                XHClick.mapStat(context, pageName, "底部分享", "QQ");
                shareDish(ShareTools.QQ);
                break;
        }
    }

    //分享配方
    private void shareDish(String platform) {
        // The dish name and URL are read from DishDetail's static fields when the button is
        // clicked, so they reflect whatever dish was set last.
        ShareTools.getBarShare(context).showSharePlatform(
                "【" + getResources().getString(R.string.app_name) + "】" + DishDetail.dishName
                        + "的做法",
                "我又学会了一道" + DishDetail.dishName + "，太棒了，强烈推荐你也用厨乐学做菜", ShareTools.SHARE_TYPE,
                "", DishDetail.dishUrl, platform, "", "");
    }

}
