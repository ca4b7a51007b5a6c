/*
 * Switches one search screen between three views: suggestions when there is no text, the result
 * list for a query, and a no-result view that the list manager brings up through searchNoData.
 * Every query, whether from the intent extra, the keyboard's search key or a manager calling back,
 * passes through onSearch. onSearch fills the box, stores the word and hides the other views
 * before searching.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;
import acore.tools.ToolsDevice;

import amodule.view.SeachListManager;
import amodule.view.SearchDefaultManager;
import amodule.view.SearchNoDataManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.shipudaquan.R;

import config.Config;

/**
 * 搜索页：热门/历史搜索，搜索结果，无结果推荐
 */
public class HomeSearch extends BaseActivity implements SearchNoDataManager.OnSearchListener,
        SeachListManager.OnSearchListListener, View.OnClickListener, TextView.OnEditorActionListener {
    public static String searchAdId = "ADa_search";

    private EditText searchEdit;
    private SearchDefaultManager defaultManager;
    private SearchNoDataManager noDataManager;
    private SeachListManager listManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty title and a bar layout of 0 mean no title bar is built; the content layout
        // carries its own search field.
        initActivity("", 0, 0, R.layout.a_home_search);
        searchEdit = (EditText) findViewById(R.id.a_search_title_et);
        searchEdit.setOnEditorActionListener(this);
        findViewById(R.id.a_search_title_clear).setOnClickListener(this);
        findViewById(R.id.a_search_title_cancel).setOnClickListener(this);
        defaultManager = new SearchDefaultManager(this, this);
        noDataManager = new SearchNoDataManager(this, this);
        // Needs loadManager, which initActivity creates.
        listManager = new SeachListManager(this, this);
        String searchText = getIntent().getStringExtra("searchText");
        if (TextUtils.isEmpty(searchText)) {
            defaultManager.show();
            // With no preset word, focus and the keyboard go straight to the box.
            ToolsDevice.keyboardControl(true, this, searchEdit);
        } else {
            onSearch(searchText);
        }
    }

    @Override
    public void onSearch(String data) {
        searchEdit.setText(data);
        Config.getConfig().saveSearch(this, data, 10);
        // Hiding the default and no-result views leaves only the list manager's view for the new
        // query.
        defaultManager.hind();
        noDataManager.hind();
        listManager.search(data);
    }

    @Override
    public void searchNoData() {
        listManager.hind();
        noDataManager.show();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String word = searchEdit.getText().toString().trim();
        // Blank or whitespace-only input, and any other keyboard action, return false so the
        // system handles the key as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && word.length() > 0) {
            ToolsDevice.keyboardControl(false, this, searchEdit);
            onSearch(word);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_search_title_clear:
                // Clearing returns to the suggestions view and hides both result views.
                searchEdit.setText("");
                listManager.hind();
                noDataManager.hind();
                defaultManager.show();
                break;
            case R.id.a_search_title_cancel:
                finish();
                break;
        }
    }
}
