/*
 * Keeps a search history and pages search results, reporting everything through Callback. The
 * history is the list field, newest first and capped at ten by getSearch, saved through
 * MemoryModel as one string joined with "#,#". getHistoryLike loads that history, getSearch adds
 * to it and clearHistoryLike empties it. getSearch pages with start and nums and tags each request
 * with searchId, so responses from a superseded search are dropped. getLikeList is a separate
 * one-page fetch that shares no state with the search.
 */
package com.jalrevo.live.view.user;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.LikeAction;
import com.jalrevo.live.api.home.SearchAction;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class UserSearchModel {

    public interface Callback {
        void onLikeData(List<HotListData> listData);
        void onHistoryLike(List<String> list);
        void onData(List<HotListData> listData, boolean isRefresh);
        void onEnableLoadMore(boolean enable);
        void onRequestCompleted();
    }

    /**
     * Offset of the next page: a new search resets it to 0, and each non-empty page advances it by
     * that page's size.
     */
    private int start = 0;
    private int nums = 20;
    /**
     * Goes up by one for each new search; a response whose captured id differs from it is ignored.
     */
    private int searchId = 0;
    /**
     * The callback receives this same list object on every onHistoryLike call.
     */
    public List<String> list = new ArrayList<>();

    private Callback callback;

    public UserSearchModel(Callback callback) {
        this.callback = callback;
    }

    /**
     * Always asks for offset 0 and 20 rows; a null list is not reported.
     */
    public void getLikeList(){
        new LikeAction().enqune(0,20,null, new ApiCallback(){
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                List<HotListData> listData = baseData.getListData(HotListData.class,"list");
                if (listData != null && callback!=null){
                    callback.onLikeData(listData);
                }
            }
        });
    }

    public void clearHistoryLike(){
        list.clear();
        MemoryModel.getInstance().saveHistoryLike("");
        if ( callback != null){
            callback.onHistoryLike(list);
        }
    }

    /**
     * Entries are appended to whatever list already holds. A stored string without the separator
     * becomes one entry, and "a#,#b" becomes "a" then "b".
     */
    public void getHistoryLike(){
        String history = MemoryModel.getInstance().getHistoryLike();
        if (!StringUtils.isEmptyStr(history)) {
            if (!history.contains("#,#")) {
                list.add(history);
            }else {
                String[] strings = history.split("#,#");
                for (int i = 0; i < strings.length; i++) {
                    list.add(strings[i]);
                }
            }
        }
        if ( callback != null){
            callback.onHistoryLike(list);
        }
    }

    public void getSearch(String name, boolean isStart){
        if (isStart)
            start = 0;
        // A new search takes the next id, so 3 becomes 4; a load-more reuses the current id, so
        // its pages are kept.
        final int id = isStart ? ++searchId : searchId;
        // A term already present is neither moved nor re-saved. A new term goes first, and at ten
        // entries the oldest, last one is dropped first.
        if (!list.contains(name)){
            if (list.size() == 10){
                list.remove(list.size() - 1);
            }
            list.add(0,name);
            // Joins the list for storage, so ["b","a"] gives "b#,#a".
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                if (StringUtils.isEmptyStr(text)) {
                    text += list.get(i);
                } else {
                    text += "#,#" + list.get(i);
                }
            }
            MemoryModel.getInstance().saveHistoryLike(text);
        }

        if ( callback != null){
            callback.onHistoryLike(list);
        }
        new SearchAction().enqune(start, nums, name, new ApiCallback(){
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                if (id != searchId) return;
                List<HotListData> listData = baseData.getListData(HotListData.class,"list");
                if (callback!=null){
                    // An empty or missing page turns load-more off; a first page's reaches onData
                    // (its empty view), a later one's does not.
                    if (listData==null || listData.size()<=0) {
                        if (isStart) callback.onData(listData, true);
                        callback.onEnableLoadMore(false);
                        return;
                    }
                    // For example, start 0 and a 20-row page leave start at 20 for the next
                    // load-more.
                    start = start + listData.size();
                    callback.onData(listData, isStart);
                    // Only a full page of 20 rows keeps load-more enabled.
                    callback.onEnableLoadMore(listData.size() >= 20);
                }

            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Completion is forwarded only for the current search's requests.
                if (callback!=null && id == searchId){
                    callback.onRequestCompleted();
                }
            }
        });
    }
}
