package com.jalrevo.live.view.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.databinding.ActivityPhoneStatusBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The bound phone, as AuthActivity opens it with the full number ("phone"): shows it masked
 * ("138****0001") and offers changing it (binding_phone, update) or unbinding it (binding_phone,
 * relieve). A finished unbind closes this screen too (BinDingPhoneActivity.onSuccess).
 */
@Route(path = "/activity/phone_status")
public class PhoneStatusActivity extends BaseActivity {
    @Autowired
    public String phone;

    @Override
    public ActivityType getType() {
        return ActivityType.phone_status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhoneStatusBinding binding = ActivityPhoneStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.phoneTv.setText(masked(phone));
        binding.updatePhone.setOnClickListener(v -> toBinding(BinDingPhoneActivity.TYPE_UPDATE));
        binding.relievePhone.setOnClickListener(v -> toBinding(BinDingPhoneActivity.TYPE_RELIEVE));
    }

    private void toBinding(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("phone", phone);
        RouterUtil.route(ActivityType.binding_phone, params);
    }

    /** Digits 4 to 7 as '*' for an 11-digit number; any other value as it is, "" for none. */
    static String masked(String phone) {
        if (StringUtils.isEmptyStr(phone)) return "";
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
