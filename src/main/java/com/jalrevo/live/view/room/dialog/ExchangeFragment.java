/*
 * Shows a bottom dialog for exchanging 星豆 into 星币. ExchangeModel fetches the remaining amount, the
 * rate text and the preset packages, and onExchangeData fills the views and the list with them.
 * The user can type an amount, which the text watcher caps at the fetched amount, and tap
 * exchange, or pick a preset row and confirm it in a pop-up. Both paths end in doExchangeAction,
 * which lowers the local amount on success. The ShowGiftCallback hears when the dialog opens and
 * closes, and the back button reopens the gift dialog for the nick and user id given to
 * newInstance.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pay.ExchangeAction;
import com.jalrevo.live.view.room.data.ExchangeData;
import com.jalrevo.live.view.room.data.ExchangeListData;
import com.socks.library.KLog;

import java.util.List;

public class ExchangeFragment extends BaseDialogFragment implements View.OnClickListener, ExchangeModel.Callback {
    private ImageView exchangeBackIv;
    private EditText exchangeNumEt;
    private TextView exchangeTv;
    private TextView allExchangeTv;
    private TextView allEggsTv;
    private RecyclerView exchangeRecycler;
    private ExchangeAdapter adapter;
    private TextView exchangeProportionTv;
    private ExchangeModel model;
    /**
     * Null until the first onExchangeData call. The "all", exchange and watcher paths each check
     * it before use.
     */
    private ExchangeData exchangedata;
    /**
     * The last input the watcher accepted. It is written back into the field when a newer value
     * exceeds num, and it is cleared after a successful exchange.
     */
    private String etNumStr;
    /**
     * Copied from exchangedata.coin on every text change and 0 until data arrives, so before then
     * any typed value above 0 is rejected.
     */
    private long num;
    private TextView exchangeDiscountTv;

    private ShowGiftCallback showGiftCallback;

    private String nickName;
    private long toUid;

    /**
     * The nick and toUid travel in the arguments so that onViewCreated can read them back later
     * for the back button's showGiftDiglog call.
     */
    public static ExchangeFragment newInstance(String nick, long toUid) {
        Bundle bundle = new Bundle();
        bundle.putString("nick", nick);
        bundle.putLong("toUid", toUid);
        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onStart runs after onCreateView, so this layout replaces the full-screen height that
     * initWindow set. The dialog ends up screen-wide and as tall as its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            //设置宽度
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);

        View rootView = inflater.inflate(R.layout.fragment_exchange, container, false);

        return rootView;
    }

    public final void initWindow() {
        // A window feature has to be requested before the dialog's content view is set, and
        // DialogFragment sets it only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);

        // A dim of zero keeps the room behind fully visible, and a touch outside the dialog still
        // cancels it.
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        exchangeBackIv = view.findViewById(R.id.exchange_back_iv);
        exchangeBackIv.setOnClickListener(this);

        exchangeNumEt = view.findViewById(R.id.exchange_num_et);

        allEggsTv = view.findViewById(R.id.all_eggs_tv);

        allExchangeTv = view.findViewById(R.id.all_exchange_tv);
        allExchangeTv.setOnClickListener(this);

        exchangeTv = view.findViewById(R.id.exchange_tv);
        exchangeTv.setOnClickListener(this);

        exchangeRecycler = view.findViewById(R.id.exchange_recycler);
        exchangeProportionTv = view.findViewById(R.id.exchange_proportion_tv);
        exchangeDiscountTv = view.findViewById(R.id.exchange_discount);


        initData();

        exchangeNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field again instead of using s, which gives the same text but as a
                // String.
                String exchangeNumStr = exchangeNumEt.getText().toString();
                if (exchangedata != null) {
                    num = exchangedata.coin;
                }
                // The toast appears but the text stays. The exchange button also refuses a leading
                // zero.
                if (exchangeNumStr.startsWith("0")) {
                    CustomedToast.error("输入的数量不能为0！");
                    return;
                }
                if (!StringUtils.isEmptyStr(exchangeNumStr)) {
                    // Example: with 500 remaining and "60" last accepted, typing "600" gives 600 >
                    // 500, so the field resets to "60" with the cursor at the end. That setText
                    // runs this watcher again, "60" passes the check, and it is stored again.
                    if (Double.parseDouble(exchangeNumStr.trim()) > num) {
                        KLog.e("-------->");
                        exchangeNumEt.setText(etNumStr);
                        // etNumStr is null until some input has been accepted, so this guard stops
                        // the selection call from running on null.
                        if (!StringUtils.isEmptyStr(etNumStr) && etNumStr.length() > 0) {
                            exchangeNumEt.setSelection(etNumStr.length());
                        }
                        CustomedToast.error("输入的数量超过剩余数量！");
                        return;
                    } else {
                        etNumStr = exchangeNumStr;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        exchangeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExchangeAdapter();
        exchangeRecycler.setAdapter(adapter);
        // Child clicks come from item_exchange_tv, which ExchangeItemViewHolder registers. The
        // confirm dialog is attached to the top activity, and nothing is shown if there is none.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                BaseActivity currentActivity = ActivitiesManager.getTopActivityInstance();
                if (currentActivity != null) {
                    new IOSConfirmDialog(currentActivity)
                            .setTitle("兑换星币")
                            .setContent("是否确定兑换？")
                            .setCancelText("取消兑换")
                            .setConfirmText("确定兑换")
                            .setConfirmListener(new OnConfirmDialogListener() {
                                @Override
                                public void onDialogClick(IOSConfirmDialog dialog) {
                                    // The position is captured at click time, and the row is
                                    // looked up only when the user confirms.
                                    exchangeCoin(adapter.getData().get(position));
                                }
                            })
                            .show();
                }
            }


        });


        // Reads the arguments that newInstance stored.
        Bundle bundle = getArguments();
        nickName = bundle.getString("nick");
        toUid = bundle.getLong("toUid", 0l);
        // Reports that the dialog is open. onDestroy later reports false.
        if (showGiftCallback != null)
            showGiftCallback.sendCloseExchangeDialog(true);

    }

    //再次确认兑换
    public final void exchangeCoin(ExchangeListData exchangeData) {
        // Sends the preset's own coin and balance values, so no rate calculation happens on this
        // path.
        doExchangeAction(exchangeData.coin + "", exchangeData.balance + "");
    }


    public final void initData() {
        model = new ExchangeModel(this);
        model.getExchangeData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_exchange_tv: //全部兑换
                // Puts the whole remaining amount into the field. The watcher accepts it because
                // the value equals num.
                if (exchangedata != null && exchangedata.coin > 0) {
                    String maxCoin = exchangedata.coin + "";
                    exchangeNumEt.setText(maxCoin);
                    exchangeNumEt.setSelection(maxCoin.length());
                } else {
                    CustomedToast.error("您的剩余星豆已不足！");
                }

                break;
            case R.id.exchange_tv: //兑换
                String exchangeNumStr = exchangeNumEt.getText().toString();
                // An empty value or one with a leading zero counts as no amount.
                if (StringUtils.isEmptyStr(exchangeNumStr) || exchangeNumStr.startsWith("0")) {
                    CustomedToast.error("请输入兑换数量！");
                    return;
                }

                if (exchangedata == null) {
                    CustomedToast.error("您的剩余星豆已不足！");
                    return;
                }


                // Balance is amount times coinToBalanceRatio, e.g. 100 × 10 = 1000, cut to a whole
                // number.
                long balance = (long) (Long.parseLong(exchangeNumStr) * exchangedata.coinToBalanceRatio);


                // Both the typed amount and the computed balance go to the server as decimal
                // strings.
                doExchangeAction(exchangeNumStr, balance + "");


                break;
            // Closes this dialog first, then asks the callback to reopen the gift dialog for the
            // same nick and user.
            case R.id.exchange_back_iv:
                dismiss();
                if (showGiftCallback != null) {
                    showGiftCallback.showGiftDiglog(nickName, toUid);
                }
                break;
        }
    }

    /**
     * On success it clears the field, subtracts coin from the local remaining amount and shows the
     * result. For example, 500 remaining minus 100 exchanged gives 400. It also resets etNumStr,
     * so a later over-limit input restores an empty field.
     */
    public final void doExchangeAction(final String coin, String balance) {
        new ExchangeAction().enquneexchange(coin, balance, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                KLog.e("---->-------->");
                CustomedToast.success("兑换成功");
                // This fires the watcher with empty text, which does nothing.
                exchangeNumEt.setText("");
                long coinNum = Long.parseLong(coin);
                exchangedata.coin = exchangedata.coin - coinNum;
                allEggsTv.setText(exchangedata.coin + "");
                etNumStr = "";
            }
        });
    }

    public void setShowGiftCallback(ShowGiftCallback showGiftCallback) {
        this.showGiftCallback = showGiftCallback;
    }

    @Override
    public void onDestroy() {
        // Reports the close before super.onDestroy, then drops the reference so no later call
        // reaches the listener.
        if (showGiftCallback != null)
            showGiftCallback.sendCloseExchangeDialog(false);
        super.onDestroy();
        showGiftCallback = null;
    }

    @Override
    public void onExchangeData(ExchangeData data) {
        exchangedata = data;
        allEggsTv.setText(data.coin + "");
        exchangeProportionTv.setText("(" + data.coinToBalanceText + ")");

        List<ExchangeListData> dataList = data.dataList;
        if (dataList == null) {
            exchangeDiscountTv.setVisibility(View.GONE);
            exchangeRecycler.setVisibility(View.GONE);
        } else {
            adapter.setNewData(dataList);
        }

    }

    /**
     * Does nothing here, because this fragment never asks for the hide-send-gift value.
     */
    @Override
    public void onGetHideSendGiftData(int hideSendGift) {

    }
}
