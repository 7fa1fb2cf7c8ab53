package com.jalrevo.live.view.main.me;

import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.UserDetailAction;
import com.jalrevo.live.model.MoreFunctionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The me tab's data: its two function menus, and the user's personal-centre profile, kept as the
 * session's profile and handed to the tab.
 */
public class MeModel {
    private CallBack callBack;
    private final BaseActivity activity;

    public MeModel(CallBack callBack, BaseActivity activity) {
        this.callBack = callBack;
        this.activity = activity;
    }

    public List<MoreFunctionItemBean> initMoreData() {
        List<MoreFunctionItemBean> list = new ArrayList<>();
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_qianbao, "我的钱包"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_level, "我的等级"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_attire, "我的装扮"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_package, "我的背包"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_livedata, "直播数据"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_contribute, "邀请好友"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_safety, "账号安全"));
        return list;
    }

    public List<MoreFunctionItemBean> initMoreSetData() {
        List<MoreFunctionItemBean> list = new ArrayList<>();
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_star_level, "主播中心"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_contribute_rank, "贡献榜"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_realname, "实名认证"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_beauty, "美颜设置"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_cs, "联系客服"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_about_us, "关于我们"));
        list.add(new MoreFunctionItemBean(R.mipmap.icon_mine_setting, "设置"));
        return list;
    }

    /**
     * Fetches the personal-centre profile; a profile that comes back is kept as the session's and
     * shown.
     */
    public void getUserDeatil() {
        new UserDetailAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData value) {
                UserProfile profile = value.getData(UserProfile.class);
                if (profile != null && callBack != null) {
                    MemoryModel.getInstance().setUserProfile(profile);
                    callBack.onUserDetail(profile);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callBack != null) {
                    callBack.onRequestCompleted();
                }
            }
        });
    }

    /**
     * Answers that arrive after this stop reach nobody.
     */
    public void destory() {
        callBack = null;
    }

    public interface CallBack {
        void onUserDetail(UserProfile userProfile);

        void onRequestCompleted();
    }
}
