/*
 * Pages through the block list using an offset and a page size, and unblocks single users,
 * reporting each outcome to one Callback.
 */
package com.jalrevo.live.view.setting;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.BlockAction;
import com.jalrevo.live.api.user.BlocklistAction;

import java.util.List;

public class BackListModel {
    public interface Callback{
        void onRequestCompleted();
        void onEnableLoadMore(boolean enableLoadMore);
        void onList(List<UserProfile> list, boolean isRefresh);
        void onRemoveBack(int position);
    }

    private Callback callback;
    /**
     * Offset of the next page. It is reset to 0 on refresh, raised by each page's size and lowered
     * by one for each removal.
     */
    private int start = 0;
    public int num = 20;

    public BackListModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(boolean isRefresh) {
        if (isRefresh) {
            start = 0;
        }
        BlocklistAction action = new BlocklistAction();
        action.enqune(start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                List<UserProfile> list = baseData.getListData(UserProfile.class, "list");
                if (list != null) {
                    start += list.size();
                    if (callback != null) {
                        // More can load only after a full page. With num at 20, a page of 20
                        // enables it and a page of 7 turns it off.
                        callback.onEnableLoadMore(list.size() >= num);
                        callback.onList( list, isRefresh);
                    }
                } else if (callback != null) {
                    callback.onEnableLoadMore(false);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callback != null) {
                    callback.onRequestCompleted();
                }
            }
        });
    }

    public void removeBack(UserProfile userProfile, int position) {
        IOSHudAlert.getInstance().showWait(false, 5000L);
        BlockAction action = new BlockAction();
        action.enqune(userProfile.userId, 0, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // Stepping back one keeps the offset equal to rows loaded minus rows removed.
                // After two pages of 20 and one removal, the next page starts at 39 rather than
                // 40.
                start--;
                if (callback != null) {
                    callback.onRemoveBack(position);
                }
            }
        });
    }
}
