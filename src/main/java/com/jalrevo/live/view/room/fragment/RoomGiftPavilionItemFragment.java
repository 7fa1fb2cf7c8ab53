/*
 * Shows one tier of the gift pavilion as a four-column grid with counts of lit and unlit gifts,
 * filled from a GiftPavilionModel. newInstance stores the tier type and room id in the arguments.
 * initWidgets sets up the grid and click handling. initData resets the counters to 0, builds the
 * model and requests the first load, which arrives through onData. A tapped item goes to the
 * Callback set with setCallback.
 */
package com.jalrevo.live.view.room.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.GiftPavilionItemAdapter;
import com.jalrevo.live.view.room.data.GiftPavilionData;
import com.jalrevo.live.view.room.data.GiftPavilionItemData;

public class RoomGiftPavilionItemFragment extends BaseFragment implements GiftPavilionModel.Callback {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ROOM_ID = "roomId";

    /**
     * Tier values passed as type to newInstance and stored as an int in the arguments.
     */
    public static final Integer TYPE_PRIMARY = 0;
    public static final Integer TYPE_IMMEDIATE = 1;
    public static final Integer TYPE_ADVANCED = 2;

    private Integer mType;
    private Long mRoomId;
    private Callback callback;
    public GiftPavilionModel model;

    public RecyclerView giftPavilionRv;
    public TextView lightNumTv;
    public TextView unLightNumTv;
    public GiftPavilionItemAdapter adapter;

    public static RoomGiftPavilionItemFragment newInstance(Integer type, Long roomId) {
        RoomGiftPavilionItemFragment fragment = new RoomGiftPavilionItemFragment();
        Bundle args = new Bundle();
        // putInt and putLong unbox the Integer and Long, so a null type or roomId throws
        // NullPointerException here.
        args.putInt(ARG_TYPE, type);
        args.putLong(ARG_ROOM_ID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    public interface Callback {
        void onItemClick(GiftPavilionItemData giftPavilionItemData);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void initWidgets(View root) {
        super.initWidgets(root);

        lightNumTv = root.findViewById(R.id.light_num_tv);
        unLightNumTv = root.findViewById(R.id.un_light_num_tv);
        giftPavilionRv = root.findViewById(R.id.gift_pavilion_rv);

        giftPavilionRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        giftPavilionRv.setAdapter(adapter = new GiftPavilionItemAdapter());
        // The lambda's own adapter parameter shadows the field, so this.adapter is used to read
        // the item; clicks are ignored while no callback is set.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onItemClick(this.adapter.getItem(position));
            }
        });
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        mType = argments.getInt(ARG_TYPE);
        mRoomId = argments.getLong(ARG_ROOM_ID);
        // The counters start at 0 and are overwritten by onData; because GiftPavilionModel calls
        // back at once, that happens before initData returns.
        lightNumTv.setText("0");
        unLightNumTv.setText("0");
        model = new GiftPavilionModel(mType, mRoomId, this);
        model.getData(true);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_room_gift_pavilion_item;
    }

    @Override
    public void onData(GiftPavilionData giftPavilionData, boolean isStart) {
        lightNumTv.setText(giftPavilionData.lightNum + "");
        unLightNumTv.setText(giftPavilionData.unLightNum + "");
        // A start load replaces the grid, any other load appends to it; the counters are replaced
        // in both cases.
        if (isStart) {
            adapter.setNewData(giftPavilionData.list);
        } else {
            adapter.addData(giftPavilionData.list);
        }
    }
}
