/*
 * Bottom-aligned dialog that shows one user's card inside or outside a live room and handles
 * actions on it. newInstance packs the room id, user id, image and owner flag into arguments.
 * onCreateView styles the window, and onViewCreated reads the arguments, creates a
 * RoomUserProfileModel and asks it for the card. The model answers through onCardData, which fills
 * every view, and through onFollow, which is forwarded to the optional RoomUserProfileCallback.
 * Taps other than cancel are ignored until card data has arrived, because the click handlers read
 * userCatrdData and userProfile.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.message.MessageChatConfigAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;
import com.jalrevo.live.view.room.dialog.beauty.UserCatrdData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NewRoomUserProfileFragment extends BaseDialogFragment implements View.OnClickListener, RoomUserProfileModel.Callback {

    private AvatarView mUserAvatar;
    private TextView mTvName;
    private ImageView mIvSex;
    private TextView mTvId;
    private DiyIdView mDiyIdView;
    private LinearLayout mLlFollowStatus;
    private ImageView mIvFollowStatus;
    private TextView mTvFollow;
    private TextView mTvFans;
    private TextView mTvAddress;
    private LinearLayout ly_level;
    private ImageView img_qs;
    private ImageView img_cf;
    private ImageView img_ml;
    private IconRecyclerView mRvLevel;
    private TextView mTvFollowStatus;
    private ImageView mImgAt;
    private ImageView mImgReport;
    private ImageView mImgMore;
    private TextView mTvPersonSign;
    private long roomId;
    private long userId;
    private boolean isOwner;


    /**
     * The argument keys must match the ones read in onViewCreated and initWindow. A userId of zero
     * or less makes the dialog close itself as soon as its view is created.
     */
    public static NewRoomUserProfileFragment newInstance(long roomId, long userId, String image, boolean isOwner) {
        Bundle args = new Bundle();
        args.putLong("roomId", roomId);
        args.putString("image", image);
        args.putLong("userId", userId);
        args.putBoolean("isOwner", isOwner);
        NewRoomUserProfileFragment fragment = new NewRoomUserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after the dialog is shown and replaces the full-screen height set in initWindow with
     * full width and wrap-content height, so the card sits at the bottom at its natural size.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called from onCreateView, before the inflated view is attached to the dialog, because
     * requestWindowFeature must precede adding content.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        // 在房间内打开时不加背景遮罩
        roomId = getArguments().getLong("roomId");
        if (roomId > 0) {
            getDialog().getWindow().setDimAmount(0);
        }
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up and given its animation style before the layout is inflated.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.dialog_room_user, container, false);
    }

    private UserProfile userProfile;
    private UserCatrdData userCatrdData;
    private String image;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read again here, and these values are the ones later clicks and the
        // model use.
        userId = getArguments().getLong("userId");
        roomId = getArguments().getLong("roomId");
        image = getArguments().getString("image");
        isOwner = getArguments().getBoolean("isOwner", false);

        // Returns before the model is created and views are bound, so no request is made for an
        // invalid user.
        if (userId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        // The model exists before the views are bound, and the card request is sent only after the
        // listeners are attached.
        model = new RoomUserProfileModel(this, isOwner);
        initView(view);
        model.getUserCard(userId, roomId);
    }


    /**
     * Binds the views and registers this fragment as click listener on the id, avatar, follow, @,
     * report, more, home and chat controls.
     */
    public final void initView(View view) {
        mUserAvatar = view.findViewById(R.id.user_avatar);
        mTvName = view.findViewById(R.id.tv_name);
        mIvSex = view.findViewById(R.id.iv_sex);
        mTvId = view.findViewById(R.id.tv_id);
        mDiyIdView = view.findViewById(R.id.diy_id_view);
        mLlFollowStatus = view.findViewById(R.id.ll_follow_status);
        mIvFollowStatus = view.findViewById(R.id.iv_follow_status);
        mTvFollow = view.findViewById(R.id.tv_follow);
        mTvFans = view.findViewById(R.id.tv_fans);
        mTvAddress = view.findViewById(R.id.tv_address);
        ly_level = view.findViewById(R.id.ly_level);
        img_qs = view.findViewById(R.id.img_qs);
        img_cf = view.findViewById(R.id.img_cf);
        img_ml = view.findViewById(R.id.img_ml);
        mRvLevel = view.findViewById(R.id.rv_level_icon);
        mTvFollowStatus = view.findViewById(R.id.tv_follow_status);
        mImgAt = view.findViewById(R.id.img_at);
        mImgReport = view.findViewById(R.id.img_report);
        mImgMore = view.findViewById(R.id.img_more);
        mTvPersonSign = view.findViewById(R.id.tv_person_sign);
        mTvId.setOnClickListener(this);
        mUserAvatar.setOnClickListener(this);
        mLlFollowStatus.setOnClickListener(this);
        mImgAt.setOnClickListener(this);
        mImgReport.setOnClickListener(this);
        mImgMore.setOnClickListener(this);
        view.findViewById(R.id.img_home).setOnClickListener(this);
        view.findViewById(R.id.img_chat).setOnClickListener(this);
    }

    /**
     * Keeps both the whole card and its user, because onClick later reads userCatrdData for its
     * guard and userProfile for copying the id and for @-mentions.
     */
    @Override
    public void onCardData(UserCatrdData userCatrdData) {
        this.userProfile = userCatrdData.user;
        this.userCatrdData = userCatrdData;
        mUserAvatar.setAvatar(userProfile.avatar);
        mUserAvatar.setLevel(userProfile.avatarBorder);
        mRvLevel.setNewData(userCatrdData.user.headSmallIcons);
        mTvAddress.setText(userProfile.city);



        mTvName.setText(userProfile.nickname);
        // Only gender 1 uses icon_user_m; any other value, including 0, shows icon_user_f.
        if (userProfile.gender == 1)
            mIvSex.setImageResource(R.drawable.icon_user_m);
        else
            mIvSex.setImageResource(R.drawable.icon_user_f);
        mTvId.setText(userProfile.userId+"");
        // A beautFlag of 1 hides the plain numeric id and shows diyId in DiyIdView instead; any
        // other value shows the numeric id.
        if(userProfile.beautFlag==1){
            mTvId.setVisibility(View.GONE);
            mDiyIdView.setVisibility(View.VISIBLE);
            mDiyIdView.setDiyId(userProfile.diyId);
        }else{
            mDiyIdView.setVisibility(View.GONE);
            mTvId.setVisibility(View.VISIBLE);
        }

        mTvFollow.setText(userCatrdData.followNumber);
        // Only the fans count gets a text prefix; the follow count is set as it comes.
        mTvFans.setText("粉丝 " + userCatrdData.fansNumber);

        // followState 1 or 3 gives the grey "followed" style with the plus icon hidden. Every
        // other state shows the white-text follow button with the icon.
        switch (userProfile.followState) {
            case 1:
            case 3:
                mTvFollowStatus.setText("已关注");
                mTvFollowStatus.setTextColor(getResources().getColor(R.color.gray_text));
                mLlFollowStatus.setBackgroundResource(R.drawable.bg_f0f0f2_round_24dp);
                mIvFollowStatus.setVisibility(View.GONE);
                break;
            default:
                mTvFollowStatus.setText("关注");
                mTvFollowStatus.setTextColor(getResources().getColor(R.color.white));
                mLlFollowStatus.setBackgroundResource(R.drawable.default_button);
                mIvFollowStatus.setVisibility(View.VISIBLE);
                break;
        }
        // INVISIBLE rather than GONE hides the more button for one's own card while keeping its
        // space in the layout.
        mImgMore.setVisibility(AccountUtils.isSelf(userId) ? View.INVISIBLE : View.VISIBLE);
        // When sign is null the layout's default text and colour stay in place.
        if (!Objects.isNull(userCatrdData.user.sign)){
            mTvPersonSign.setTextColor(getResources().getColor(R.color.black_text));
            mTvPersonSign.setText(userCatrdData.user.sign);
        }

        // With three icons they fill qs, cf and ml in order. With two icons, the first goes to cf
        // and the second to ml, leaving qs untouched. Any other count loads none of the three
        // images, while mRvLevel still receives the full list.
        List<TypeData> headSmallIcons = userCatrdData.user.headSmallIcons;
        if (headSmallIcons != null) {
            switch (headSmallIcons.size()){
                case 3:
                    GlideUtil.loadImage(img_qs, headSmallIcons.get(0).icon);
                    GlideUtil.loadImage(img_cf, headSmallIcons.get(1).icon);
                    GlideUtil.loadImage(img_ml, headSmallIcons.get(2).icon);
                    break;
                case 2:
                    GlideUtil.loadImage(img_cf, headSmallIcons.get(0).icon);
                    GlideUtil.loadImage(img_ml, headSmallIcons.get(1).icon);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Adds this card's userId so the receiver knows whose follow state changed.
     */
    @Override
    public void onFollow(int follow) {
        if (roomUserProfileCallback != null)
            roomUserProfileCallback.onFollow(follow, userId);
    }
    public void setRoomUserProfileCallback(RoomUserProfileCallback callback) {
        this.roomUserProfileCallback = callback;
    }


    /**
     * Cancel is handled before the data guard, so closing works even while the card is still
     * loading.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            dismissAllowingStateLoss();
            return;
        }
        if (userCatrdData == null)
            return;
        switch (v.getId()) {
            case R.id.tv_id:

                // Copies the numeric userId from the loaded profile, not the diyId.
                CopyUtil.copy(userProfile.userId + "");
                break;
            case R.id.user_avatar:
                //进入用户主页
                Map<String, Object> map = new ArrayMap<>();
                map.put("userId", userId);
                RouterUtil.route(ActivityType.user_info, map);
                break;
            case R.id.img_home:
                Map<String, Object> mapHome = new HashMap<>();
                mapHome.put("userId", userId);
                RouterUtil.route(ActivityType.user_info, mapHome);
                break;
            case R.id.img_chat:
                // For another user, the chat page opens only after MessageChatConfigAction
                // succeeds and AccountUtils.isChat() returns true. A failed request or an error
                // leaves the dialog as it is.
                if (AccountUtils.isSelf(userId)) {
                    CustomedToast.info("不能私信自己");
                } else {
                    new MessageChatConfigAction().enqune(userId, new ApiCallback() {
                        @Override
                        public void onSuccess(BaseData baseData) {
                            super.onSuccess(baseData);
                            if (AccountUtils.isChat()) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId",userId);
                                RouterUtil.route(ActivityType.chat,map);
                            }
                        }

                        @Override
                        public void onFailed(BaseData baseData) {
                            super.onFailed(baseData);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
                }
                break;
            case R.id.ll_follow_status:
                // Passes the follow flag from the loaded card to the model; the outcome returns
                // through onFollow.
                if (AccountUtils.isSelf(userId))
                    CustomedToast.info("不能关注自己");
                else
                    model.follow(userCatrdData.isFollow, userId, roomId);
                break;
            case R.id.img_at:
                // Hands the profile to the callback when one is set, then closes the dialog either
                // way.
                if (AccountUtils.isSelf(userId))
                    CustomedToast.info("不能@自己");
                else {
                    if (roomUserProfileCallback != null)
                        roomUserProfileCallback.onRemind(userProfile);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.img_report:
                if (AccountUtils.isSelf(userId)) {
                    CustomedToast.info("不能举报自己");
                } else {
                    // The report page receives from = 1 and the target user's id.
                    Map<String, Object> data = new HashMap<>();
                    data.put("from", 1);
                    data.put("id", userId);
                    RouterUtil.route(ActivityType.report, data);
                }
                break;
            case R.id.img_more:
                // The model receives the whole card along with the room and user ids.
                model.showMore(userCatrdData, roomId, userId);
                break;

            default:
                break;
        }
    }

    /**
     * Set through setRoomUserProfileCallback and may stay null; every use checks it first.
     */
    private RoomUserProfileCallback roomUserProfileCallback;
    /**
     * Created in onViewCreated only when userId is valid.
     */
    private RoomUserProfileModel model;


}
