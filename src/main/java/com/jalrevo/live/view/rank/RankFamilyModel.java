/*
 * Fetches a family ranking for one period and splits it between three fixed top-rank header views
 * and a list callback. getData sends a FamilyListAction for the period and remembers it, so the
 * no-argument getData repeats the last period. On success, the first three entries are bound to
 * the header views and the rest are handed to Callback.onData; header slots without an entry are
 * blanked. Callback.finishRefresh is called from onRequestCompleted.
 */
package com.jalrevo.live.view.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.statistics.FamilyListAction;
import com.jalrevo.live.custom.IconRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RankFamilyModel {

    public static final String TYPE_ALL = "all";
    public static final String TYPE_DAY = "day";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_WEEK = "week";

    private View rootView;
    /**
     * Header views for ranks 1, 2 and 3, in that order; setTopData indexes into this list by rank
     * position.
     */
    private List<View> viewList = new ArrayList<>();
    private Callback callback;
    /**
     * Period used by the no-argument getData; it starts at day and is overwritten by every call to
     * getData(String).
     */
    private String type = TYPE_DAY;

    public RankFamilyModel(Callback callback, View rootView) {
        this.callback = callback;
        this.rootView = rootView;
        viewList.add(rootView.findViewById(R.id.view_family_top1));
        viewList.add(rootView.findViewById(R.id.view_family_top2));
        viewList.add(rootView.findViewById(R.id.view_family_top3));
        ((ImageView)(rootView.findViewById(R.id.view_family_top1).findViewById(R.id.head_top_iv))).setImageResource(R.drawable.icon_family_first);
        ((ImageView)(rootView.findViewById(R.id.view_family_top2).findViewById(R.id.head_top_iv))).setImageResource(R.drawable.icon_family_second);
        ((ImageView)(rootView.findViewById(R.id.view_family_top3).findViewById(R.id.head_top_iv))).setImageResource(R.drawable.icon_family_three);
    }

    public void getData() {
        getData(type);
    }

    public void getData(String type) {
        // Stored before the request is sent, so a later refresh repeats this period whatever this
        // request returns.
        this.type = type;
        new FamilyListAction().enqune(type, apiCallback);
    }

    public ApiCallback apiCallback = new ApiCallback() {
        @Override
        public void onSuccess(BaseData baseData) {
            super.onSuccess(baseData);
            // Entries come from the response's "list" field; a null result leaves both the header
            // and the list untouched.
            List<RankData> rankDataList = baseData.getListData(RankData.class, "list");
            if (rankDataList != null) {
                // Example: 10 entries put entries 0-2 in the header and entries 3-9 (seven items)
                // in the list. Three or fewer entries fill the header only, and the list is
                // emptied.
                if(rankDataList.size() > 3) {
                    setTopData(rankDataList.subList(0, 3));
                    if (callback != null)
                        callback.onData(rankDataList.subList(3, rankDataList.size()));
                }else {
                    if (callback != null)
                        callback.onData(new ArrayList<>());
                    setTopData(rankDataList);
                }
            }
        }

        @Override
        public void onRequestCompleted() {
            callback.finishRefresh();
        }
    };

    public void setTopData(List<RankData> rankDataList){
        // Fills header slots from the front and blanks the rest; for example, two entries fill
        // ranks 1 and 2 and clear rank 3. A size above 3 matches no case and leaves the header
        // unchanged, so onSuccess passes at most three entries.
        switch (rankDataList.size()){
            case 3:
                setRankData(rankDataList.get(0), viewList.get(0));
                setRankData(rankDataList.get(1), viewList.get(1));
                setRankData(rankDataList.get(2), viewList.get(2));
                break;
            case 2:
                setRankData(rankDataList.get(0), viewList.get(0));
                setRankData(rankDataList.get(1), viewList.get(1));
                clearData(viewList.get(2));
                break;
            case 1:
                setRankData(rankDataList.get(0), viewList.get(0));
                clearData(viewList.get(1));
                clearData(viewList.get(2));
                break;
            case 0:
                clearData(viewList.get(0));
                clearData(viewList.get(1));
                clearData(viewList.get(2));
                break;
        }

    }

    public void setRankData(RankData rankData, View view){
        // Each header view must contain these four child ids; the family name goes into nick_tv
        // and the info text into content_tv.
        UserHead headImage = view.findViewById(com.xinghai.live.R.id.user_head);
        TextView nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        IconRecyclerView iconRecycler = view.findViewById(com.xinghai.live.R.id.recycler);
        TextView contentTv = view.findViewById(com.xinghai.live.R.id.content_tv);
        headImage.setUserHead(rankData.user);
        nickTv.setText(rankData.familyName);
        iconRecycler.setNewData(rankData.user.headSmallIcons);
        contentTv.setText(rankData.info);
    }

    public void clearData(View view){
        UserHead headImage = view.findViewById(com.xinghai.live.R.id.user_head);
        TextView nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        IconRecyclerView iconRecycler = view.findViewById(com.xinghai.live.R.id.recycler);
        TextView contentTv = view.findViewById(com.xinghai.live.R.id.content_tv);
        // Resets every field that setRankData sets, so an empty slot shows nothing left over from
        // the previous period.
        headImage.setUserHead(null);
        nickTv.setText("");
        iconRecycler.setNewData(new ArrayList<>());
        contentTv.setText("");
    }

    /**
     * Implemented by the ranking screen, which receives the completion signal and the entries
     * below the top three.
     */
    public interface Callback{
        void finishRefresh();
        void onData(List<RankData> rankDataList);
    }
}
