/*
 * Shows a user avatar with an optional border and an online marker, and opens the user_info screen
 * when the avatar is tapped. The constructors read the XML attributes, then init inflates
 * view_user_head and shows the placeholder. setUserHead stores the profile and loads the avatar
 * through GlideUtil. It then picks either a static border image or a network SVGA animation.
 * svgaPath holds the SVGA path that is loading or playing, so the same path is not decoded twice.
 * Detaching clears svgaPath so that onAttachedToWindow can restart the animation.
 */
package com.jalrevo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrevo.common.R;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.socks.library.KLog;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UserHead extends FrameLayout implements View.OnClickListener {

    private final Context context;
    private View view;
    private int padding;
    private boolean notEmpty;
    private boolean clickable = true;
    private int empty_avatar = R.mipmap.empty_avatar_img;
    private FrameLayout userAvatarLayout;
    private ImageView userAvatar;
    private ImageView avatarBorder;
    private long userId;
    private String routerType = "";
    /**
     * A null or empty type is stored as the empty string, so routerType is never null.
     */
    public void setRouterType(String type){
        if(TextUtils.isEmpty(type)){
            this.routerType = "";
        }else {
            this.routerType = type;
        }
    }

    /**
     * Returning true while clickable is false lets this layout take every touch, so the inner
     * avatar gets no clicks or long clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !clickable;
    }

    public void setClick(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * When set, this listener replaces the default routing in onClick.
     */
    public void setOutClickListener(OnClickListener listener) {
        mListener = listener;
    }

    private OnClickListener mListener;

    public void setLongClick(OnLongClickListener longClick) {
        if(userAvatar!=null){
            userAvatar.setOnLongClickListener(longClick);
        }
    }

    public UserHead(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public UserHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // padding_avatar is read as a dp count and turned into pixels. A padding of 0 also
            // turns borders off in setUserHead. If empty_avatar_img is not set, the result is -1
            // and the default mipmap placeholder stays.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserHead);
            int padding = array.getInteger(R.styleable.UserHead_padding_avatar, 0);
            this.padding = UiUtil.dip2Pixel(padding);
            int empty_avatar = array.getResourceId(R.styleable.UserHead_empty_avatar_img, -1);
            notEmpty = array.getBoolean(R.styleable.UserHead_not_empty_avatar,false);
            if(empty_avatar!=-1){
                this.empty_avatar = empty_avatar;
            }
            array.recycle();
        }

        init();
    }

    public UserHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private SVGAImageView svgaView;
    private ImageView onlineIv;

    /**
     * Reads empty_avatar, notEmpty and padding, so those fields must be set before this runs. The
     * one- and three-argument constructors leave padding at 0, so those instances never show a
     * border.
     */
    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.view_user_head, null);
        userAvatarLayout = view.findViewById(R.id.user_avatar_layout);
        userAvatar = view.findViewById(R.id.user_head_avatar);
        avatarBorder = view.findViewById(R.id.avatar_border);
        onlineIv = view.findViewById(R.id.online_iv);
        if (empty_avatar> 0 && !notEmpty){
            userAvatar.setImageResource(empty_avatar);
        }
        userAvatar.setPadding(padding, padding, padding, padding);
        addView(view);
        // The lookup runs after addView, so it searches the newly added hierarchy.
        svgaView = (SVGAImageView) findViewById(R.id.svga_iv);
    }

    private UserProfile kanWoProfileData;

    public void setUserHead(UserProfile data) {
        setUserHead(data,null);
    }
    /**
     * Uses radius 0 and no blur, so the avatar is cropped to a circle.
     */
    public void setUserHead(UserProfile data,String otherStr) {
        setUserHead(data, 0, false,otherStr);
    }

    private String mFrom;

    public void setUserAvatar(int drables){
        userAvatar.setImageResource(drables);
    }


    /**
     * @param data
     * @param radius 大于0 表示圆角图片
     * @param isBlur 是否模糊
     */
    public void setUserHead(UserProfile data, int radius, boolean isBlur,String otherStr) {
        // A null profile or an empty avatar takes the reset branch. It clears the stored profile
        // and userId, so a later tap routes nowhere.
        if (data != null && !StringUtils.isEmptyStr(data.avatar)) {
            kanWoProfileData = data;
            userId = data.userId;
            mFrom=otherStr;
            setVisibility(View.VISIBLE);
            // A positive radius rounds all corners. Zero or a negative value crops to a circle.
            // Both paths request an 80dp by 80dp image.
            if (radius > 0) {
                GlideUtil.loadImage(data.avatar, radius, CornerType.ALL, isBlur, UiUtil.dip2Pixel(80), UiUtil.dip2Pixel(80), 1, userAvatar);
            } else {
                GlideUtil.loadImage(data.avatar, radius, CornerType.CIRCLE, isBlur, UiUtil.dip2Pixel(80), UiUtil.dip2Pixel(80), 1, userAvatar);
            }
            // A border appears only when avatarBorder is not empty and padding is above 0. A path
            // containing ".svga" plays as an animation. Any other path loads as a still image.
            // Each branch clears the other kind, so the two never show together.
            if (!StringUtils.isEmptyStr(data.avatarBorder) && padding > 0) {
                String imgPath = data.avatarBorder;
                if (imgPath.contains(".svga")) {
                    startSvga(imgPath);
                    avatarBorder.setImageDrawable(null);
                } else {
                    GlideUtil.loadImage(data.avatarBorder, 0, CornerType.NORMAL, false, 0, 0, 1, avatarBorder);
                    removeSvga();
                }
            } else {
                avatarBorder.setImageDrawable(null);
                removeSvga();
            }

            // The click listener is attached only while a valid profile is held.
            userAvatar.setOnClickListener(this);
        } else {
            kanWoProfileData = null;
            userId = 0;
            userAvatar.setOnClickListener(null);
            // Passing a null listener does not reset clickable, so it is turned off here
            // explicitly.
            userAvatar.setClickable(false);
            if (empty_avatar > 0&& !notEmpty) {
                userAvatar.setImageResource(empty_avatar);
            } else {
                userAvatar.setImageDrawable(null);
            }
            avatarBorder.setImageDrawable(null);
            removeSvga();
        }
    }

    public void setAvatar(String avatar) {
        GlideUtil.loadImage(avatar, 0, CornerType.CIRCLE, false, UiUtil.dip2Pixel(80), UiUtil.dip2Pixel(80), 1, userAvatar);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_head_avatar) {
            if (mListener != null) {
                mListener.onClick(view);
            } else {
                routeUserInfo(mFrom);
            }
        }
    }

    /**
     * Routes when the profile is set even if userId is 0, and sends that 0 as "userId". "from" is
     * added only when otherStr is not empty.
     */
    public void routeUserInfo(String otherStr) {
        if (userId > 0 || kanWoProfileData != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("userId", userId);
            if(!StringUtils.isEmptyStr(otherStr)){
                paramMap.put("from",otherStr);
            }
            RouterUtil.route(ActivityType.user_info,paramMap);
        }
    }

    public void setOnlie(boolean isOnline) {
        // Only the online icon's visibility changes here.
        onlineIv.setVisibility(isOnline ? VISIBLE : GONE);
        if (userId > 0 || kanWoProfileData != null) {
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation is restarted here only if it is not already running. A detach clears
        // svgaPath, so this call decodes again instead of being skipped.
        if (kanWoProfileData != null && !StringUtils.isEmptyStr(kanWoProfileData.avatarBorder) && padding > 0) {
            if (!svgaView.isAnimating()) {
                String imgPath = kanWoProfileData.avatarBorder;
                if (imgPath.contains(".svga")) {
                    startSvga(imgPath);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If svgaPath stayed set, startSvga would treat the same path as already loaded after
        // reattaching.
        svgaPath = null;
    }

    private String svgaPath;
    /**
     * 加载网络动画
     */
    public void startSvga(String path) {
        // A repeated call with the current path does nothing. For example, two setUserHead calls
        // with the same border URL decode it once.
        if (StringUtils.isEmptyStr(svgaPath) || !svgaPath.equals(path)) {
            URL url;
            // A path that is not a valid URL is logged, and the animation view is hidden.
            try {
                url = new URL(path);
            } catch (Exception e) {
                KLog.e(e);
                removeSvga();
                return;
            }

            // The old animation is stopped and cleared before svgaPath changes. Callbacks compare
            // their own path against svgaPath, so a stale decode can tell it was replaced.
            svgaView.setVisibility(VISIBLE);
            svgaView.stopAnimation();
            svgaView.clear();
            svgaPath = path;
            SVGAParser svgaParser = new SVGAParser(getContext());
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    // The result is dropped when the path is no longer current or the border
                    // conditions no longer hold. For example, if border A is switched to B before
                    // A finishes, A's completion does nothing.
                    if (path.equals(svgaPath) && kanWoProfileData != null && !StringUtils.isEmptyStr(kanWoProfileData.avatarBorder) && padding > 0) {
                        SVGADrawable drawable = new SVGADrawable(videoEntity);
                        svgaView.setImageDrawable(drawable);
                        svgaView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    // removeSvga also clears svgaPath, so a later call with this path retries the
                    // download. A late error for an earlier path leaves the current border.
                    if (path.equals(svgaPath)) {
                        removeSvga();
                    }
                }
            }, null);
        }
    }

    /**
     * Hides, stops and clears the animation view and resets svgaPath. A later startSvga with any
     * path then decodes again.
     */
    public final void removeSvga() {
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        svgaView.clear();
        svgaPath = null;
    }

}
