/*
 * Drives a post's detail screen: it loads the post by id, sends comments and replies, deletes the
 * post, and offers delete or report for a single reply. Results go back through the Callback
 * field. After a successful comment or reply deletion, the model calls getDetail again, so the
 * view is rebuilt from fresh server data. The id given to the constructor is the post that
 * getDetail and sendComment target, while delete takes its own id.
 */
package com.jalrevo.live.view.main.square;

import android.content.Context;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.DynamicDetailAction;
import com.jalrevo.live.api.meet.MeetDeleteAction;
import com.jalrevo.live.api.meet.MeetReplyAddAction;
import com.jalrevo.live.api.meet.ReplyDeleteAction;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.data.ReplyData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class DynamicDetailModel {

    public long id;
    /**
     * Receives all results; every use, including the one in DynamicDetailLikeCallback, is
     * null-checked, so a null callback silences updates without errors.
     */
    public Callback callback;

    public interface Callback {
        void onDetailData(DynamicData data);

        void hintEd();

        void onLikeData(ReplyData data);

        void onRequestCompleted();

        void finish();
    }

    public DynamicDetailModel(Callback callback, long id) {
        this.callback = callback;
        this.id = id;
    }

    public void getDetail() {
        new DynamicDetailAction().enqune(id, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                DynamicData data = baseData.getData(DynamicData.class);
                // A null payload stops here, so neither build nor onDetailData runs;
                // onRequestCompleted below forwards independently of this return.
                if (data == null) return;
                if (callback != null) {
                    data.build();
                    callback.onDetailData(data);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callback != null) callback.onRequestCompleted();
            }
        });
    }

    public void sendComment(final String content, ReplyData data) {
        // Zero for both ids means a top-level comment on the post. Passing a ReplyData replies to
        // its id, or, when isSenond is set, to its id2 together with that reply author's userId.
        long replyId = 0, userId = 0;
        if (data != null) {
            KLog.e("回复评论");
            replyId = data.id;
            if (data.isSenond) {
                replyId = data.id2;
                userId = data.user.userId;
            }
        }
        // Empty content shows an error toast and returns before any request is made.
        if (StringUtils.isEmptyStr(content)) {
            CustomedToast.error("请输入评论");
            return;
        }
        new MeetReplyAddAction().enqune(id, content, replyId, userId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                CustomedToast.success("发送成功");
                // hintEd runs first, then getDetail reloads the post, so the next onDetailData
                // reflects the server state after the new comment.
                if (callback != null) callback.hintEd();
                getDetail();
            }
        });
    }

    public void delete(long meetId) {
        new MeetDeleteAction().enqune(meetId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // finish is called only from this success path, before the toast is shown.
                if (callback != null) callback.finish();
                CustomedToast.success("删除成功");

            }
        });
    }

    /**
     * Shows a sheet with one option that depends on ownership. The reply's author gets delete,
     * which calls ReplyDeleteAction and then reloads the detail. Anyone else gets report, which
     * routes to the report screen with from=4 and the reply id.
     */
    public void choiceDelete(final ReplyData item, Context context) {
        String[] choices;
        if (AccountUtils.isSelf(item.user.userId)) {
            choices = new String[]{"删除"};
        } else {
            choices = new String[]{"举报"};
        }
        new IOSSelectDialog(context).addOptions(choices, new OnSelectDialogListener() {
            @Override
            public void select(int position) {
                if (position == 0) {
                    // Ownership is checked again when the option is tapped, so the action matches
                    // the account signed in at that moment.
                    if (AccountUtils.isSelf(item.user.userId)) {
                        new ReplyDeleteAction().enqune(item.id, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                super.onSuccess(baseData);
                                CustomedToast.success("删除成功");
                                getDetail();
                            }
                        });
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("from", 4);
                        map.put("id", item.id);
                        RouterUtil.route(ActivityType.report, map);
                    }
                }
            }
        }).show();
    }

}
