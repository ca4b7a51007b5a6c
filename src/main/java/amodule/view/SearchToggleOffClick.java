/*
 * Reloads the search with the flag false. keyword is read at click time, so the manager's latest
 * keyword is used.
 */
package amodule.view;

import android.view.View;

/**
 * 点击后以 false 重新加载当前关键词的搜索结果
 */
class SearchToggleOffClick implements View.OnClickListener {

    final SeachListManager searchManager;

    SearchToggleOffClick(SeachListManager manager) {
        this.searchManager = manager;
    }

    @Override
    public void onClick(View v) {
        searchManager.loadSearchResult(false, searchManager.keyword);
    }

}
