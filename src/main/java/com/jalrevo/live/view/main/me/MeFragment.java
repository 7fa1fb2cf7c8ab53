/*
 * Builds the signed-in user's own profile screen. On setup it creates a MeModel, binds the views
 * and three adapter-backed lists (a four-column function grid, a vertical settings menu and a
 * four-column mall grid), then paints the locally stored profile. Each resume or pull-to-refresh
 * asks MeModel for fresh details. They come back through onUserDetail, which repaints the header,
 * counters, mall block and family entry, and through onRequestCompleted, which stops the refresh
 * spinner. Taps on header areas and list items are dispatched by view id or by the item's icon
 * resource to router destinations, many of them web pages whose address comes from cached config.
 */
package com.jalrevo.live.view.main.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.ShopData;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.adapter.MoreFunctionAdapter;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.model.MoreFunctionItemBean;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;
import com.jalrevo.live.view.setting.data.RealnameData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFragment extends BaseFragment implements OnRefreshListener, MeModel.CallBack, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private AvatarView mUserAvatar;

    private DiyIdView mDiyIdView;

    private SmartRefreshLayout refreshLayout;

    /**
     * Shows at most two badge icons taken from headSmallIcons; see onUserDetail for how they are
     * picked.
     */
    private IconRecyclerView small_grade_recycle;

    private RecyclerView mRvMoreFunction;

    private RecyclerView mRvMoreFunctionSet;

    private RecyclerView mMall;

    private TextView mTvName;

    private TextView mTvId;

    private ImageView mIvSex;

    /**
     * Gets the first headSmallIcons icon only when that list has more than two entries.
     */
    private ImageView mNobilityIv;

    private TextView tv_friend;
    private TextView tv_follow;
    private TextView tv_fans;
    private TextView tv_incoming;
    private TextView tv_balance;
    private LinearLayout mMallContainerRl;
    private ImageView mIvVipStatus;
    private TextView mTvVipStatus;
    private View mClUserInfo;
    /**
     * Backs the four-column grid. It is filled once in initView, and item clicks index into it by
     * adapter position.
     */
    private final List<MoreFunctionItemBean> mFunctionList = new ArrayList<>();
    private final MoreFunctionAdapter mAdapter = new MoreFunctionAdapter();

    /**
     * Backs the settings menu. The family entry may be inserted at index 2 at runtime, so
     * positions of later items shift by one.
     */
    private final List<MoreFunctionItemBean> mFunctionListSet = new ArrayList<>();
    /**
     * In onItemClick, any adapter that is neither the mall nor the function grid is treated as
     * this menu.
     */
    private final ProfileMenuAdapter mAdapterSet = new ProfileMenuAdapter();

    private final MeMallAdapter mMallAdapter = new MeMallAdapter();

    /**
     * Created in initWidgets before initView, which already needs it for the menu data, and
     * released in onDestroy.
     */
    private MeModel meModel;
    /**
     * Latest profile shown. It stays null until onUserDetail receives a non-null one, so click
     * handlers that read it check for null first.
     */
    private UserProfile userProfile;

    @Override
    public void getData() {
        super.getData();
    }

    @Override
    public void initWidgets(View root) {
        // Must come before initView, which fills both function lists from this model.
        meModel = new MeModel(this, (BaseActivity) getActivity());

        initView(root);

        // Paints the stored profile at once, so the screen has content before any fresh details
        // arrive.
        UserProfile userProfile = AccountUtils.getUserProfile();
        onUserDetail(userProfile);
    }

    public final void initView(View root) {

        View topView = rootView.findViewById(R.id.top_view);
        // Gives the top placeholder view the status bar height, so the header content sits below
        // the status bar.
        ImmersionBar.with(this)
                .statusBarView(topView)
                .init();
        refreshLayout = root.findViewById(com.xinghai.live.R.id.refreshview);
        // Only pull-down is used; onRefresh reloads the profile and onRequestCompleted ends the
        // animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        mRvMoreFunction = root. findViewById(R.id.rv_more_function);
        mRvMoreFunctionSet = root. findViewById(R.id.rv_setting_function);
        mMall = root. findViewById(R.id.rv_mall);
        mTvName = root.findViewById(R.id.tv_name);
        mIvSex= root. findViewById(R.id.iv_sex);
        mTvId = root.findViewById(R.id.tv_id);
        mUserAvatar = root.findViewById(R.id.user_avatar);
        mDiyIdView = root.findViewById(R.id.diy_id_view);
        mIvVipStatus = root.findViewById(R.id.vip_level_iv);
        mNobilityIv = root.findViewById(R.id.nobility_iv);
        small_grade_recycle=root. findViewById(R.id.small_grade_recycle);
        tv_friend=root. findViewById(R.id.tv_friend_num);
        tv_follow=root.findViewById(R.id.tv_follow);
        tv_fans=root. findViewById(R.id.tv_fans);
        mMallContainerRl=root. findViewById(R.id.mall_container_rl);
        tv_balance=root. findViewById(R.id.me_coin_tv);
        tv_incoming=root.findViewById(R.id.me_pearl_tv);
        mClUserInfo = root.findViewById(R.id.cl_user_info);
        mTvVipStatus=root.findViewById(R.id.vip_status_tv);

        // Adapter position equals the index in mFunctionList, which onItemClick relies on.
        mFunctionList.addAll(meModel.initMoreData());
        mRvMoreFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvMoreFunction.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setNewData(mFunctionList);

        // The settings menu is a vertical list whose items are also routed by icon resource.
        mFunctionListSet.addAll(meModel.initMoreSetData());
        mRvMoreFunctionSet.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMoreFunctionSet.setAdapter(mAdapterSet);
        mAdapterSet.setOnItemClickListener(this);
        mAdapterSet.setNewData(mFunctionListSet);

        // Mall items are supplied later by onUserDetail from the profile's shopList; until then
        // the grid is empty.
        mMall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMall.setAdapter(mMallAdapter);
        mMallAdapter.setOnItemClickListener(this);

        // All of these views share onClick, which tells them apart by view id.
        root.findViewById(R.id.ll_id_container).setOnClickListener(this);
        mClUserInfo.setOnClickListener(this);
        root.findViewById(R.id.vip_container_rl).setOnClickListener(this);
        root.findViewById(R.id.noble_container_rl).setOnClickListener(this);
        root.findViewById(R.id.coin_container_rl).setOnClickListener(this);
        root.findViewById(R.id.pearl_container_rl).setOnClickListener(this);
        root.findViewById(R.id.mall_more_iv).setOnClickListener(this);
        root.findViewById(R.id.mall_more_tv).setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        tv_fans.setOnClickListener(this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The result arrives through onUserDetail, and onRequestCompleted then ends the spinner.
        meModel.getUserDeatil();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the model after the base class teardown.
        meModel.destory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so counters and balances are refreshed after
        // visits to other screens.
        meModel.getUserDeatil();
    }


    @Override
    public void onUserDetail(UserProfile userProfile) {
        // Null input leaves both the screen and the stored userProfile as they were.
        if (userProfile == null) {
            return;
        }
        this.userProfile = userProfile;
        mUserAvatar.setAvatar(userProfile.avatar);
        // Without a border value the avatar keeps the level it showed before.
        if (userProfile.avatarBorder != null) {
            mUserAvatar.setLevel(userProfile.avatarBorder);
        }
        mTvName.setText(userProfile.nickname);

        if (userProfile.headSmallIcons != null) {
            // With more than two icons, entries 1 and 2 go to the badge row and entry 0 goes to
            // the nobility image. For example, four icons put [1] and [2] in the row, [0] on
            // mNobilityIv and drop [3]. With two or fewer, all go to the row and mNobilityIv keeps
            // what it showed before.
            if (userProfile.headSmallIcons.size() > 2) {
                List<TypeData> data=new ArrayList<>();
                data.add(userProfile.headSmallIcons.get(1));
                data.add(userProfile.headSmallIcons.get(2));
                small_grade_recycle.setNewData(data);
                GlideUtil.loadImage(mNobilityIv, userProfile.headSmallIcons.get(0).icon);
            } else {
                small_grade_recycle.setNewData(userProfile.headSmallIcons);

            }
        }

        // A beautFlag of 0 shows the numeric id; any other value shows the custom id view instead.
        // The numeric text is set in both cases.
        if (userProfile.beautFlag == 0) {
            mDiyIdView.setVisibility(View.GONE);
            mTvId.setVisibility(View.VISIBLE);
        } else {
            mTvId.setVisibility(View.GONE);
            mDiyIdView.setVisibility(View.VISIBLE);
            mDiyIdView.setDiyId(userProfile.diyId);
        }
        mTvId.setText(String.valueOf(userProfile.userId));

        if (AccountUtils.isMan(userProfile)) {
            mIvSex.setImageResource(R.drawable.user_info_male_icon);
        } else {
            mIvSex.setImageResource(R.drawable.user_info_female_icon);
        }
        tv_friend.setText(String.valueOf(userProfile.friendNumber));
        tv_follow.setText(String.valueOf(userProfile.followNumber));
        tv_fans.setText(String.valueOf(userProfile.fansNumber));
        tv_balance.setText(userProfile.balance);
        tv_incoming.setText(userProfile.coin);

        List<ShopData> shopList = userProfile.shopList;
        // A null or empty shopList clears the grid and hides the whole mall block, so items from
        // an earlier profile do not linger.
        if (shopList != null && !shopList.isEmpty()) {
            mMallAdapter.setNewData(userProfile.shopList);
            mMallContainerRl.setVisibility(View.VISIBLE);
        } else {
            mMallAdapter.setNewData(new ArrayList<>());
            mMallContainerRl.setVisibility(View.GONE);
        }

        // Only a flag of 1 adds the family entry. The icon scan keeps it from being added again on
        // each refresh or resume, and nothing here removes it if the flag later changes.
        if (userProfile.isFamilyLeader == 1) {
            boolean isHasFamily = false;
            for (MoreFunctionItemBean moreFunctionItemBean : mFunctionListSet) {
                if (moreFunctionItemBean.getIcon() == R.mipmap.icon_mine_family) {
                    isHasFamily = true;
                    break;
                }
            }
            if (!isHasFamily) {
                // Inserting at index 2 requires the menu list to hold at least two items. A full
                // notify repaints the menu, since every position after the insert shifts.
                mFunctionListSet.add(2, new MoreFunctionItemBean(R.mipmap.icon_mine_family, "家族管理"));
                mAdapterSet.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestCompleted() {
        // Called by MeModel when the detail request ends, whatever its outcome, to stop the
        // pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_me_huoqu;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_user_info:
                RouterUtil.route(ActivityType.user_info);
                break;
            case R.id.ll_id_container:
                // Copies the numeric user id as text; the tap does nothing before a profile is
                // loaded.
                if(userProfile ==null) return;
                CopyUtil.copy(userProfile.userId  + "");
                break;
            case R.id.vip_container_rl:
                // Each web entry reads its address from cached config under a fixed key. An empty
                // value shows an error toast, and no page opens.
                String vipUrl= ConfigUtil.getCachedValue("nobleRechargeUrl");
                if(StringUtils.isEmptyStr(vipUrl)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> vip = new HashMap<>();
                vip.put("url", vipUrl);
                RouterUtil.route(ActivityType.web, vip);
                break;
            case R.id.noble_container_rl:
                String noble= ConfigUtil.getCachedValue("nobleCenter");
                if(StringUtils.isEmptyStr(noble)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("url", noble);
                RouterUtil.route(ActivityType.web, hashMap);
                break;
            case R.id.coin_container_rl:
                String incomingCoin= ConfigUtil.getCachedValue("moneybag");
                if(StringUtils.isEmptyStr(incomingCoin)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> coin = new HashMap<>();
                coin.put("url", incomingCoin);
                RouterUtil.route(ActivityType.web, coin);
                break;
            case R.id.pearl_container_rl:
                String pearl= ConfigUtil.getCachedValue("myIncome");
                if(StringUtils.isEmptyStr(pearl)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("url", pearl);
                RouterUtil.route(ActivityType.web, hashMap2);
                break;
            case R.id.tv_follow:
                Map<String, Object> hashMap3 = new HashMap<>();
                // The same list screen is opened with index 0 for follows and index 1 for fans.
                hashMap3.put("index", 0);
                RouterUtil.route(ActivityType.mail_list, hashMap3);
                break;
            case R.id.tv_fans:
                Map<String, Object> hashMap4= new HashMap<>();
                hashMap4.put("index", 1);
                RouterUtil.route(ActivityType.mail_list, hashMap4);
                break;
            // Both mall header views open the same mall page as a tap on any mall item.
            case R.id.mall_more_iv:
            case R.id.mall_more_tv:
                String mall= ConfigUtil.getCachedValue("mall");
                if(StringUtils.isEmptyStr(mall)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> hashMap5= new HashMap<>();
                hashMap5.put("url", mall);
                RouterUtil.route(ActivityType.web, hashMap5);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every mall item opens the same page, whatever the position. The other adapters are told
        // apart by type: the function grid indexes mFunctionList, and anything else indexes
        // mFunctionListSet. Both lists must therefore match what their adapters show.
        if (adapter instanceof MeMallAdapter) {
            String mall= ConfigUtil.getCachedValue("mall");
            if(StringUtils.isEmptyStr(mall)){
                CustomedToast.error("配置为空,请稍后再试");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("url", mall);
            RouterUtil.route(ActivityType.web, map);
        } else if (adapter instanceof MoreFunctionAdapter) {
            onFunctionItemClick(mFunctionList.get(position));
        } else {
            onFunctionSetItemClick(mFunctionListSet.get(position));
        }
    }

    public final void onFunctionItemClick(MoreFunctionItemBean moreFunctionItemBean) {
        // Items are keyed by icon resource, so an icon with no case here does nothing when tapped.
        switch (moreFunctionItemBean.getIcon()) {
            case R.mipmap.icon_mine_level:
                Map<String, Object> hashMap = new HashMap<>();
                // The first three entries open fixed page addresses, passed through
                // Utils.toURLEncoder, instead of config values.
                hashMap.put("url", Utils.toURLEncoder("http://h5.app.example/#/hierarchy"));
                RouterUtil.route(ActivityType.web, hashMap);
                break;
            case R.mipmap.icon_mine_attire:
                Map<String, Object> hashMap1 = new HashMap<>();
                hashMap1.put("url", Utils.toURLEncoder("http://h5.app.example/#/myOutfit"));
                RouterUtil.route(ActivityType.web, hashMap1);
                break;
            case R.mipmap.icon_mine_contribute:
                Map<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("url", Utils.toURLEncoder("http://h5.app.example/#/xingxInvite"));
                RouterUtil.route(ActivityType.web, hashMap2);
                break;
            case R.mipmap.icon_mine_livedata:
                Map<String, Object> hashMap3 = new HashMap<>();
                String stringValue= ConfigUtil.getCachedValue("mylive");
                if(StringUtils.isEmptyStr(stringValue)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                hashMap3.put("url", stringValue);
                RouterUtil.route(ActivityType.web, hashMap3);
                break;
            case R.mipmap.icon_mine_package:
                Map<String, Object> hashMap4= new HashMap<>();
                String stringValue2= ConfigUtil.getCachedValue("myOutfit");
                if(StringUtils.isEmptyStr(stringValue2)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                hashMap4.put("url", stringValue2);
                RouterUtil.route(ActivityType.web, hashMap4);
                break;
            case R.mipmap.icon_mine_qianbao:
                // A non-empty stored value under "password" blocks the wallet with a toast, before
                // the config lookup is made.
                String value = MemoryModel.getInstance().getString("password");
                if (!TextUtils.isEmpty(value)) {
                    CustomedToast.error("青少年模式下不允许充值");
                    return;
                }
                String stringValue1= ConfigUtil.getCachedValue("moneybag");
                if(StringUtils.isEmptyStr(stringValue1)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                Map<String, Object> hashMap5 = new HashMap<>();
                hashMap5.put("url", stringValue1);
                // The wallet opens in the payment web screen rather than the plain web screen.
                RouterUtil.route(ActivityType.payweb, hashMap5);
                break;
            case R.mipmap.icon_mine_safety:
                RouterUtil.route(ActivityType.account);
                break;
            default:
                break;
        }
    }

    public final void onFunctionSetItemClick(MoreFunctionItemBean moreFunctionItemBean) {

        // As in onFunctionItemClick, dispatch is by icon resource, and an unmatched icon is
        // ignored.
        switch (moreFunctionItemBean.getIcon()) {
            case R.mipmap.icon_mine_star_level:
                Map<String, Object> hashMap = new HashMap<>();
                String starRate= ConfigUtil.getCachedValue("anchorCenter");
                if(StringUtils.isEmptyStr(starRate)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                hashMap.put("url", starRate);
                RouterUtil.route(ActivityType.web, hashMap);
                break;
            case R.mipmap.icon_mine_setting:
                RouterUtil.route(ActivityType.setting);
                break;
            case R.mipmap.icon_mine_contribute_rank:
                // Needs a loaded profile with a non-zero id; otherwise the tap is ignored.
                if(userProfile ==null || userProfile.userId ==0) return;
                Map<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("userId", userProfile.userId);
                RouterUtil.route(ActivityType.contribution, hashMap2);
                break;
            case R.mipmap.icon_mine_cs:
                Map<String, Object> hashMap3 = new HashMap<>();
                hashMap3.put("url", Utils.toURLEncoder("http://h5.app.example/#/lxwm"));
                RouterUtil.route(ActivityType.web, hashMap3);
                break;
            case R.mipmap.icon_mine_realname:
                // Shows a wait indicator, then requests the real-name status. A status of 1 or 2
                // only shows a toast, 3 or 4 opens the auth screen, and any other value does
                // nothing.
                IOSHudAlert.getInstance().showWait(true);
                RealnameAuthStatusAction statusAction = new RealnameAuthStatusAction();
                statusAction.enqune(new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        RealnameData realnameData = data.getData(RealnameData.class);
                        if (realnameData.realnameAuthStatus == 1) {
                            CustomedToast.info("实名认证已通过");
                        } else if (realnameData.realnameAuthStatus == 2) {
                            CustomedToast.info("实名认证审核中");
                        } else if (realnameData.realnameAuthStatus == 3 || realnameData.realnameAuthStatus == 4) {
                            RouterUtil.route(ActivityType.user_auth);
                        }
                    }

                    @Override
                    public void onRequestCompleted() {
                        super.onRequestCompleted();
                    }
                });
                break;
            case R.mipmap.icon_mine_beauty:
                RouterUtil.route(ActivityType.beauty);
                break;
            case R.mipmap.icon_mine_about_us:
                RouterUtil.route(ActivityType.about_app);
                break;

            // This item exists only after onUserDetail has inserted it for a family leader.
            case R.mipmap.icon_mine_family:
                Map<String, Object> hashMap4 = new HashMap<>();
                String stringValue1= ConfigUtil.getCachedValue("myFamily");
                if(StringUtils.isEmptyStr(stringValue1)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                hashMap4.put("url", stringValue1);
                RouterUtil.route(ActivityType.web, hashMap4);
                break;
        }
    }
}
