package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.WinPrizeNumberView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding class for the layout file <code>res/layout/fragment_win_prize.xml</code>.
 */
public final class FragmentWinPrizeBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView closeIv;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView congratulationIv;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView luckyIv;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView nowmoneyIv;

    /**
     * A {@code android.widget.LinearLayout} view from the associated layout file.
     */
    @NonNull
    public final LinearLayout numberLayout;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView openRankTv;

    /**
     * A {@code com.opensource.svgaplayer.SVGAImageView} view from the associated layout file.
     */
    @NonNull
    public final SVGAImageView svgaView;

    /**
     * A {@code com.jalrevo.common.view.UserHead} view from the associated layout file.
     */
    @NonNull
    public final UserHead userHead;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView userIdTv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView userNameTv;

    /**
     * A {@code com.jalrevo.live.custom.room_gift.WinPrizeNumberView} view from the associated layout file.
     */
    @NonNull
    public final WinPrizeNumberView winPrizeNumberView;

    /**
     * A {@code androidx.constraintlayout.widget.ConstraintLayout} view from the associated layout file.
     */
    @NonNull
    public final ConstraintLayout winUserLayout;

    /**
     * Private, so all twelve child fields are non-null in every instance, since bind checks each
     * before constructing.
     */
    private FragmentWinPrizeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv,
            @NonNull ImageView congratulationIv,
            @NonNull ImageView luckyIv,
            @NonNull ImageView nowmoneyIv,
            @NonNull LinearLayout numberLayout,
            @NonNull TextView openRankTv,
            @NonNull SVGAImageView svgaView,
            @NonNull UserHead userHead,
            @NonNull TextView userIdTv,
            @NonNull TextView userNameTv,
            @NonNull WinPrizeNumberView winPrizeNumberView,
            @NonNull ConstraintLayout winUserLayout
    ) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.congratulationIv = congratulationIv;
        this.luckyIv = luckyIv;
        this.nowmoneyIv = nowmoneyIv;
        this.numberLayout = numberLayout;
        this.openRankTv = openRankTv;
        this.svgaView = svgaView;
        this.userHead = userHead;
        this.userIdTv = userIdTv;
        this.userNameTv = userNameTv;
        this.winPrizeNumberView = winPrizeNumberView;
        this.winUserLayout = winUserLayout;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_win_prize.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment. The root's layout params stay unresolved.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_win_prize.xml</code>, and
     * optionally attaches the inflated layout as a child of the given parent view.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @param parent The parent view used for the layout parameters of the new layout.
     * @param attachToParent {@code true} adds the inflated layout to {@code parent}, which
     *                       must then be non-null; {@code false} leaves the inflated layout
     *                       without a parent.
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that inflate returns the layout root. Passing true would
        // return parent and break the root cast in bind.
        @NonNull View root = inflater.inflate(R.layout.fragment_win_prize, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified view hierarchy to a new instance of the layout binding class.
     *
     * @param rootView The root view of the layout to bind
     *                 (also the root view of the bound view hierarchy)
     * @return The new instance of the binding class
     *
     * @throws NullPointerException if a required view is missing from the view hierarchy
     */
    @NonNull
    public static FragmentWinPrizeBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // Twelve lookups run in field order, each setting id first. The exception reports only
            // the first view not found, so several missing views surface one at a time.
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.congratulation_iv;
            // Each ImageView lookup casts by id. A view of an incompatible class with the same id
            // throws ClassCastException rather than reaching the missing-view path.
            ImageView congratulationIv = rootView.findViewById(id);
            if (congratulationIv == null) {
                break missingId;
            }

            id = R.id.lucky_iv;
            ImageView luckyIv = rootView.findViewById(id);
            if (luckyIv == null) {
                break missingId;
            }

            id = R.id.nowmoney_iv;
            ImageView nowmoneyIv = rootView.findViewById(id);
            if (nowmoneyIv == null) {
                break missingId;
            }

            id = R.id.number_layout;
            LinearLayout numberLayout = rootView.findViewById(id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.open_rank_tv;
            TextView openRankTv = rootView.findViewById(id);
            if (openRankTv == null) {
                break missingId;
            }

            id = R.id.svga_view;
            // The result is cast to SVGAImageView. The id must refer to that class or a subclass
            // of it.
            SVGAImageView svgaView = rootView.findViewById(id);
            if (svgaView == null) {
                break missingId;
            }

            // This id is read from com.xinghai.live.R. Every other id in this method comes from
            // com.jalrevo.live.R.
            id = com.xinghai.live.R.id.user_head;
            UserHead userHead = rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.user_id_tv;
            TextView userIdTv = rootView.findViewById(id);
            if (userIdTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // The id name is written with mixed case, winPrize_number_view, and the field is
            // winPrizeNumberView.
            id = R.id.winPrize_number_view;
            WinPrizeNumberView winPrizeNumberView = rootView.findViewById(id);
            if (winPrizeNumberView == null) {
                break missingId;
            }

            id = R.id.win_user_layout;
            // winUserLayout is found by id and is held separately from the root, which is reached
            // by the cast below.
            ConstraintLayout winUserLayout = rootView.findViewById(id);
            if (winUserLayout == null) {
                break missingId;
            }

            // The root cast runs only after all twelve children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentWinPrizeBinding((ConstraintLayout) rootView, closeIv,
                    congratulationIv, luckyIv, nowmoneyIv, numberLayout, openRankTv, svgaView,
                    userHead, userIdTv, userNameTv, winPrizeNumberView, winUserLayout);
        }
        // Converts the failing id to its resource name for the message. An id missing from these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
