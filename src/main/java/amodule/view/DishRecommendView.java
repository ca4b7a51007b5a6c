/*
 * Renders one recommended-dish row from a string map and routes its clicks. initView binds the
 * children of the dish_item layout and makes the whole row clickable. setData fills them and uses
 * the "index" and "isAd" keys to decide whether the row is shown as an ad. For an ad row, a
 * control set beforehand through setADContorl is told of the exposure. onClick reads the same map:
 * plain dishes record a statistic and open their "appurl", while rows with an "index" hand the
 * click to that control.
 */
package amodule.view;

import acore.Logic.AppCommon;

import amodule.tools.ListAdControl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.Map;

import third.umeng.XHClick;

public class DishRecommendView extends DishBaseView implements
		View.OnClickListener {
	private TextView nameText;
	private TextView infoText;
	private TextView lookText;
	private TextView favorText;
	private ImageView itemImage;
	private boolean isAd = false;
	private ListAdControl adControl;
	private String statEvent = "ADa_dish_detail";
	public DishRecommendView(Context context,AttributeSet attrs,int defStyleAttrs){
		super(context,attrs,defStyleAttrs,R.layout.dish_item);
	}
	public DishRecommendView(Context context, AttributeSet attrs) {
		super(context,attrs,R.layout.dish_item);
	}
	
	public DishRecommendView(Context context) {
		super(context,R.layout.dish_item);
	}

	@Override
	public void initView() {
		super.initView();
		itemImage = (ImageView)findViewById(R.id.item_img);
		lookText = (TextView)findViewById(R.id.item_look);
		favorText = (TextView)findViewById(R.id.item_favor);
		nameText = (TextView)findViewById(R.id.item_name);
		findViewById(R.id.item_adlayout);
		infoText = (TextView)findViewById(R.id.item_info);
		setOnClickListener(this);
	}

	@Override
	public void setData(Map<String, String> data) {
		super.setData(data);
		// Recycles the previous drawing-cache bitmap before the new image is set. The isRecycled
		// check keeps an already released bitmap from being recycled again when the row is
		// rebound.
		if (itemImage.getDrawingCache() != null && !itemImage.getDrawingCache().isRecycled()) {
	        Log.i("zyj", "释放资源：：：————————————————————");
		    itemImage.getDrawingCache().recycle();
	    }
		setViewImage(itemImage, data.get("img"));
		setTextView(data.get("name"), nameText);
		setTextView(data.get("info"), infoText);
		// Each counter's icon is shown only when its value is non-empty; otherwise the icon is
		// hidden and the text view is not touched.
		if(data.containsKey("favorites") && !TextUtils.isEmpty(data.get("favorites"))){
			setTextView(data.get("favorites"), favorText);
			findViewById(R.id.item_favor_img).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.item_favor_img).setVisibility(View.GONE);
		}
		if(data.containsKey("all_click") && !TextUtils.isEmpty(data.get("all_click"))){
			setTextView(data.get("all_click"), lookText);
			findViewById(R.id.item_look_img).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.item_look_img).setVisibility(View.GONE);
		}
		// A row counts as an ad when either "index" or "isAd" is non-empty. Maps built by
		// HomeAdControl carry a numeric "index" and an empty "isAd", so they land in the ad branch
		// through "index".
		if(TextUtils.isEmpty(data.get("index")) && TextUtils.isEmpty(data.get("isAd"))){
			isAd = false;
			findViewById(R.id.item_adlayout).setVisibility(View.GONE);
			findViewById(R.id.item_ad).setVisibility(View.GONE);
		}else{
			isAd = true;
			// Exposure is reported only if setADContorl was called before binding; without a
			// control the row still shows the ad layout.
			if(adControl != null)
				adControl.onAdShow(data, this);
			findViewById(R.id.item_adlayout).setVisibility(View.VISIBLE);
			findViewById(R.id.item_ad).setVisibility(View.VISIBLE);
		}
	}
	public void setADContorl(ListAdControl adControl){
		this.adControl = adControl;
	}
	@Override
	public void onClick(View view) {
		// Only "index" is checked here, not "isAd". The plain-dish branch casts the context, so
		// the view must have been created with an Activity.
		if(TextUtils.isEmpty(data.get("index"))){
			XHClick.mapStat(context, statEvent, "热门推荐", "");
			AppCommon.openUrl((Activity)context, data.get("appurl"));
		}else{
			if(adControl != null)
				adControl.onAdClick(data, this);
		}
	}

	@Override
	public void recycleView() {
		// Releases the row image when the view is recycled; setData loads a fresh one on the next
		// bind.
		releaseImageViewResouce(itemImage);
		Log.i("zyj", "释放资源：：：————————————————————");
	}

}
