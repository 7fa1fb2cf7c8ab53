/*
 * Loads pages of contacts for one list type and reports them to a Callback. getData picks the
 * follow, fans or friend request by comparing the type with MailListItemFragment's constants; an
 * unknown type sends no request at all. The paging offset start and page size num come from
 * BaseRefreshModel. Each successful page goes to setEnableLoadMore and then to operationData,
 * which forwards it to the callback.
 */
package com.jalrevo.live.view.mail_list;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.contact.ContactFansAction;
import com.jalrevo.live.api.contact.ContactFollowAction;
import com.jalrevo.live.api.contact.ContactFriendAction;

import java.util.List;

public class MailListModel extends BaseRefreshModel {

    /**
     * The screen implements this interface. Every call to it is skipped when the callback is null.
     */
    public interface Callback{
        void onRequestCompleted();

        void onEnableLoadMore(boolean state);

        void onData(boolean isStart, List<MailData> data);
    }
    private Callback callback;
    private String type;


    public MailListModel(Callback callback, String type){
        this.callback = callback;
        this.type = type;
    }

    public void getData(boolean isStart){
        // A refresh resets the offset to 0. A load-more reuses whatever start the base class
        // holds, because this method never advances it itself.
        if (isStart){
            start = 0;
        }
        if (MailListItemFragment.TYPE_FOLLOW.equals(type)){
            new ContactFollowAction().enqune(start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    // The page is read from the response's "list" field. It goes to
                    // setEnableLoadMore first, then to the screen with the same isStart flag.
                    List<MailData> data = baseData.getListData(MailData.class, "list");
                    setEnableLoadMore(data);
                    operationData(isStart, data);
                }

                @Override
                public void onRequestCompleted() {
                    // Forwarded after the base handling, so the screen can stop its refresh and
                    // load-more indicators.
                    super.onRequestCompleted();
                    if (callback != null){
                        callback.onRequestCompleted();
                    }
                }
            });
        }else if (MailListItemFragment.TYPE_FANS.equals(type)){
            new ContactFansAction().enqune(start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    List<MailData> data = baseData.getListData(MailData.class, "list");
                    setEnableLoadMore(data);
                    operationData(isStart, data);
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null){
                        callback.onRequestCompleted();
                    }
                }
            });
        }else if (MailListItemFragment.TYPE_FRIEND.equals(type)){
            new ContactFriendAction().enqune(start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    List<MailData> data = baseData.getListData(MailData.class, "list");
                    setEnableLoadMore(data);
                    operationData(isStart, data);
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null){
                        callback.onRequestCompleted();
                    }
                }
            });
        }

    }

    @Override
    public void onEnableLoadMore(boolean state) {
        super.onEnableLoadMore(state);
        if (callback != null){
            callback.onEnableLoadMore(state);
        }
    }

    public void operationData(boolean isStart, List<MailData> data){
        if (callback != null){
            callback.onData(isStart, data);
        }
    }
}
