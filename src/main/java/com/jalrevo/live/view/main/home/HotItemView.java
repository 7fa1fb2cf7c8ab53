/*
 * A tile view that inflates item_hot into itself and, in setData, sizes itself by a type (default
 * square, 1 large, 2 small) before filling in cover image, label, room name, avatar, hot value,
 * grade icons, PK badge and red pack icon. Tapping the tile enters the bound room when its id is
 * positive and then informs the listener. Tapping the avatar only informs the listener.
 */
package com.jalrevo.live.view.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;

public class HotItemView extends ConstraintLayout {
    
    // 数据
    private HotListData currentData;
    
    // 视图组件
    private ImageView userHeadIv;
    private ImageView pkIv;
    private View rootLayout;
    private UserHead pkUserHead;
    private ImageView hotIv;
    private ImageView labelIv;
    private RoundedImageView rivAvatar;
    private TextView tvName;
    private TextView tvHot;
    private TextView mTvRoomName;
    private ImageView mIvRedPackIcon;
    
    // 适配器
    private UserSmallGradeAdapter adapter;
    
    // 监听器
    private OnHotItemClickListener clickListener;

    public HotItemView(Context context) {
        super(context);
        init(context);
    }

    public HotItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor. Inflating with attachToRoot true makes item_hot's children
     * children of this view, which initViews needs before its findViewById calls.
     */
    public final void init(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.item_hot, this, true);
        
        // 初始化视图
        initViews();
        
        // 设置点击监听器
        setupClickListeners();
    }

    public final void initViews() {
        rootLayout = findViewById(R.id.root_layout);
        userHeadIv = findViewById(R.id.user_head_iv);
        pkIv = findViewById(R.id.pk_iv);
        pkUserHead = findViewById(R.id.pk_userhead);
        hotIv = findViewById(R.id.hot_iv);
        labelIv = findViewById(R.id.label_iv);
        rivAvatar = findViewById(R.id.riv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvHot = findViewById(R.id.tv_hot);
        mTvRoomName = findViewById(R.id.tv_room_name);
        mIvRedPackIcon = findViewById(R.id.iv_red_pack_icon);
        
        // 初始化RecyclerView
        RecyclerView recycler = findViewById(com.xinghai.live.R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(manager);
        // The grade adapter gets 12dp converted to pixels as its size argument.
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(12));
        recycler.setAdapter(adapter);
        
        // 设置PK用户头像不可点击
        pkUserHead.setClick(false);
    }

    public final void setupClickListeners() {
        // 整个项目的点击事件
        setOnClickListener(v -> {
            // The room is entered only for a positive room id; the listener is called even when
            // currentData is null.
            if(currentData != null && currentData.roomId > 0) {
                EnterRoomUtil.getInstance().enterRoom(currentData.roomId, false);
            }
            if (clickListener != null) {
                clickListener.onItemClick(currentData);
            }
        });
        
        // 头像点击事件
        rivAvatar.setOnClickListener(v -> {
            // Unlike a tile tap, an avatar tap enters no room and is ignored when no data is
            // bound.
            if (clickListener != null && currentData != null) {
                clickListener.onUserAvatarClick(currentData);
            }
        });
    }

    /**
     * 设置数据
     * @param data 热门数据
     * @param type 类型 (1或2)
     */
    public void setData(HotListData data, int type) {
        // 设置宽高
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Default size is half of the screen width minus 24dp, square; for example, a 1080 px
        // screen at 3 px per dp gives (1080 − 72) / 2 = 504 px.
        int w = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(24)) / 2;
        int h = w;
        
        // On the same screen, third = (1080 − 96) / 3 = 328, so w = 656 + 24 = 680 and h =
        // (int)(328 × 1.1636363 × 2) + 24 = 763 + 24 = 787. That is two small tiles and an 8dp gap
        // in each direction.
        if (type == 1) {
            int third = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(32)) / 3;
            w = third * 2 + UiUtil.dip2Pixel(8);

            h = (int) (third * 1.1636363f * 2.0f);
            h = h + UiUtil.dip2Pixel(8);
        } else if (type == 2) {
            // Small tile: width 328 and height (int)(328 × 1.1636363) = 381 on the example screen.
            w = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(32)) / 3;
            h = (int) (w * 1.1636363f);
        }
        // The size is applied before the null check, so empty header tiles still take up their
        // slot.
        layoutParams.width = w;
        layoutParams.height = h;
        rootLayout.setLayoutParams(layoutParams);

        // Set before the null return, so a tile cleared with null enters no room when tapped.
        currentData = data;
        if (data == null)
            return;

        // 设置背景图片
        GlideUtil.loadImage(data.image, UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, userHeadIv);

        // 设置标签
        if (StringUtils.isEmptyStr(data.labelIcon)) {
            labelIv.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(data.labelIcon, 0, CornerType.NORMAL, false, 0, 0, 1, labelIv);
            labelIv.setVisibility(View.VISIBLE);
        }

        // 设置房间信息
        mTvRoomName.setText(data.roomName);
        GlideUtil.loadImage(rivAvatar, data.user.avatar);
        tvHot.setText(data.hot);
        tvName.setText(data.user.getNickname());
        
        // 设置用户等级
        adapter.setNewData(data.user.headSmallIcons);

        // 设置PK信息
        if (data.pk == null) {
            // Without PK data, the PK head and PK icon are both hidden.
            pkUserHead.setVisibility(View.GONE);
            pkIv.setVisibility(View.GONE);
        } else {
            pkUserHead.setVisibility(View.VISIBLE);
            pkIv.setVisibility(View.VISIBLE);
            pkUserHead.setAvatar(data.pk.avatar);
        }
        
        // 设置红包图标
        if (data.redPack > 0) {
            // The icon shows only when redPack is greater than zero.
            mIvRedPackIcon.setVisibility(View.VISIBLE);
        } else {
            mIvRedPackIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点击监听器
     */
    public void setOnHotItemClickListener(OnHotItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 获取当前数据
     */
    public HotListData getCurrentData() {
        return currentData;
    }

    /**
     * 点击事件接口
     */
    public interface OnHotItemClickListener {
        /**
         * 项目点击事件
         */
        void onItemClick(HotListData data);
        
        /**
         * 用户头像点击事件
         */
        void onUserAvatarClick(HotListData data);
    }
}
