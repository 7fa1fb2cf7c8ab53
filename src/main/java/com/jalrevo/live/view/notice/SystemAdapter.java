/*
 * Binds each system notice to a row showing its time, message type name and description, plus a
 * divider and route row shown only for notices that can be opened.
 */
package com.jalrevo.live.view.notice;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;

public class SystemAdapter extends BaseQuickAdapter<SystemData, BaseViewHolder> {

    public SystemAdapter() {
        super(R.layout.item_system);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemData item) {
        helper.setText(com.xinghai.live.R.id.time_tv, item.datetime)
                .setText(com.xinghai.live.R.id.title_tv, item.msgTypeName)
                .setText(com.xinghai.live.R.id.content_tv, item.description);
        View lineView = helper.getView(R.id.line);
        View routeLayout = helper.getView(R.id.route_layout);
        // Both branches set visibility because rows are recycled; an empty or missing router hides
        // the pair, matching the click handler that routes only on a non-empty router.
        if(StringUtils.isEmptyStr(item.router)){
            lineView.setVisibility(View.GONE);
            routeLayout.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
            routeLayout.setVisibility(View.VISIBLE);
        }
    }
}
