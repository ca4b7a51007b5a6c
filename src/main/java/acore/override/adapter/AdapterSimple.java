package acore.override.adapter;

import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * SimpleAdapter over String maps. The view binder still goes first; then an empty value hides its
 * view, "ico" + drawable id sets that drawable, an http value loads the image, text goes to a
 * TextView.
 */
public class AdapterSimple extends SimpleAdapter {

	/** Row size in px when both are above 0. */
	public int itemWidth, itemHeight;
	private Context context;

	public AdapterSimple(View parent, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(parent.getContext(), data, resource, from, to);
		context = parent.getContext();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super recycles convertView and runs the view binder before the setters below.
		View view = super.getView(position, convertView, parent);
		// Only when both are above 0; otherwise the row keeps the layout's own size.
		if (itemWidth > 0 && itemHeight > 0) {
			view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
		}
		return view;
	}

	@Override
	public void setViewText(TextView v, String text) {
		if (TextUtils.isEmpty(text)) {
			v.setVisibility(View.GONE);
			return;
		}
		// A recycled view may have been hidden by an earlier empty row, so it is shown again.
		v.setVisibility(View.VISIBLE);
		v.setText(text);
	}

	@Override
	public void setViewImage(ImageView v, String value) {
		if (TextUtils.isEmpty(value)) {
			v.setVisibility(View.GONE);
			return;
		}
		v.setVisibility(View.VISIBLE);
		if (value.startsWith("ico")) {
			// E.g. "ico123" sets resource 123. Text after "ico" that is not a number throws
			// NumberFormatException.
			v.setImageResource(Integer.parseInt(value.substring(3)));
		} else if (value.startsWith("http")) {
			Tools.setImage(context, v, value);
		}
		// Any other text (e.g. a count) just shows the layout's own drawable.
	}
}
