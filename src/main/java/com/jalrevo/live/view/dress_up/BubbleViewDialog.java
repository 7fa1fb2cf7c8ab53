/*
 * Shows a preview of a bubble in a dialog without a title or frame. newInstance puts the image URL
 * in the arguments. onCreateView removes the title and background and sets the window animation.
 * onViewCreated sets a fixed sample text and has Glide load the URL into a custom target. The
 * target sets the image as the background of itemBg, so it draws behind the text. Tapping backIv
 * dismisses the dialog.
 */
package com.jalrevo.live.view.dress_up;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.databinding.FragmentBubbleViewBinding;

/**
 * Preview of a chat bubble: a sample message drawn on the bubble image whose URL arrives in the
 * arguments under "url".
 */
public class BubbleViewDialog extends BaseDialogFragment {
    private FragmentBubbleViewBinding binding;

    public static BubbleViewDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BubbleViewDialog fragment = new BubbleViewDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        binding = FragmentBubbleViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backIv.setOnClickListener(v -> dismiss());
        binding.contentTv.setText("这是气泡的预览效果");
        String url = getArguments() == null ? null : getArguments().getString("url");
        // Glide.with(this) ties the load to this fragment's lifecycle. CustomViewTarget ties the
        // request to itemBg, and the callbacks below decide what happens to its background.
        Glide.with(this).load(url).into(new CustomViewTarget<View, Drawable>(binding.itemBg) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the resource, the placeholder replaces it. No placeholder is
                // set here, so that is null. This keeps the view from drawing a bitmap Glide has
                // taken back.
                binding.itemBg.setBackground(placeholder);
            }

            // A failed load, a null url included, leaves whatever background the layout gave
            // itemBg.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.itemBg.setBackground(resource);
            }
        });
    }
}
