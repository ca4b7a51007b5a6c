/*
 * Builds a two-pane category screen: a left list of top-level categories read from a JSON config,
 * dish or ingredient by type, and a right scroll area of grouped keyword tables for the selected
 * category. init must run once after construction; it finds the views, parses the config into
 * classDataList and leftData, binds the left list, then sends message 1 to a handler built on
 * ClassViewMessageHandler. loadSubClasses rebuilds rightData for a chosen index, and
 * fillRightContent inflates one block per group, whose first map carries the group name.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;
import acore.tools.Tools;
import acore.tools.ToolsDevice;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.shipudaquan.R;

import config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xh.basic.tool.UtilString;

/**
 * 分类界面
 * 
 */
public class ClassView {
	private final int viewMode = 1;

	View rootView;
	Activity activity ;
	Handler handler = null;

	OnClassLoadDataListener loadDataListener;
	
	ListView leftList;
	ScrollView rightScroll;
	LinearLayout rightContent;
	private boolean initialized = false;
	/**
	 * Switched to the ingredient tag in loadClassData when type is TYPE_INGREDIENT.
	 */
	String statTag = "ADa_dish_tag";
	String selectedTitle = "";
	int selectedIndex = 0;
	
	private ArrayList<Map<String, String>> classDataList;
	ArrayList<Map<String, String>> leftData = null;
	/**
	 * Each inner list starts with a header map holding classfiyName, followed by the keyword maps
	 * of that group.
	 */
	ArrayList<ArrayList<Map<String, String>>> rightData = null;
	private int type;
	public final static int TYPE_DISH = 1;
	public final static int TYPE_INGREDIENT = 2;

	public ClassView(Activity activity,int type) {
		this.activity = activity;
		this .type = type;
		rootView = LayoutInflater.from(activity).inflate(R.layout.a_class,
				null);
	}
	
	public View getView(){
		return rootView;
	}

	public void init() {
		// A second call returns early instead of rebinding the list and reloading the config.
		if (initialized) return;
		initialized = true;
		leftList = (ListView) rootView.findViewById(R.id.classify_left_list);
		leftList.setDivider(null);
		rightContent = (LinearLayout) rootView
				.findViewById(R.id.classify_right_content_layout);
		// 右边滚动窗口
		rightScroll = (ScrollView) rootView
				.findViewById(R.id.classify_right_scrollView);
		// The handler must exist before initLeftList, which sends it the first message.
		handler = new Handler(new ClassViewMessageHandler(this));
		loadClassData();
		initLeftList();
	}
	
	public void setLoadDataListener(OnClassLoadDataListener l){
		this.loadDataListener = l;
	}

	/**
	 * 加载分类
	 * */
	private void loadClassData() {
		leftData = new ArrayList<Map<String, String>>();
		rightData = new ArrayList<ArrayList<Map<String, String>>>();
		String strJson ;
		if (type == TYPE_INGREDIENT){
			statTag = "ADa_ingredients_tag";
			strJson = Config.getConfig().getClassFootData(activity);
		}else{
			strJson = Config.getConfig().getClassData(activity);
		}
		// Each category map gets a title copied from name and a select flag, "1" for the
		// highlighted item and "0" otherwise, both bound by the left adapter.
		classDataList = UtilString.getListMapByJson(strJson);
		for (Map<String, String> m : classDataList) {
			m.put("title", m.get("name"));
			m.put("select", "0");
			leftData.add(m);
		}
		// Selects the first category by default, when there is one.
		if (selectedIndex == 0 && leftData.size() > 0) {
			selectedTitle = leftData.get(0).get("title");
			leftData.get(0).put("select", "1");
		}
	}

	/**
	 * 装填词条分类
	 * */
	private void initLeftList() {
		// The left column takes 180/750 of the screen width: on a 1080-pixel screen that is 259,
		// with items 129 pixels high.
		int leftWidth = ToolsDevice.getWindowPx(activity).widthPixels * 180 / 750;
		AdapterSimple leftAdapter = new AdapterSimple(leftList, leftData,
				R.layout.a_xh_classify_item_left, new String[] { "title",
						"select" }, new int[] { R.id.classify_left_title,
						R.id.classify_left_item });
		leftAdapter.itemWidth = leftWidth;
		leftAdapter.itemHeight = leftWidth / 2;
		leftAdapter.setViewBinder(new ClassViewBinder(this));
		leftList.getLayoutParams().width = leftWidth;
		leftList.setAdapter(leftAdapter);
		leftList.setOnItemClickListener(new ClassViewItemClickListener(this,leftAdapter));
		handler.sendEmptyMessage(1);
	}

	/**
	 * 装填右边词条内容
	 * 
	 * @param index
	 */
	void loadSubClasses(int index) {
		ArrayList<Map<String, String>> subClassDataList;
		ArrayList<Map<String, String>> dataList;
		String strJson = "";
		// Cleared first so groups from the previously selected category do not remain.
		rightData.clear();

		// An empty config leaves rightData empty; otherwise index must be a valid category
		// position or get throws.
		if (classDataList.size() > 0) {
			strJson = classDataList.get(index).get("list");
			dataList = UtilString.getListMapByJson(strJson);
			for (Map<String, String> m : dataList) {
				strJson = m.get("list");
				subClassDataList = UtilString.getListMapByJson(strJson);
				Map<String, String> map = new HashMap<String, String>();
				map.put("classfiyName", m.get("name"));
				// The header map goes in front so fillRightContent can read the group name from
				// position 0.
				subClassDataList.add(0, map);
				rightData.add(subClassDataList);
			}
		}
	}
	
	
	/**
	 * 装填关键字.
	 * @param mData
	 */
	void fillRightContent(ArrayList<ArrayList<Map<String, String>>> mData) {
		// getChildAt(i) finds the block just inflated only if rightContent held no children before
		// this call.
		int size = mData.size(), s = 0;
		for (int i = 0; i < size; i++) {
			final ArrayList<Map<String, String>> item = mData.get(i);
			LayoutInflater.from(activity).inflate(
					R.layout.a_xh_classify_item_right, rightContent);

			TextView rightTitle = (TextView) rightContent.getChildAt(i)
					.findViewById(R.id.classify_right_title);
			rightTitle.setText(item.get(0).get("classfiyName"));
			// A group with an empty name shows no title row.
			if (item.get(0).get("classfiyName").length() == 0) {
				rightTitle.setVisibility(View.GONE);
				rightContent.getChildAt(i).findViewById(R.id.classify_right_title_rela).setVisibility(View.GONE);
			}
			// The header is removed before binding so the table shows only keywords; this changes
			// mData, so passing the same lists again would drop a keyword from each group.
			item.remove(0);

			s = (int) ((ToolsDevice.getWindowPx(activity).widthPixels - Tools
					.getDimen(activity, R.dimen.dp_90) - Tools.getDimen(
					activity, R.dimen.dp_30)) / 3 / 1.9);
			
			TableLayout table = (TableLayout) rightContent.getChildAt(i).findViewById(R.id.classify_right_table);
			SetDataView.ClickFunc[] click = new SetDataView.ClickFunc[1];
			click[0] = new ClassViewSearchClickFunc(this,item);
			// Keywords are laid out three per row, and the click function receives the whole group
			// list.
			SetDataView.view(table, 3, new AdapterSimple(table, item, R.layout.a_xh_classify_item_right_table, new String[]{"name"}, new int[]{R.id.classify_right_table_tv}), null, click, -1, -2);
		}
	}
	
	public interface OnClassLoadDataListener{
		void loadDataOk();
	}

}
