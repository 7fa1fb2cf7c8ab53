/*
 * Drives a one-gift guide overlay inside a given root view. The constructor shows the root and
 * wires two taps. Tapping the gift item, once onShowData has supplied a gift, swaps the left hint
 * for the right hint and reveals the send button. Tapping send posts a FirstBenefitAction for the
 * stored user, gift and room, and passes the returned RoomGiftData to GiftGuideCallback. Call
 * onShowData before the user can reach send.
 */
package com.jalrevo.live.view.room.dialog;

import android.view.View;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.guide.FirstBenefitAction;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.GiftItemViewHolder;
import com.socks.library.KLog;

public class GiftGuideModel {
    private GiftItemViewHolder giftItemViewHolder;

    private long toUserId;

    private long roomId;

    private GiftItemData giftItemData;


    private GiftGuideCallback callback;
    private View rootView;

    public GiftGuideModel(View rootView) {
        this.rootView = rootView;
        rootView.setVisibility(View.VISIBLE);
        giftItemViewHolder = new GiftItemViewHolder(rootView.findViewById(R.id.item_view));
        giftItemViewHolder.setGuideCallback(new GiftItemViewHolder.GuideCallback() {
            @Override
            public void onClick() {
                // Until onShowData sets a gift the tap is ignored, so this code never reveals
                // send_iv without one.
                if (giftItemData == null)
                    return;
                rootView.findViewById(R.id.left_iv).setVisibility(View.GONE);
                rootView.findViewById(R.id.guide_right_iv).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.send_iv).setVisibility(View.VISIBLE);

            }
        });
        rootView.findViewById(R.id.send_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps in a short span are dropped, keyed by this class's simple name.
                if (EventUtil.isFastClick(GiftGuideModel.class.getSimpleName()))
                    return;
                new FirstBenefitAction().enqune(toUserId, giftItemData.id, roomId, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        // With no callback set, the success response is ignored.
                        if (callback == null) {
                            return;
                        }
                        KLog.e("-gift-->赠送成功");
                        RoomGiftData data = baseData.getData(RoomGiftData.class);
                        if (data != null) {
                            callback.onGuideGiftSuccess(data);
                        }
                    }
                });
            }
        });
    }

    public void onShowData(GiftItemData giftItemData, long toUserId, long roomId) {
        this.toUserId = toUserId;
        this.roomId = roomId;
        this.giftItemData = giftItemData;
        // Marks the passed item itself as selected so the holder draws it that way.
        giftItemData.select = true;
        rootView.findViewById(R.id.item_view).setVisibility(View.VISIBLE);
        giftItemViewHolder.setData(giftItemData);
    }

    public void setGiftGuideCallback(GiftGuideCallback callback) {
        this.callback = callback;
    }

    public interface GiftGuideCallback {
        void onGuideGiftSuccess(RoomGiftData data);
    }
}
