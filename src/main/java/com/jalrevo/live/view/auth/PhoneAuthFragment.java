/*
 * Collects a name and an ID card number and submits them for real-name verification. The submit
 * handler trims both and rejects an empty value, or a number that IdcardUtils refuses or cannot
 * parse, each with an error toast. Then it shows a wait HUD and sends both through
 * RealnameAuthAction, and on success it finishes the hosting activity and confirms with a toast.
 */
package com.jalrevo.live.view.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameAuthAction;
import com.jalrevo.live.utils.IdcardUtils;

import java.text.ParseException;

public class PhoneAuthFragment extends BaseFragment {

    private EditText nameEd, idEd;

    public static PhoneAuthFragment newInstance() {
        Bundle args = new Bundle();
        PhoneAuthFragment fragment = new PhoneAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initWidgets(View v) {
        super.initWidgets(v);
        idEd = v.findViewById(R.id.id_ed);
        nameEd = v.findViewById(R.id.name_ed);
        v.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEd.getText().toString().trim();
                String idStr = idEd.getText().toString().trim();

                if (StringUtils.isEmptyStr(name)) {
                    CustomedToast.error("请填写姓名");
                    return;
                }

                if (StringUtils.isEmptyStr(idStr)) {
                    CustomedToast.error("请填写身份证号");
                    return;
                }
                try {
                    // A ParseException from the validator is handled like a failed check, with the
                    // same toast.
                    boolean isCrard = IdcardUtils.IDCardValidate(idStr);
                    if (!isCrard) {
                        CustomedToast.error("请填写正确的身份证号");
                        return;
                    }
                }catch (ParseException e) {
                    e.printStackTrace();
                    CustomedToast.error("请填写正确的身份证号");
                    return;
                }
                IOSHudAlert.getInstance().showWait(false, 5000);
                new RealnameAuthAction()
                        .enqune(name, idStr, null, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                super.onSuccess(baseData);
                                // The fragment may be detached before the reply arrives, so finish
                                // is guarded by the null check.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                CustomedToast.success("提交成功");
                            }
                        });

            }
        });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_phone_auth;
    }
}
