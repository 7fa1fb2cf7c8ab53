/*
 * Fetches a charm or coin ranking for a period and splits it: the first three entries fill fixed
 * header slots in the root view, and the rest go to the Callback as the list. Every request of
 * either kind reports to the one apiCallback, and the last response to arrive decides what is
 * shown. Each filled slot's status icon carries its RankData as a tag; onClick reads that tag to
 * enter a live room or toggle follow, and clearData sets it to null so taps on empty slots are
 * ignored.
 */
package com.jalrevo.live.view.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.statistics.CharmListAction;
import com.jalrevo.live.api.statistics.CoinListAction;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.EnterRoomUtil;

import java.util.ArrayList;
import java.util.List;

public class RankCharmModel implements View.OnClickListener {
    public static final String TYPE_DAY = "day";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MONTH = "month";

    /**
     * Header slots in rank order: index 0 is first place, 1 second, 2 third.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Period of the last request; getData() without an argument reuses it, starting from day.
     */
    private String type = TYPE_DAY;
    private Callback callback;
    /**
     * Ranking kind passed in by the fragment; TYPE_CHARM selects CharmListAction, anything else
     * CoinListAction.
     */
    private String titleType;
    private View rootView;

    public interface Callback {
        void onData(List<RankData> rankData);

        void finishRefresh();
    }

