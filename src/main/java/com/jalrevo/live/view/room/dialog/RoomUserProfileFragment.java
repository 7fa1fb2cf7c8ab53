/*
 * Shows a user's profile card as a dialog in a live room and turns its buttons into follow, chat,
 * gift, remind, copy and contribution actions. newInstance packs the room id, user id, an optional
 * background image URL and the owner flag into the arguments. initWindow and onStart size and
 * style the dialog window, and onViewCreated reads the arguments, builds a RoomUserProfileModel
 * and asks it for the card. The model answers through onCardData, which fills the views and keeps
 * the card in userCatrdData; until then every button except back does nothing. Follow results,
 * gift and remind taps go out through an optional RoomUserProfileCallback set by the host.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.message.MessageChatConfigAction;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.view.room.dialog.beauty.UserCatrdData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间用户资料
 */
public class RoomUserProfileFragment extends BaseDialogFragment implements View.OnClickListener, RoomUserProfileModel.Callback {
    /**
     * 房间id
     */
    private long roomId;
    /**
     * 用户id
     */
    private long userId;

    /**
     * 图片
     */
    private String image;

    /**
     * 是否是主持
     */
    private boolean isOwner;
    /**
     * Last card delivered by onCardData; it stays null until the model answers, and onClick
     * ignores every button but back while it is null.
     */
    private UserCatrdData userCatrdData;
    /**
     * User section of the card, handed to the gift and remind callbacks and used for the copied
     * id.
     */
    private UserProfile userProfile;
    /**
     * Created only in onViewCreated after the user id check, so it stays null when the dialog
     * closes early for a bad id.
     */
    private RoomUserProfileModel model;

