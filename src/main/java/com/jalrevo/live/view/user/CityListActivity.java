/*
 * Shows a list of regions loaded from a bundled JSON resource and saves the one the user taps as
 * their area. The raw text is read, parsed by Gson into Province objects and flattened by
 * RegionItemMapper into adapter rows. A tap sends the region name to UpdateSocialInfoAction, and
 * only a successful reply closes the screen with RESULT_OK so the caller can refresh. If reading
 * fails or the JSON holds no provinces, the list stays empty instead of failing.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.view.user.adapter.CityListAdapter;
import com.jalrevo.live.view.user.data.Province;
import com.jalrevo.live.view.user.data.RegionItem;
import com.jalrevo.live.view.user.data.RegionItemMapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/city_list")
public class CityListActivity extends BaseActivity {

    /**
     * Assigned in initView; initData and the adapter wiring both depend on it being set first.
     */
    private RecyclerView cityListRecycler;
    private CityListAdapter adapter;

    @Override
    public ActivityType getType() {
        return ActivityType.city_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // initView must run before initData because initData fills the adapter that initView
        // creates; swapping them would throw a NullPointerException.
        initView();
        initData();
    }

    public final void initView() {
        cityListRecycler = findViewById(R.id.city_list_recycler);
        cityListRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CityListAdapter(this);
        // Only the region's name is sent, under the key "area"; the position argument is ignored.
        adapter.setOnCityClickListener((RegionItem regionItem, int position) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("area", regionItem.name);
            new UpdateSocialInfoAction().enqune(params, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    CustomedToast.info("修改成功");
                    Intent intent = new Intent();
                    // The returned Intent carries no data, so the caller has to reload the profile
                    // to see the new area.
                    CityListActivity.this.setResult(RESULT_OK, intent);
                    CityListActivity.this.finish();
                }
            });
        });
        cityListRecycler.setAdapter(adapter);
    }

    public final void initData() {
        // Parsing runs on the calling thread, which here is the main thread inside onCreate.
        List<Province> provinceList = loadProvincesFromRaw();
        adapter.setItems(RegionItemMapper.buildRegionItems(provinceList));
    }

    public final List<Province> loadProvincesFromRaw() {
        String json = readRawText(R.raw.china_regions);
        // readRawText turns any read error into an empty string, so a missing or unreadable
        // resource ends here with an empty list.
        if (StringUtils.isEmptyStr(json)) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        Province[] provinces = gson.fromJson(json, Province[].class);
        // A null array or a zero-length array (for example the JSON "[]") both produce an empty
        // list, so callers never see null.
        if (provinces == null || provinces.length == 0) {
            return new ArrayList<>();
        }

        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList to give
        // callers a list they can resize.
        return new ArrayList<>(Arrays.asList(provinces));
    }

    public final String readRawText(int rawResId) {
        InputStream is = null;
        try {
            is = getResources().openRawResource(rawResId);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line terminators, so lines are joined with no separator; this is
            // harmless for JSON because newlines there only separate tokens.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        } finally {
            // Closing the underlying stream is enough because the reader wraps this same stream
            // and holds nothing else.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
