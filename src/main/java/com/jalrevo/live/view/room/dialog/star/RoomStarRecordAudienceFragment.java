/*
 * Shows a pull-to-refresh list of audience ranking rows fetched through LuckyUserTopAction. Both
 * getData and each pull-down call getAudienceData. That method replaces the adapter's rows with
 * the response's "list" field and stops the refresh spinner when the request completes. Load-more
 * is turned off, so every refresh reloads the whole list in one request.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.luckyOdds.LuckyUserTopAction;
import com.jalrevo.live.view.room.dialog.star.data.RecordAudienceData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RoomStarRecordAudienceFragment extends BaseFragment implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecordAudienceAdapter adapter;

    public static RoomStarRecordAudienceFragment newInstance(long roomId){
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarRecordAudienceFragment fragment = new RoomStarRecordAudienceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_stat_record_audience;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        TextView describeTv = rootView.findViewById(R.id.describe_tv);
        // A TextView marquee scrolls only while the view is single-line, ellipsized with MARQUEE,
        // and selected or focused. All of these settings are needed together to keep the
        // description scrolling, and a repeat limit of Integer.MAX_VALUE keeps it looping.
        describeTv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        describeTv.setFocusable(true);
        describeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        describeTv.setSingleLine();
        describeTv.setFocusableInTouchMode(true);
        describeTv.setHorizontallyScrolling(true);
        describeTv.setSelected(true);

        refreshLayout = rootView.findViewById(com.xinghai.live.R.id.refreshview);
        // Pull-down is the only refresh gesture, because load-more is disabled on the next line.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = rootView.findViewById(com.xinghai.live.R.id.recycler);
        adapter = new RecordAudienceAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever it holds no rows, for example after a null or empty
        // response.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty_record, null));
    }

    @Override
    public void getData() {
        super.getData();
        getAudienceData();
    }

    public void getAudienceData() {
        new LuckyUserTopAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // This is an unchecked cast of the parsed "list" field. The cast fails only when
                // the list is read as RecordAudienceData items.
                List<RecordAudienceData> list = (List<RecordAudienceData>) data.getListData(RecordAudienceData.class, "list");
                // A null or empty result clears the rows.
                adapter.setNewData(list);
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // The spinner is stopped in the completion hook rather than in onSuccess, so
                // stopping it does not depend on the response being successful.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getAudienceData();
    }
}
