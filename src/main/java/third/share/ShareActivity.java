/*
 * Lets the user choose where to share the content passed in extras. onCreate keeps the type,
 * title, clickUrl, content, imgUrl, from and parent extras in fields. It then builds one grid cell
 * per entry of flags, with a name and logo from ShareTools.getPlatform. Item taps go to
 * SharePlatformClickListener, which is given this activity.
 */
package third.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享平台选择：显示BarShare传来的分享内容可分享到的平台
 */
public class ShareActivity extends Activity {
	// The grid shows one cell per flag in this order; SharePlatformClickListener indexes it.
	String[] flags = {ShareTools.WEIXIN, ShareTools.WEIXIN_MOMENTS, ShareTools.QQ};
	/**
	 * Package-private like flags; any missing extra leaves its field null.
	 */
	String type, content, title, imgUrl, clickUrl, from, parent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		title = intent.getStringExtra("title");
		clickUrl = intent.getStringExtra("clickUrl");
		content = intent.getStringExtra("content");
		imgUrl = intent.getStringExtra("imgUrl");
		from = intent.getStringExtra("from");
		parent = intent.getStringExtra("parent");

		ArrayList<Map<String, String>> data = new ArrayList<>();
		for (String flag : flags) {
			// getBarShare also stores the application context in ShareTools before getPlatform
			// runs.
			String[] platform = ShareTools.getBarShare(this).getPlatform(flag);
			Map<String, String> map = new HashMap<>();
			map.put("name", platform[0]);
			// The logo is a drawable id written as text; SimpleAdapter parses such a string as a
			// resource id when binding an ImageView.
			map.put("logo", platform[1]);
			data.add(map);
		}
		GridView gridView = (GridView) findViewById(R.id.share_gridview);
		gridView.setAdapter(new SimpleAdapter(this, data, R.layout.share_item,
				new String[]{"logo", "name"}, new int[]{R.id.share_logo, R.id.share_name}));
		gridView.setOnItemClickListener(new SharePlatformClickListener(this));
	}
}
