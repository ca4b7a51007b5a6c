/*
 * Reloads the search with the flag true. keyword is read at click time, so the manager's latest
 * keyword is used.
 */
package amodule.view;

import android.view.View;

/**
 * 点击后以 true 重新加载当前关键词的搜索结果
 */
class SearchToggleOnClick implements View.OnClickListener {

    final SeachListManager searchManager;

    SearchToggleOnClick(SeachListManager manager) {
        this.searchManager = manager;
    }

    @Override
    public void onClick(View v) {
        searchManager.loadSearchResult(true, searchManager.keyword);
    }

}
