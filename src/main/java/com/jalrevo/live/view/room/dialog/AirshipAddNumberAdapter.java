/*
 * Lists four fixed quantity choices, 1, 10, 100 and 500, as selectable chips, with the first
 * starting out selected.
 */
package com.jalrevo.live.view.room.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.AirshipAddNumberData;

import java.util.ArrayList;
import java.util.List;

public class AirshipAddNumberAdapter extends BaseQuickAdapter<AirshipAddNumberData, BaseViewHolder> {

    /**
     * Seeds its own data, so callers supply no list, and only the 1 entry starts with select true.
     */
    public AirshipAddNumberAdapter() {
        super(R.layout.item_airship_add_number);
        List<AirshipAddNumberData> list = new ArrayList<>();
        list.add(new AirshipAddNumberData(1, true));
        list.add(new AirshipAddNumberData(10, false));
        list.add(new AirshipAddNumberData(100, false));
        list.add(new AirshipAddNumberData(500, false));
        setNewData(list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AirshipAddNumberData item) {
        // The background follows item.select, and the label appends 个 to the number, so 10 shows
        // as "10个".
        helper
                .setBackgroundRes(R.id.tv, item.select ? R.drawable.bg_129ace_round_15dp : R.drawable.bg_405862_round_15dp)
                .setText(R.id.tv, item.number + "个");
    }
}
