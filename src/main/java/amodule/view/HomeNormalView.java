/*
 * A list item that shows a menu entry's image, name and count, and when tapped anywhere logs a
 * statistic and opens CaiDanDish with the entry's code. initView finds the child views and makes
 * this view its own click listener. setData fills the child views from a map and relies on the
 * base class to keep that map for onClick.
 */
package amodule.view;

import amodule.activity.CaiDanDish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.Map;

import third.umeng.XHClick;

public class HomeNormalView extends DishBaseView implements View.OnClickListener{
    private ImageView itemImage;
    private TextView titleView,numView;
    private int position;
    private String adPosition = "ADa_index";

    public HomeNormalView(Context context) {
        super(context, R.layout.home_normal_caidan);
    }

    public HomeNormalView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.home_normal_caidan);
    }

    public HomeNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.home_normal_caidan);
    }

    @Override
    public void initView() {
        super.initView();
        itemImage = (ImageView) findViewById(R.id.item_img);
        titleView = (TextView) findViewById(R.id.title);
        numView = (TextView) findViewById(R.id.caidan_num);
        setOnClickListener(this);
    }

    /**
     * Position 0 hides the divider row; the stat label counts from one, so position 0 is reported
     * as 位置1.
     */
    public void setPosition(int position) {
        this.position = position;
        if (position == 0){
            findViewById(R.id.line_rela).setVisibility(View.GONE);
        }else{
            findViewById(R.id.line_rela).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(Map<String, String> data) {
        super.setData(data);
        // Without an image the album container is hidden, while layer_view keeps whatever
        // visibility it had.
        if (!TextUtils.isEmpty(data.get("img"))) {
            findViewById(R.id.album_container).setVisibility(VISIBLE);
            findViewById(R.id.layer_view).setVisibility(VISIBLE);

            setViewImage(itemImage, data.get("img"));
        } else {
            findViewById(R.id.album_container).setVisibility(GONE);
        }
        setTextView(data.get("name"), titleView);
        setTextView(data.get("num"), numView);
    }

    @Override
    public void onClick(View v) {
        XHClick.mapStat(context, adPosition, "精品菜单", "位置"+(position+1));
        Intent intent = new Intent(context, CaiDanDish.class);
        // Reads the map held by DishBaseView, so setData must have run before a tap.
        intent.putExtra("code", data.get("code"));
        context.startActivity(intent);
    }
}