    /**
     * Stores all four values in the arguments bundle so they survive fragment recreation;
     * onViewCreated reads them back, and a userId of zero or less makes the dialog close at once.
     */
    public static RoomUserProfileFragment newInstance(long roomId, long userId, String image,boolean isOwner) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        bundle.putString("image", image);
        bundle.putLong("userId", userId);
        bundle.putBoolean("isOwner", isOwner);
        RoomUserProfileFragment roomUserProfileFragment = new RoomUserProfileFragment();
        roomUserProfileFragment.setArguments(bundle);
        return roomUserProfileFragment;
    }

    private UserHead userHead;
    private TextView followNumberTv;
    private TextView fansTv;
    private TextView receivedTv;
    private TextView sendTv;
    private TextView nickTv;
    private ImageView followIv;
    private ImageView housingIv;
    private ImageView vipIv;
    private TextView idTv;
    private SexOrAgeView sexView;
    private View tagLayout;
    private TextView tagTv;
    private TextView adressTv;
    private IconRecyclerView recyclerView;
    private TextView monthTv;
    private TextView familyTv;
    private LinearLayout llHomeGx;

    /**
     * Bottom action bar; it is hidden along with bottomLine when the card shows the signed-in
     * user.
     */
    private View bottomLayout;
    //标题按钮--关注/取消关注
    private TextView followTv;
    private ImageView backgroundTopIv;
    private ImageView nobleTopIv;
    private ImageView nobleBottomIv;
    private View bottomLine;

    /**
     * Optional host listener; every use checks it for null, so gift and remind still close the
     * dialog without one.
     */
    private RoomUserProfileCallback roomUserProfileCallback;

    /**
     * Tap target for the contribution list; the three image views below show up to three avatar
     * URLs from the card's monthList.
     */
    private ConstraintLayout contributionLayout;
    private ImageView contributionIv1;
    private ImageView contributionIv2;
    private ImageView contributionIv3;
    /**
     * Runs after onCreateView when the dialog is shown, so this full screen width with a
     * wrap-content height replaces the full-screen size that initWindow put into the window
     * attributes.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(getDialog()!=null&&getDialog().getWindow()!=null){
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView before the layout is inflated, since requestWindowFeature has to
     * come before the dialog gets its content. It makes the window title-less and transparent,
     * centres it and lets an outside touch close it.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        // Read here as well as in onViewCreated because the dim setting depends on it: a roomId
        // above zero, e.g. 12, sets the dim to 0 so nothing behind the card is darkened, while 0
        // keeps the default dim.
        roomId=getArguments().getLong("roomId");
        if (roomId>0){
            getDialog().getWindow().setDimAmount(0);
        }
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_user_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId=getArguments().getLong("userId");
        roomId=getArguments().getLong("roomId");
        image=getArguments().getString("image");
        isOwner=getArguments().getBoolean("isOwner",false);
        // Closes without finding views or building the model, so no card request is sent for a
        // missing or invalid id; dismissAllowingStateLoss avoids the exception a plain dismiss
        // throws after state is saved.
        if (userId<=0){
            dismissAllowingStateLoss();
            return;
        }
        // getUserCard answers through onCardData on this fragment, so initView must find the views
        // before the request is made.
        model = new RoomUserProfileModel(this,isOwner);
        initView(view);
        model.getUserCard(userId, roomId);
    }

    /**
     * Finds every view and routes clicks to onClick; id_tv, back_iv, nick_tv, user_head, adress_tv
     * and recycler come from the com.xinghai.live R class, the rest from this module's R.
     */
    public final void initView(View view) {
        view.findViewById(R.id.remind_tv).setOnClickListener(this);
        view.findViewById(R.id.send_gift_layout).setOnClickListener(this);
        view.findViewById(R.id.message_layout).setOnClickListener(this);
        view.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        view.findViewById(R.id.follow_layout).setOnClickListener(this);
        view.findViewById(R.id.copy_id_iv).setOnClickListener(this);
        View moreIv = view.findViewById(R.id.more_iv);
        moreIv.setOnClickListener(this);
        idTv = view.findViewById(com.xinghai.live.R.id.id_tv);
        idTv.setOnClickListener(this);
        followTv = view.findViewById(R.id.follow_tv);
        nobleBottomIv = view.findViewById(R.id.noble_bottom_iv);
        nobleTopIv = view.findViewById(R.id.noble_top_iv);
        backgroundTopIv = view.findViewById(R.id.background_top_iv);
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        followIv = view.findViewById(R.id.follow_iv);
        housingIv = view.findViewById(R.id.housing_iv);
        vipIv = view.findViewById(R.id.vip_iv);
        userHead=view.findViewById(com.xinghai.live.R.id.user_head);
        sexView=view.findViewById(R.id.sex_view);
        tagLayout=view.findViewById(R.id.tag_layout);
        tagTv=view.findViewById(R.id.tag_tv);
        adressTv=view.findViewById(com.xinghai.live.R.id.adress_tv);
        recyclerView=view.findViewById(com.xinghai.live.R.id.recycler);
        familyTv=view.findViewById(R.id.family_tv);
        monthTv=view.findViewById(R.id.month_tv);
        receivedTv=view.findViewById(R.id.received_tv);
        sendTv=view.findViewById(R.id.send_tv);
        followNumberTv=view.findViewById(R.id.follow_number_tv);
        fansTv=view.findViewById(R.id.fans_tv);
        bottomLayout=view.findViewById(R.id.bottom_layout);
        bottomLine=view.findViewById(R.id.bottom_line);
        contributionLayout=view.findViewById(R.id.contribution_layout);
        llHomeGx=view.findViewById(R.id.ll_home_gx);
        contributionLayout.setOnClickListener(this);
        // On one's own card the bottom action bar, its divider and the more button are hidden, and
        // ll_home_gx is shown instead.
        if(AccountUtils.isSelf(userId)){
            bottomLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
            moreIv.setVisibility(View.GONE);
            llHomeGx.setVisibility(View.VISIBLE);
        }else {
            moreIv.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            llHomeGx.setVisibility(View.GONE);
        }
        contributionIv1=view.findViewById(R.id.contribution_iv1);
        contributionIv2=view.findViewById(R.id.contribution_iv2);
        contributionIv3=view.findViewById(R.id.contribution_iv3);
        // A background passed in by the caller is drawn at once with 7 dp top corners; onCardData
        // draws the card's own background only when this image is empty, so the caller's image
        // wins.
        if(!StringUtils.isEmptyStr(image)){
            GlideUtil.loadImage(image,UiUtil.dip2Pixel(7), CornerType.topBoundedRect,false,0,0,1,backgroundTopIv);
        }
    }

    /**
     * Receives the loaded card from the model and binds every field, keeping the card so later
     * clicks can use it.
     */
    @Override
    public void onCardData(UserCatrdData cardData) {
        userProfile=cardData.user;
        this.userCatrdData=cardData;
        userHead.setUserHead(userProfile);
        sexView.setUserInfo(userProfile);
        // userPower 1 shows the owner icon, 2 the housing icon, and any other value hides the
        // badge.
        switch (cardData.userPower){
            case 1:
                housingIv.setVisibility(View.VISIBLE);
                housingIv.setImageResource(R.drawable.icon_user_owner);
                break;
            case 2:
                housingIv.setImageResource(R.drawable.icon_user_housing);
                housingIv.setVisibility(View.VISIBLE);
                break;
            default:
                housingIv.setVisibility(View.GONE);
        }
        adressTv.setText(userProfile.area);
        // The VIP badge appears for any vipLevel above zero, e.g. 3, and is hidden for 0 or less.
        vipIv.setVisibility(userProfile.vipLevel>0?View.VISIBLE:View.GONE);
        if(StringUtils.isEmptyStr(cardData.tagName)){
            tagLayout.setVisibility(View.GONE);
        }else {
            tagTv.setText(cardData.tagName);
            tagLayout.setVisibility(View.VISIBLE);
        }
        recyclerView.setNewData(userProfile.headSmallIcons);
        //关注
        if (cardData.isFollow == 1){
            //取消关注
            followTv.setText("已关注");
            // isFollow of 1 means already followed, shown as grey text with followIv hidden; any
            // other value, 0 included, gets blue text with followIv shown.
            followTv.setTextColor(Color.parseColor("#666666"));
            followIv.setVisibility(View.GONE);
        }else{
            //关注
            followTv.setText("关注");
            followTv.setTextColor(Color.parseColor("#43AEFF"));
            followIv.setVisibility(View.VISIBLE);
        }
        nickTv.setText(userProfile.nickname);
        familyTv.setText(cardData.familyName);

        // The noble top and bottom frames load only when both URLs are present, so a card never
        // shows just one of them.
        if(!StringUtils.isEmptyStr(cardData.cardTopImage)&&!StringUtils.isEmptyStr(cardData.cardBottomImage)){
            GlideUtil.loadImage(cardData.cardTopImage,0, CornerType.NORMAL,false,0,0,1,nobleTopIv);
            GlideUtil.loadImage(cardData.cardBottomImage,0, CornerType.NORMAL,false,0,0,1,nobleBottomIv);
        }
        // Only the first three URLs are used, one per avatar slot; e.g. five entries fill
        // contributionIv1 to contributionIv3 and the last two are dropped. A null or empty list
        // shows monthTv in place of the avatars.
        List<String> monthList = cardData.monthList;
        if (monthList != null && monthList.size()>0) {
            monthTv.setVisibility(View.GONE);
            for (int i = 0; i <cardData.monthList.size() ; i++) {
                if (i == 0) {
                    GlideUtil.loadImage(cardData.monthList.get(i),0, CornerType.CIRCLE,false,0,0,1,contributionIv1);
                } else if (i == 1) {
                    GlideUtil.loadImage(cardData.monthList.get(i),0, CornerType.CIRCLE,false,0,0,1,contributionIv2);
                } else if (i == 2) {
                    GlideUtil.loadImage(cardData.monthList.get(i),0, CornerType.CIRCLE,false,0,0,1,contributionIv3);
                }
            }
        } else{
            monthTv.setVisibility(View.VISIBLE);
        }
        receivedTv.setText(cardData.giftAcceptValue);
        sendTv.setText(cardData.giftSendValue);
        followNumberTv.setText(cardData.followNumber);
        fansTv.setText(cardData.fansNumber);
        // beautFlag 1 shows diyId on a badge background with 9 dp text and 4 dp side padding; any
        // other value shows the plain numeric userId. Each branch sets colour, size, background
        // and padding, so a view bound earlier in the other style is fully reset.
        if(userProfile.beautFlag==1){
            idTv.setText( "靓 " + userProfile.diyId);
            idTv.setTextColor(Color.parseColor("#FDCEA0"));
            idTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);
            idTv.setBackgroundResource(R.drawable.bg_liang_round_40dp);
            idTv.setPadding(UiUtil.dip2Pixel(4),0,UiUtil.dip2Pixel(4),0);
        }else {
            idTv.setText("ID:" + userProfile.userId);
            idTv.setTextColor(Color.parseColor("#999999"));
            idTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            idTv.setBackground(null);
            idTv.setPadding(0,0,0,0);
        }
        // The card's background uses 8 dp top corners and is skipped when the caller passed image
        // in the arguments.
        if (!StringUtils.isEmptyStr(cardData.cardBackgroundImage) && StringUtils.isEmptyStr(image)){
            GlideUtil.loadImage(cardData.cardBackgroundImage,UiUtil.dip2Pixel(8), CornerType.topBoundedRect,false,0,0,1,backgroundTopIv);
        }
    }

    /**
     * The model reports a follow result here; the value goes unchanged, together with this
     * dialog's userId, to the host callback if one is set.
     */
    @Override
    public void onFollow(int follow) {
        if (roomUserProfileCallback != null){
            roomUserProfileCallback.onFollow(follow, userId);
        }
    }

    /**
     * A null callback, the default, leaves follow results and the gift and remind taps unreported.
     */
    public void setRoomUserProfileCallback(RoomUserProfileCallback callback) {
        this.roomUserProfileCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Back is checked before the card check so the dialog can close while the card is still
        // loading.
        if (v.getId() == com.xinghai.live.R.id.back_iv){
            dismissAllowingStateLoss();
            return;
        }
        if (userCatrdData == null){
            return;
        }
        switch (v.getId()) {
                //关注
            case R.id.follow_layout:
                // Hands the model the card's current isFollow along with both ids; the result
                // comes back through onFollow.
                model.follow(userCatrdData.isFollow, userId, roomId);
                break;
            case R.id.message_layout:
                // Enqueues a MessageChatConfigAction for this user first; the chat screen opens
                // only on success and only when AccountUtils.isChat() is true, while failures and
                // errors go to ApiCallback's default handling.
                new MessageChatConfigAction().enqune(userId, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData t) {
                        super.onSuccess(t);
                        if(AccountUtils.isChat()){
                            Map<String,Object> map=new HashMap<>();
                            map.put("userId",userId);
                            RouterUtil.route(ActivityType.chat,map);
                        }
                    }

                    @Override
                    public void onFailed(BaseData t) {
                        super.onFailed(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
                //送礼物
            case R.id.send_gift_layout:
                // Gift and remind hand the profile to the host and then close the dialog whether
                // or not a callback is set.
                if (roomUserProfileCallback != null){
                    roomUserProfileCallback.onShowGift(userProfile);
                }
                dismissAllowingStateLoss();
                break;
                //提醒
            case R.id.remind_tv:
                if (roomUserProfileCallback != null){
                    roomUserProfileCallback.onRemind(userProfile);
                }
                dismissAllowingStateLoss();
                break;
            // The model gets the whole card plus both ids for the more menu.
            case R.id.more_iv:
                model.showMore(userCatrdData,roomId,userId);
                break;
            // Tapping the id text or the copy icon copies the numeric userId, even when idTv is
            // showing the diyId.
            case com.xinghai.live.R.id.id_tv:
            case R.id.copy_id_iv:
                //复制ID
                CopyUtil.copy(userProfile.userId+"");
                break;
            // Opens the contribution screen for this user and closes the dialog.
            case R.id.contribution_layout:
                Map<String,Object> map=new HashMap<>();
                map.put("userId",userId);
                RouterUtil.route(ActivityType.contribution,map);
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
