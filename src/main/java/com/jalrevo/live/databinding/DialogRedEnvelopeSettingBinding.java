/*
 * Binds the dialog_red_envelope_setting layout to sixteen typed fields: two EditTexts, two
 * RecyclerViews, three ShadowLayouts, five TextViews, two ImageViews and two LinearLayouts.
 * inflate builds the view tree and always finishes in bind, which looks every id up under the root
 * and constructs the binding only when all are present. The fields are final, so they keep the
 * views found at bind time for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.jalrevo.live.R;

public final class DialogRedEnvelopeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final EditText etCoinNum;

  @NonNull
  public final EditText etRedEnvelopeNum;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final RecyclerView rvCoinNum;

  @NonNull
  public final RecyclerView rvRedEnvelopeNum;

  @NonNull
  public final ShadowLayout slAllPeople;

  @NonNull
  public final ShadowLayout slAnchorFans;

  @NonNull
  public final ShadowLayout slSendGift;

  @NonNull
  public final TextView tvAllPeople;

  @NonNull
  public final TextView tvAnchorFans;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendGift;

  /**
   * Private so that bind is the only way to create an instance; by the time it runs all sixteen
   * lookups have succeeded. Several parameters share a type, so bind's final call must pass them
   * in this exact order or views would silently land in the wrong fields.
   */
  private DialogRedEnvelopeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull EditText etCoinNum,
      @NonNull EditText etRedEnvelopeNum, @NonNull ImageView ivQuestion, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTimeLayout, @NonNull RecyclerView rvCoinNum,
      @NonNull RecyclerView rvRedEnvelopeNum, @NonNull ShadowLayout slAllPeople,
      @NonNull ShadowLayout slAnchorFans, @NonNull ShadowLayout slSendGift,
      @NonNull TextView tvAllPeople, @NonNull TextView tvAnchorFans, @NonNull TextView tvCoinNum,
      @NonNull TextView tvSend, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etCoinNum = etCoinNum;
    this.etRedEnvelopeNum = etRedEnvelopeNum;
    this.ivQuestion = ivQuestion;
    this.ivTop = ivTop;
    this.llTimeLayout = llTimeLayout;
    this.rvCoinNum = rvCoinNum;
    this.rvRedEnvelopeNum = rvRedEnvelopeNum;
    this.slAllPeople = slAllPeople;
    this.slAnchorFans = slAnchorFans;
    this.slSendGift = slSendGift;
    this.tvAllPeople = tvAllPeople;
    this.tvAnchorFans = tvAnchorFans;
    this.tvCoinNum = tvCoinNum;
    this.tvSend = tvSend;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container,
    // while false keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_red_envelope_setting, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopeSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Ids are checked in a fixed order, so when several views are missing only the first one in
    // this sequence is reported and the later lookups never run.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_coin_num;
      EditText etCoinNum = rootView.findViewById(id);
      if (etCoinNum == null) {
        break missingId;
      }

      id = R.id.et_red_envelope_num;
      EditText etRedEnvelopeNum = rootView.findViewById(id);
      if (etRedEnvelopeNum == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_time_layout;
      LinearLayout llTimeLayout = rootView.findViewById(id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.rv_coin_num;
      RecyclerView rvCoinNum = rootView.findViewById(id);
      if (rvCoinNum == null) {
        break missingId;
      }

      id = R.id.rv_red_envelope_num;
      RecyclerView rvRedEnvelopeNum = rootView.findViewById(id);
      if (rvRedEnvelopeNum == null) {
        break missingId;
      }

      id = R.id.sl_all_people;
      ShadowLayout slAllPeople = rootView.findViewById(id);
      if (slAllPeople == null) {
        break missingId;
      }

      id = R.id.sl_anchor_fans;
      ShadowLayout slAnchorFans = rootView.findViewById(id);
      if (slAnchorFans == null) {
        break missingId;
      }

      id = R.id.sl_send_gift;
      ShadowLayout slSendGift = rootView.findViewById(id);
      if (slSendGift == null) {
        break missingId;
      }

      id = R.id.tv_all_people;
      TextView tvAllPeople = rootView.findViewById(id);
      if (tvAllPeople == null) {
        break missingId;
      }

      id = R.id.tv_anchor_fans;
      TextView tvAnchorFans = rootView.findViewById(id);
      if (tvAnchorFans == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      // Reaching this line means all sixteen locals are non-null; the cast further requires the
      // layout root to be a ConstraintLayout.
      return new DialogRedEnvelopeSettingBinding((ConstraintLayout) rootView, clBottom, etCoinNum,
          etRedEnvelopeNum, ivQuestion, ivTop, llTimeLayout, rvCoinNum, rvRedEnvelopeNum,
          slAllPeople, slAnchorFans, slSendGift, tvAllPeople, tvAnchorFans, tvCoinNum, tvSend,
          tvSendGift);
    }
    // For example, if cl_bottom and et_coin_num exist but et_red_envelope_num does not, the third
    // break leaves id at R.id.et_red_envelope_num and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
