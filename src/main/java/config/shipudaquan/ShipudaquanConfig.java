/*
 * Supplies app-specific data for the base Config. The constructor fills inherited settings, and
 * the getters read bundled asset files or a search-history file on external storage. Asset readers
 * load a whole file into a byte array, and the JSON-backed ones parse it twice: first the outer
 * array, then a JSON string stored in its first element. getDishRec keeps its parsed list in a
 * static field, so the asset is read once per process while that list has more than one entry.
 * Search history lives in one comma-separated file that getSeachHistoryData reads, saveSearch
 * rewrites and clearSeachHistoryData deletes.
 */
package config.shipudaquan;

import acore.tools.FileManager;
import acore.tools.StringManager;
import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;

import config.Config;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xh.basic.tool.UtilFile;

public class ShipudaquanConfig extends Config {
	
	/**
	 * Cache for getDishRec; being static, it is shared by every instance and lives until the
	 * process ends.
	 */
	private static ArrayList<Map<String,String>> everydayRecList = null;

	public ShipudaquanConfig()
	{
		versionCode = "11";
		maxHotCount = 6;//一个最多显示的推荐菜谱数
		maxRecCount = 100;//最多显示的推荐菜谱的总数
		appName = "caipudaquan";
		domain = ".jiaonizuocai.com";
		// Comma-separated list that getSeachData splits on each call, so no single entry may
		// contain a comma.
		searchNames = "\u9c7c\u6c64,\u7f8a\u6c64,\u9e2d\u6c64,\u5976\u8336,\u9e21\u6c64,\u53c2\u6c64,\u7d2b\u83dc\u6c64,\u732a\u8170\u6c64,\u732a\u8840\u6c64,\u732a\u5fc3\u6c64,\u732a\u8e44\u6c64,\u732a\u811a\u6c64,\u732a\u9aa8\u6c64,\u732a\u809a\u6c64,\u6742\u83dc\u6c64,\u7389\u7c73\u6c41,\u7389\u7c73\u7fb9,\u9c7c\u5934\u6c64,\u94f6\u9c7c\u6c64,\u94f6\u8033\u6c64,\u7f8a\u6742\u6c64,\u7f8a\u8089\u6c64,\u9cd5\u9c7c\u6c64,\u4e4c\u6885\u6c64,\u4e4c\u9e21\u6c64,\u9178\u6885\u6c64,\u9178\u8fa3\u6c64,\u852c\u83dc\u6c64,\u6e05\u9e21\u6c64,\u9752\u83dc\u6c64,\u82f9\u679c\u6c41,\u6392\u9aa8\u6c64,\u725b\u8089\u6c64,\u725b\u9aa8\u6c64,\u725b\u97ad\u6c64,\u8611\u83c7\u6c64,\u8292\u679c\u6c41,\u7eff\u8c46\u6c64,\u841d\u535c\u6c64,\u7f57\u5b8b\u6c64,\u83b2\u5b50\u6c64,\u9ca4\u9c7c\u6c64,\u8001\u9e2d\u6c64,\u8001\u9e2d\u7172,\u82e6\u74dc\u6c64,\u83cc\u83c7\u6c64,\u59dc\u67a3\u8336,\u59dc\u7cd6\u6c34,\u59dc\u6bcd\u9e2d,\u7532\u9c7c\u6c64,\u9cab\u9c7c\u6c64,\u9e21\u86cb\u6c64,\u9ec4\u9c7c\u6c64,\u9ec4\u74dc\u6c64,\u82b1\u751f\u9732,\u82b1\u86e4\u6c64,\u7ea2\u67a3\u6c64,\u7ea2\u67a3\u8336,\u7ea2\u8c46\u7ca5,\u7ea2\u8c46\u6c64,\u6838\u6843\u9732,\u9e3d\u5b50\u6c64,\u7599\u7629\u6c64,\u7096\u9c7c\u6c64,\u7096\u9e21\u6c64,\u8c46\u8150\u6c64,\u51ac\u74dc\u6c64,\u5e26\u9c7c\u6c64,\u5927\u9aa8\u6c64,\u8349\u9c7c\u6c64,\u83e0\u83dc\u6c64,\u9c8d\u9c7c\u6c64,\u7172\u9e21\u6c64,\u767d\u83dc\u6c64,\u9e4c\u9e51\u6c64,\u81ea\u5236\u5976\u8336,\u7d2b\u83dc\u86cb\u6c64,\u73cd\u73e0\u5976\u8336,\u7389\u7c73\u751c\u6c64,\u6cb9\u9ea6\u83dc\u6c64,\u8425\u517b\u7c73\u7cca,\u517b\u751f\u8c46\u6d46,\u7f8a\u6392\u6e05\u6c64,\u96ea\u82b1\u751c\u6c64,\u9999\u6d53\u8c46\u6d46,\u897f\u7c73\u5976\u8336,\u897f\u7ea2\u67ff\u6c41,\u4e4c\u9f99\u5976\u8336,\u9178\u83dc\u9c7c\u6c64,\u4e1d\u74dc\u86cb\u6c64,\u6c34\u9c7c\u9e21\u6c64,\u77f3\u6591\u9c7c\u6c64,\u5c71\u836f\u9e21\u6c64,\u6e05\u6c64\u6392\u9aa8,\u6e05\u7096\u732a\u811a,\u6e05\u7096\u4e4c\u9e21,\u6e05\u7096\u4e73\u9e3d,\u6e05\u7096\u9e21\u6c64,\u82f9\u679c\u7cd6\u6c34,\u6787\u6777\u7cd6\u6c34,\u725b\u5c3e\u6d53\u6c64,\u5976\u767d\u9c7c\u6c64,\u6728\u74dc\u725b\u5976,\u8611\u83c7\u6d53\u6c64,\u8611\u83c7\u9e21\u6c64,\u7eff\u8c46\u9e21\u6c64,\u8001\u6c64\u7f8a\u8089,\u8001\u6bcd\u9e21\u6c64,\u8001\u59dc\u9e21\u6c64,\u91aa\u7cdf\u751c\u6c64,\u7126\u7cd6\u5976\u8336,\u59dc\u6c41\u649e\u5976,\u9ec4\u9aa8\u9c7c\u6c64,\u82b1\u751f\u751c\u6c64,\u82b1\u80f6\u9e21\u6c64,\u82b1\u80f6\u7172\u9e21,\u80e1\u841d\u535c\u6c64,\u7ea2\u67a3\u9178\u5976,\u7ea2\u67a3\u8c46\u6d46,\u7ea2\u7cd6\u59dc\u8336,\u7ea2\u83c7\u9e21\u6c64,\u7ea2\u8336\u5976\u8336,\u6d77\u53c2\u9e21\u6c64,\u67b8\u675e\u9e21\u6c64,\u6e2f\u5f0f\u5976\u8336,\u7c89\u4e1d\u9e21\u6c64,\u8c46\u8150\u9c7c\u6c64,\u5f53\u5f52\u9e21\u6c64,\u866b\u8349\u9e21\u6c64,\u83e0\u83dc\u86cb\u6c64,\u51b0\u7cd6\u96ea\u68a8,\u767e\u9999\u679c\u6c41";
	}
	/**
	 * 分类推荐菜谱
	 */
	@Override
	public ArrayList<Map<String, String>> getCategoryHot(Context context) {
		ArrayList<Map<String, String>> listHot = new ArrayList<Map<String, String>>();
		try
		{
			InputStream is = context.getAssets().open("home_hot");
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			String data = new String(buffer);
			ArrayList<Map<String,String>> homeList = StringManager.getListMapByJson(data);
			// The asset holds an array whose first object carries the real list as a nested JSON
			// string under "category_hot", which is why a second parse follows.
			data = homeList.get(0).get("category_hot");
			ArrayList<Map<String,String>> rowList = StringManager.getListMapByJson(data);
			// Takes exactly the first seven rows, in the order they appear in the asset.
			for(int k = 0; k < 7; k ++)
			{
				listHot.add(rowList.get(k));
			}
		}
		catch (Exception e){
			// keep whatever was collected before the failure
		}
		return listHot;
	}
	
