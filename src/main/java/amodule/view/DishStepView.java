/*
 * Shows one cooking step from a string map: "num" as its number, "info" as its text and "img" as
 * its picture. initView binds the views of the step layout, setData fills them, and recycleView
 * releases the image when the view is recycled.
 */
package amodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.Map;

public class DishStepView extends DishBaseView {
	private TextView numberText;
	private TextView nameText;
	private ImageView stepImage;
	public DishStepView(Context context,AttributeSet attrs,int defStyleAttrs){
		super(context,attrs,defStyleAttrs,R.layout.a_dish_detail_step);
	}
	public DishStepView(Context context, AttributeSet attrs) {
		super(context,attrs,R.layout.a_dish_detail_step);
	}
	
	public DishStepView(Context context) {
		super(context,R.layout.a_dish_detail_step);
	}

	@Override
	public void initView() {
		super.initView();
		numberText = (TextView)findViewById(R.id.make_numer);
		nameText = (TextView)findViewById(R.id.make_name);
		stepImage = (ImageView)findViewById(R.id.make_img);
	}

	@Override
	public void setData(Map<String, String> data) {
		super.setData(data);
		setTextView(data.get("num"), numberText);
		setTextView(data.get("info"), nameText);
		// Recycles the image's previous drawing-cache bitmap only if it exists and is not yet
		// recycled, before the next image is loaded into the reused view.
		if (stepImage.getDrawingCache() != null && !stepImage.getDrawingCache().isRecycled()) {
	        Log.i("zyj", "释放资源：：：————————————————step————");
		    stepImage.getDrawingCache().recycle();
	    }
		setViewImage(stepImage, data.get("img"));
	}
	
	@Override
	public void recycleView(){
		releaseImageViewResouce(stepImage);
		Log.i("zyj", "释放资源：：：————————————————step————");
	}

}
