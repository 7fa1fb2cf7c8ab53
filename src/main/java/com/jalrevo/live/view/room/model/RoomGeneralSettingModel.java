/*
 * Builds a fixed list of eight setting rows once, at construction, and hands that same list to the
 * callback whenever getData is called. Two rows carry only a title and type 1, set apart from the
 * six rows with icons. The four toggle rows read their on/off state from MemoryModel when the list
 * is built, so a later change in MemoryModel shows up only in a newly built model.
 */
package com.jalrevo.live.view.room.model;

import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomGeneralSettingData;

import java.util.ArrayList;
import java.util.List;

public class RoomGeneralSettingModel {
    /**
     * May be null; getData then does nothing.
     */
    private final Callback callback;
    //列表数据
    private List<RoomGeneralSettingData> dataList = new ArrayList<>();

    public RoomGeneralSettingModel(Callback callback) {
        this.callback = callback;
        initData();
    }

    /**
     * Passes the model's own list, not a copy, so any change a receiver makes to it changes what
     * later calls deliver.
     */
    public void getData() {
        if (callback != null) {
            callback.onData(dataList);
        }
    }

    /**
     * Appends rows in display order without clearing dataList, so calling it again after
     * construction adds eight more rows.
     */
    public final void initData() {
        //房间工具
        RoomGeneralSettingData generalSettingData1 = new RoomGeneralSettingData();
        generalSettingData1.title = "房间工具";
        generalSettingData1.type = 1;
        dataList.add(generalSettingData1);
        //声音开关
        RoomGeneralSettingData generalSettingData2 = new RoomGeneralSettingData();
        // Each toggle row pairs title and imgResId for the on state with closeTitle and
        // imgCloseResId for the off state.
        generalSettingData2.openStatus = (MemoryModel.getInstance().getVoiceValue());
        generalSettingData2.title = "声音开";
        generalSettingData2.closeTitle = "声音关";
        generalSettingData2.imgResId = R.drawable.icon_room_voice_on;
        generalSettingData2.imgCloseResId = R.drawable.icon_room_voice_off;
        dataList.add(generalSettingData2);
        //礼物特效开关
        RoomGeneralSettingData generalSettingData3 = new RoomGeneralSettingData();
        //默认打开
        generalSettingData3.openStatus = (MemoryModel.getInstance().getBooleanValue("anima_switch",true));
        generalSettingData3.title = "礼物特效开";
        generalSettingData3.closeTitle = "礼物特效关";
        generalSettingData3.imgResId = R.drawable.icon_effect_on;
        generalSettingData3.imgCloseResId = R.drawable.icon_effect_off;
        dataList.add(generalSettingData3);
        //个性化定制开关
        RoomGeneralSettingData generalSettingData4 = new RoomGeneralSettingData();
        //默认不打开
        generalSettingData4.openStatus = (MemoryModel.getInstance().getBooleanValue("personalCheck",false));
        generalSettingData4.title = "个性化定制开";
        generalSettingData4.closeTitle = "个性化定制关";
        generalSettingData4.imgResId = R.drawable.icon_skin_on;
        generalSettingData4.imgCloseResId = R.drawable.icon_skin_off;
        dataList.add(generalSettingData4);
        //震动开关
        RoomGeneralSettingData generalSettingData5 = new RoomGeneralSettingData();
        generalSettingData5.openStatus = (MemoryModel.getInstance().getShockValue());
        generalSettingData5.title = "震动开";
        generalSettingData5.closeTitle = "震动关";
        generalSettingData5.imgResId = R.drawable.icon_vibration_on;
        generalSettingData5.imgCloseResId = R.drawable.icon_vibration_off;
        dataList.add(generalSettingData5);
        //其他
        RoomGeneralSettingData generalSettingData6 = new RoomGeneralSettingData();
        // Second title-only row; the recharge and share rows after it follow it in the list.
        generalSettingData6.title = "其他";
        generalSettingData6.type = 1;
        dataList.add(generalSettingData6);
        //充值
        RoomGeneralSettingData generalSettingData7 = new RoomGeneralSettingData();
        // Recharge and share rows leave closeTitle, imgCloseResId and openStatus unset here,
        // unlike the toggle rows.
        generalSettingData7.title = "充值";
        generalSettingData7.imgResId = R.drawable.icon_room_recharge;
        dataList.add(generalSettingData7);
        //分享
        RoomGeneralSettingData generalSettingData8 = new RoomGeneralSettingData();
        generalSettingData8.title = "分享";
        generalSettingData8.imgResId = R.drawable.icon_room_dialog_share;
        dataList.add(generalSettingData8);
    }

    public interface Callback {
        void onData(List<RoomGeneralSettingData> generalSettingDataList);
    }
}