    public RankCharmModel(Callback callback, View rootView, String type) {
        this.callback = callback;
        titleType = type;
        this.rootView = rootView;
        viewList.add(rootView.findViewById(R.id.view_rank_top_1));
        viewList.add(rootView.findViewById(R.id.view_rank_top_2));
        viewList.add(rootView.findViewById(R.id.view_rank_top_3));

        ((ImageView) rootView.findViewById(R.id.view_rank_top_1).findViewById(R.id.head_top_iv))
                .setImageResource(R.drawable.icon_rank_champion);
        ((ImageView) rootView.findViewById(R.id.view_rank_top_2).findViewById(R.id.head_top_iv))
                .setImageResource(R.drawable.icon_rank_second);
        ((ImageView) rootView.findViewById(R.id.view_rank_top_3).findViewById(R.id.head_top_iv))
                .setImageResource(R.drawable.icon_rank_third);

        // The model itself listens to all three status icons and tells them apart by their tags.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).findViewById(com.xinghai.live.R.id.status_iv).setOnClickListener(this);
        }
    }

    public void getData() {
        getData(type);
    }

    public void getData(String day) {
        // Stored before sending, so a later refresh repeats this period even if the request fails.
        type = day;
        if (RankCharmFragment.TYPE_CHARM.equals(titleType)) {
            new CharmListAction().enqune(day, apiCallback);
        } else {
            new CoinListAction().enqune(day, apiCallback);
        }
    }

    /**
     * Shared by every request from this model, charm or coin, day, week or month.
     */
    public ApiCallback apiCallback = new ApiCallback() {
        @Override
        public void onSuccess(BaseData data) {
            super.onSuccess(data);
            // A null list leaves header and list as they were; onRequestCompleted still ends the
            // refresh.
            List<RankData> list = data.getListData(RankData.class, "list");
            if (list != null) {
                // Example: 10 entries put indices 0–2 in the header and indices 3–9, seven
                // entries, in the list, where they show as ranks 4 to 10. Both parts are subList
                // views of the same list.
                if (list.size() > 3) {
                    List<RankData> dataList = list.subList(0, 3);
                    setTopData(dataList);
                    if (callback != null)
                        callback.onData(list.subList(3, list.size()));
                } else {
                    // Three or fewer entries all go to the header and the list is emptied; with
                    // two entries, the third slot is cleared.
                    if (callback != null)
                        callback.onData(new ArrayList<RankData>());
                    setTopData(list);
                }
            }
        }

        @Override
        public void onRequestCompleted() {
            callback.finishRefresh();
        }
    };

    /**
     * Fills slots from the front and clears the rest. Callers pass at most three entries; a larger
     * list matches no case and changes nothing.
     */
    public void setTopData(List<RankData> list) {
        switch (list.size()) {
            case 0:
                clearData(viewList.get(0));
                clearData(viewList.get(1));
                clearData(viewList.get(2));
                break;
            case 1:
                setRankData(list.get(0), viewList.get(0));
                clearData(viewList.get(1));
                clearData(viewList.get(2));
                break;
            case 2:
                setRankData(list.get(0), viewList.get(0));
                setRankData(list.get(1), viewList.get(1));
                clearData(viewList.get(2));
                break;
            case 3:
                setRankData(list.get(0), viewList.get(0));
                setRankData(list.get(1), viewList.get(1));
                setRankData(list.get(2), viewList.get(2));
                break;
        }
    }

    public void setRankData(RankData data, View view) {
        // An entry with no user is skipped entirely, so the slot keeps its previous content and
        // tag.
        if (data != null && data.user != null) {
            UserHead userHead = view.findViewById(com.xinghai.live.R.id.user_head);
            TextView nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
            SexOrAgeView sexView = view.findViewById(R.id.sev_view);
            IconRecyclerView recyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
            TextView contentTv = view.findViewById(com.xinghai.live.R.id.content_tv);
            ImageView statusIv = view.findViewById(com.xinghai.live.R.id.status_iv);
            ImageView mImgTop = view.findViewById(R.id.noble_iv);

            userHead.setUserHead(data.user);
            nickTv.setText(data.user.getNickname());
            sexView.setUserInfo(data.user);
            recyclerView.setNewData(data.user.headSmallIcons);
            contentTv.setText(data.info);
            statusIv.setImageResource(data.getStatus());

            // The tag links the icon to this entry, for onClick and for the redraw check in
            // setFollow.
            statusIv.setTag(data);

            TypeData tdata = data.nobleIcon;
            // The noble image shows only when an icon URL is present and non-empty; otherwise GONE
            // removes it from the layout.
            if (tdata != null && !StringUtils.isEmptyStr(tdata.icon)) {
                mImgTop.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(data.nobleIcon.icon, 0, CornerType.NORMAL, false
                        , 0, 0, 1, mImgTop);
            } else {
                mImgTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empties a header slot and resets the status icon's tag.
     */
    public void clearData(View view) {
        UserHead userHead = view.findViewById(com.xinghai.live.R.id.user_head);
        TextView nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        SexOrAgeView sexView = view.findViewById(R.id.sev_view);
        IconRecyclerView recyclerView = view.findViewById(com.xinghai.live.R.id.recycler);
        TextView contentTv = view.findViewById(com.xinghai.live.R.id.content_tv);
        ImageView statusIv = view.findViewById(com.xinghai.live.R.id.status_iv);
        ImageView mImgTop = view.findViewById(R.id.noble_iv);

        mImgTop.setVisibility(View.GONE);
        userHead.setUserHead(null);
        nickTv.setText("");
        sexView.setUserInfo(null);
        recyclerView.setNewData(new ArrayList<>());
        contentTv.setText("");
        statusIv.setImageDrawable(null);
        statusIv.setTag(null);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.xinghai.live.R.id.status_iv) {
            Object o = v.getTag();
            // Empty slots have a null tag, either from clearData or because they were never
            // filled, so the tap is ignored.
            if (o == null) return;
            RankData item = (RankData) v.getTag();
            // Same choice as RankData.getStatus: a live entry opens its room, and any other entry
            // toggles follow.
            if (item.roomId > 0 && item.onlineStatus == 1) {
                //直接进入房间
                EnterRoomUtil.getInstance().enterRoom(item.roomId);
            } else {
                setFollow(item.isFollow, item.user.userId, item, (ImageView) v);
            }
        }
    }

    public void setFollow(int isFouce, long uid, final RankData item, final ImageView statusIv) {
        int ope = 1;
        // Trace: isFollow 1 sends ope 0 and on success stores 0; isFollow 0 sends 1 and stores 1.
        if (isFouce == 1) {
            ope = 0;
        }
        IOSHudAlert.getInstance().showWait(true);
        new FollowAction().enqune(uid, ope, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (isFouce == 1) {
                    // The RankData is changed in place, so a later tap on the same slot sends the
                    // opposite operation.
                    item.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                } else {
                    item.isFollow = 1;
                    CustomedToast.info("关注成功");
                }
                // The icon is redrawn only if the slot still holds this entry.
                if (statusIv.getTag() == item) {
                    statusIv.setImageResource(item.getStatus());
                }
            }
        });
    }
}
