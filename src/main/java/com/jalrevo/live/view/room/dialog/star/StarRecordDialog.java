/*
 * Shows a fixed-size, centered dialog that lists eight planets with their probability and
 * multiplier, filled from one odds request made when the view is created. onCreateView first calls
 * initWindow to remove the title, make the background transparent and let an outside touch cancel
 * the dialog, then inflates the layout. onStart later resizes the window to 304×494 dp.
 * onViewCreated looks up the sixteen TextViews and enqueues OddsListAction. Its success callback
 * writes each returned entry into the pair of views chosen by the entry's id.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.luckyOdds.OddsListAction;
import com.jalrevo.live.view.room.dialog.star.data.OddsListData;

import java.util.List;

// 星球赔率dialog
public class StarRecordDialog extends BaseDialogFragment {
    /**
     * The arguments bundle stays empty because the dialog takes no input; the factory only
     * attaches it.
     */
    public static StarRecordDialog newInstance() {
        Bundle args = new Bundle();
        StarRecordDialog fragment = new StarRecordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after initWindow, so this fixed 304×494 dp size replaces the full-display width and
     * height set there; the null checks skip resizing when the fragment has no dialog window.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.dip2Pixel(304), UiUtil.dip2Pixel(494));
        }
    }

    /**
     * Called from onCreateView, before the dialog's content view is set, which
     * requestWindowFeature requires. The layout params size the window to the full display and
     * center it, and dim amount 0 leaves whatever is behind the dialog undimmed.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        // The animation is set after initWindow on the same dialog window, using the ios_alert
        // style for enter and exit.
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.dialog_room_star_record, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sixteen views are held in effectively final locals so the anonymous callback below
        // can write to them later.
        TextView ercuryProbabilityTv = view.findViewById(R.id.ercury_probability_tv);
        TextView ercuryMultipleTv = view.findViewById(R.id.ercury_multiple_tv);
        TextView venusProbabilityTv = view.findViewById(R.id.venus_probability_tv);
        TextView venusMultipleTv = view.findViewById(R.id.venus_multiple_tv);
        TextView marProbabilityTv = view.findViewById(R.id.mars_probability_tv);
        TextView marsMultipleTv = view.findViewById(R.id.mars_multiple_tv);
        TextView jupiterProbabilityTv = view.findViewById(R.id.jupiter_probability_tv);
        TextView jupiterMultipleTv = view.findViewById(R.id.jupiter_multiple_tv);
        TextView saturnProbabilityTv = view.findViewById(R.id.saturn_probability_tv);
        TextView saturnMultipleTv = view.findViewById(R.id.saturn_multiple_tv);
        TextView uranusProbabilityTv = view.findViewById(R.id.uranus_probability_tv);
        TextView uranusMultipleTv = view.findViewById(R.id.uranus_multiple_tv);
        TextView neptuneProbabilityTv = view.findViewById(R.id.neptune_probability_tv);
        TextView neptuneMultipleTv = view.findViewById(R.id.neptune_multiple_tv);
        TextView keplerProbabilityTv = view.findViewById(R.id.kepler_probability_tv);
        TextView keplerMultipleTv = view.findViewById(R.id.kepler_multiple_tv);

        new OddsListAction().enqune(new ApiCallback(){
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // Parses the response's oddsList array into OddsListData entries; a missing or
                // empty list returns at once and leaves the layout's own text in every view.
                List<OddsListData> list= data.getListData(OddsListData.class, "oddsList");
                if (list == null || list.size() <= 0) {
                    return;
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        OddsListData oddsListData = list.get(i);
                        // Ids 1 through 8 select the mercury, venus, mars, jupiter, saturn,
                        // uranus, neptune and kepler rows, in the same order StarDeatilData.build
                        // uses. Any other id is skipped, and a repeated id overwrites the earlier
                        // entry's text because the list is walked in order.
                        switch (oddsListData.id) {
                            case 1: {
                                ercuryProbabilityTv.setText(oddsListData.probability);
                                // probability is shown as the string the response carries, while
                                // the int odds gets the 倍 suffix, so odds 5 displays as 5倍.
                                ercuryMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 2: {
                                venusProbabilityTv.setText(oddsListData.probability);
                                venusMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 3: {
                                marProbabilityTv.setText(oddsListData.probability);
                                marsMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 4: {
                                jupiterProbabilityTv.setText(oddsListData.probability);
                                jupiterMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 5: {
                                saturnProbabilityTv.setText(oddsListData.probability);
                                saturnMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 6: {
                                uranusProbabilityTv.setText(oddsListData.probability);
                                uranusMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 7: {
                                neptuneProbabilityTv.setText(oddsListData.probability);
                                neptuneMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                            case 8: {
                                keplerProbabilityTv.setText(oddsListData.probability);
                                keplerMultipleTv.setText(oddsListData.odds + "倍");
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
