/*
 * Draws one row of the home recipe list (name, info, count and image) and passes its exposure and
 * clicks to the shared HomeAdControl. setData fills the views and shows the ad label only for maps
 * with a non-empty "isAd". Every bind and every click goes to HomeAdControl, which ignores maps
 * without an "index". setPosition toggles the line_rela view so that the first row differs from
 * the rest.
 */
package amodule.view;

import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.Map;

public class HomeCaiDanView extends DishBaseView implements View.OnClickListener {
	private TextView nameText;
	private TextView infoText;
	private TextView numText;
	private TextView adText;
	private ImageView imageView;
	private int position;
	private LinearLayout adLayout;
	private String statEvent = "ADa_index";
	public HomeCaiDanView(Context context,AttributeSet attrs,int defStyle){
		super(context, attrs, R.layout.a_home_caidan_item);
	}
	public HomeCaiDanView(Context context,AttributeSet attrs,int defStyle,int defStyleRes){
		super(context, attrs, defStyle, R.layout.a_home_caidan_item);
	}
	public HomeCaiDanView(Context context) {
		super(context, R.layout.a_home_caidan_item);
	}

	@Override
	public void initView() {
		super.initView();
		nameText = (TextView)findViewById(R.id.item_name);
		infoText = (TextView)findViewById(R.id.item_info);
		numText = (TextView)findViewById(R.id.item_num);
		adText = (TextView)findViewById(R.id.item_ad);
		imageView = (ImageView)findViewById(R.id.item_img);
		adLayout = (LinearLayout)findViewById(R.id.item_adlayout);
		RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.img_layout);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
		// Sets the image container's height from the dp_195 dimension on its layout params, which
		// works because it happens before the view is laid out.
		param.height = Tools.getDimen(context, R.dimen.dp_195);
		setOnClickListener(this);
	}
	public void setPosition(int position){
		this.position = position;
		// Position 0 hides line_rela; any other position shows it. For example, rows 1, 2 and 3
		// all show it.
		if(position == 0)
			findViewById(R.id.line_rela).setVisibility(View.GONE);
		else
			findViewById(R.id.line_rela).setVisibility(View.VISIBLE);
	}
	@Override
	public void setData(Map<String, String> data) {
		super.setData(data);
		setTextView(data.get("name"), nameText);
		setTextView(data.get("info"), infoText);
		setTextView(data.get("num"), numText);
		setViewImage(imageView, data.get("img"));
		if(data.containsKey("isAd") && !TextUtils.isEmpty(data.get("isAd"))){
			adLayout.setVisibility(View.VISIBLE);
			adText.setVisibility(View.VISIBLE);
		}else{
			adLayout.setVisibility(View.GONE);
			adText.setVisibility(View.GONE);
		}
		
		// Called on every bind. The once-only exposure relies on HomeAdControl flipping the map's
		// "isShow" flag.
		HomeAdControl.getInstance().onAdShow(data, this);
	}
	@Override
	public void onClick(View v) {
		// The clicked view is passed on. Plain dish maps without an "index" do nothing here.
		HomeAdControl.getInstance().onAdClick(data, v);
	}

}