	/**
	 * 每日推荐菜谱
	 */
	@Override
	public ArrayList<Map<String, String>> getDishRec(Context context, int num) {
		ArrayList<Map<String, String>> rowList = new ArrayList<Map<String, String>>();
		try
		{
			// A list of zero or one entries counts as not loaded, so such a result is re-read and
			// re-parsed from the asset on every call.
			if(everydayRecList == null || everydayRecList.size() <= 1)
			{
				InputStream is = context.getAssets().open("home_everyday.txt");
				byte[] buffer = new byte[is.available()];
				is.read(buffer);
				is.close();
				String data = new String(buffer);
			
				everydayRecList = StringManager.getListMapByJson(data);
				// As in getCategoryHot, the "everyday_rec" field of the first element is itself
				// JSON and needs its own parse.
				data = everydayRecList.get(0).get("everyday_rec");
				everydayRecList = StringManager.getListMapByJson(data);
			}
			if(everydayRecList.size() > 1)
			{
				// Entries are picked only when the cache holds more than num entries; with 10
				// cached and num 10, the result is an empty list.
				if(everydayRecList.size() > num)
				{
					// The indices come from Tools.getRandom with the cache size as the bound and
					// are used directly to index the cache.
					int[] randomIndexes = Tools.getRandom(num, everydayRecList.size());
					for(int k = 0; k < randomIndexes.length; k ++)
						rowList.add(everydayRecList.get(randomIndexes[k]));
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return rowList;
	}
	/*
	 * 获取分类数据
	 */
	@Override
	public String getClassData(Context context) {
		// Stays null when opening or reading the asset throws, so callers receive null rather than
		// an empty string; the text is returned unparsed.
		String classData = null;
		try
		{
			InputStream is = context.getAssets().open("dish_class.txt");
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			classData = new String(buffer);
		}
		catch (IOException e){
			e.printStackTrace();
		}
		return classData;
	}
	/*
	 * 获取底部closs 数据
	 */
	@Override
	public String getClassFootData(Context context) {
		// Same contract as getClassData: the raw asset text, or null on IOException.
		String classData = null;
		try
		{
			InputStream is = context.getAssets().open("class_foot.txt");
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			classData = new String(buffer);
		}
		catch (IOException e){
			e.printStackTrace();
		}
		return classData;
	}
	// 搜索页的搜索内容
	@Override
	public ArrayList<Map<String, String>> getSeachData(Context context,int num) {
		ArrayList<Map<String,String>> seachName = new ArrayList<Map<String,String>>();
		String[] seachNames = searchNames.split(",");
		// Each returned index selects one name, and each result map holds the single key "name".
		int[] randomIndexes = Tools.getRandom(num, seachNames.length);
		for(int k = 0 ; k < randomIndexes.length;k++)
		{
			Map<String, String> currMap = new HashMap<String, String>();
			Tools.showLog("search index: "+randomIndexes[k]);
			Tools.showLog("search name: "+seachNames[randomIndexes[k]]);
			currMap.put("name", seachNames[randomIndexes[k]]);
			seachName.add(currMap);
		}
		return seachName;
	}

	// 搜索页的搜索记录
	@Override
	public ArrayList<Map<String, String>> getSeachHistoryData(Context context,int num) {
		ArrayList<Map<String,String>> seachName = new ArrayList<Map<String,String>>();
		// The same path is built in clearSeachHistoryData and saveSearch, so all three methods
		// work on one file.
		String historyFilePath = FileManager.getSDDir() + "long/searchData.txt";
		String seachHistorys = UtilFile.readFile(historyFilePath);
		String[] seachHistory = seachHistorys.split(",");
		// Blank entries are skipped but still use up a slot of num: for "a, ,b" with num 2 only
		// "a" is returned. The trim is used only for the blank test, and the entry is stored
		// untrimmed.
		for(int k = 0 ; k < seachHistory.length&&k<num;k++)
		{
			if(!TextUtils.isEmpty(seachHistory[k].trim()))
			{
				Map<String, String> currMap = new HashMap<String, String>();
				currMap.put("name", seachHistory[k]);
				seachName.add(currMap);
			}
		}
		return seachName;
	}

	@Override
	public boolean clearSeachHistoryData(Context context) {
		String historyFilePath = FileManager.getSDDir() + "long/searchData.txt";
		FileManager.delDirectoryOrFile(historyFilePath);
		// Returns true whatever the delete call did.
		return true;
	}

	@Override
	public void saveSearch(Context context, String name, int num) {
		String historyFilePath = FileManager.getSDDir() + "long/searchData.txt";
		String searchHistory = UtilFile.readFile(historyFilePath);
		String[] searchHistorys = searchHistory.split(",");
		// Index of an existing copy of name among the first num entries, or -1 when there is none.
		int repeat =-1;
		for(int k =0 ; k < searchHistorys.length;k++)
		{
			if(k<num)
				if(name.equals(searchHistorys[k]))
				{
					repeat = k;
					break;
				}
		}
		for(int k =0 ; k < searchHistorys.length;k++)
		{
			// With no duplicate, the bound num-1 keeps num-1 older entries. With a duplicate, the
			// bound is num but the duplicate's slot is skipped, which again leaves at most num-1.
			// Together with the new name, at most num names are written.
			if(k<(repeat<0 ? num-1 : num))
				if(k!=repeat)
				name += ","+searchHistorys[k];
		}
		// Writes the new name first, then up to num-1 older entries in their old order, skipping
		// the slot that held a duplicate of name, so the file stays most-recent-first with no
		// repeat. Example: file "a,b,c", name "b", num 3 gives "b,a,c". A match at index num or
		// beyond is not detected.
		FileManager.saveFileToCompletePath(historyFilePath, name, false);
	}
}
