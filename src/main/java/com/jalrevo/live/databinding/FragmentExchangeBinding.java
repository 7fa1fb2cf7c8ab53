/*
 * Binds the fragment_exchange layout to a LinearLayout root plus eight child views: text views, an
 * image view, an edit text and a recycler. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches and then calls bind; bind can also be
 * used alone on a view inflated elsewhere. Every field is set once in the private constructor and
 * is non-null, because bind refuses to build an instance while any required view is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allEggsTv;

    @NonNull
    public final TextView allExchangeTv;

    @NonNull
    public final ImageView exchangeBackIv;

    @NonNull
    public final TextView exchangeDiscount;

    @NonNull
    public final EditText exchangeNumEt;

    @NonNull
    public final TextView exchangeProportionTv;

    @NonNull
    public final RecyclerView exchangeRecycler;

    @NonNull
    public final TextView exchangeTv;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each public field is
     * final and non-null for the life of the instance.
     */
    private FragmentExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView allEggsTv,
                                    @NonNull TextView allExchangeTv, @NonNull ImageView exchangeBackIv,
                                    @NonNull TextView exchangeDiscount, @NonNull EditText exchangeNumEt,
                                    @NonNull TextView exchangeProportionTv, @NonNull RecyclerView exchangeRecycler,
                                    @NonNull TextView exchangeTv) {
        this.rootView = rootView;
        this.allEggsTv = allEggsTv;
        this.allExchangeTv = allExchangeTv;
        this.exchangeBackIv = exchangeBackIv;
        this.exchangeDiscount = exchangeDiscount;
        this.exchangeNumEt = exchangeNumEt;
        this.exchangeProportionTv = exchangeProportionTv;
        this.exchangeRecycler = exchangeRecycler;
        this.exchangeTv = exchangeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-specific layout params and is left unattached;
        // the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. attachToRoot
        // stays false and attaching happens in the addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all eight checks a single exit: any null lookup breaks out to
        // the throw and skips the constructor.
        missingId:
        {
            // Lookups run in a fixed order, so if both all_eggs_tv and exchange_tv were absent,
            // only all_eggs_tv would be reported.
            id = R.id.all_eggs_tv;
            TextView allEggsTv = (TextView) rootView.findViewById(id);
            if (allEggsTv == null) {
                break missingId;
            }

            id = R.id.all_exchange_tv;
            TextView allExchangeTv = (TextView) rootView.findViewById(id);
            if (allExchangeTv == null) {
                break missingId;
            }

            id = R.id.exchange_back_iv;
            ImageView exchangeBackIv = (ImageView) rootView.findViewById(id);
            if (exchangeBackIv == null) {
                break missingId;
            }

            id = R.id.exchange_discount;
            TextView exchangeDiscount = (TextView) rootView.findViewById(id);
            if (exchangeDiscount == null) {
                break missingId;
            }

            id = R.id.exchange_num_et;
            EditText exchangeNumEt = (EditText) rootView.findViewById(id);
            if (exchangeNumEt == null) {
                break missingId;
            }

            id = R.id.exchange_proportion_tv;
            TextView exchangeProportionTv = (TextView) rootView.findViewById(id);
            if (exchangeProportionTv == null) {
                break missingId;
            }

            id = R.id.exchange_recycler;
            RecyclerView exchangeRecycler = (RecyclerView) rootView.findViewById(id);
            if (exchangeRecycler == null) {
                break missingId;
            }

            id = R.id.exchange_tv;
            TextView exchangeTv = (TextView) rootView.findViewById(id);
            if (exchangeTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root must really be a
            // LinearLayout, or the cast throws.
            return new FragmentExchangeBinding((LinearLayout) rootView, allEggsTv, allExchangeTv, exchangeBackIv,
                    exchangeDiscount, exchangeNumEt, exchangeProportionTv, exchangeRecycler, exchangeTv);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
