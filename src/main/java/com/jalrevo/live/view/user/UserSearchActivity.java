/*
 * Search screen that loads a guess-you-like list and the search history through UserSearchModel
 * when it opens. A search starts from the keyboard's search action or Enter, or from tapping a
 * history chip. Each of these stores the term in searchQuery and asks the model for a fresh first
 * page. Load-more reuses searchQuery to fetch the following pages. The model's callbacks fill the
 * adapters and toggle the empty view and the load-more state. Pull-to-refresh is off, so results
 * change only through new searches and load-more.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.user.adapter.GuessLikeAdapter;
import com.jalrevo.live.view.user.adapter.SearchAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

@Route(path = "/activity/user_search")
public class UserSearchActivity extends BaseActivity implements View.OnClickListener, UserSearchModel.Callback {

    private EditText editText;
    private RecyclerView recyclerSearche;
    private FlowLayout flowlayout;
    private GuessLikeAdapter guessLikeAdapter;
    private SearchAdapter searchAdapter;

    private UserSearchModel model;
    private SmartRefreshLayout refreshview;
    private ImageView edDeleteIv;
    private View searchLikeLayout, viewEmpty;
    /**
     * The last submitted search term. Load-more pages use it rather than the current field text,
     * so typing without submitting does not change what later pages fetch.
     */
    private String searchQuery = "";

    @Override
    public ActivityType getType() {
        return ActivityType.user_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // Views are bound before initData so the model's callbacks find the adapters and the flow
        // layout in place.
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
        initData();
    }

    public final void initData() {
        model = new UserSearchModel(this);
        // Two separate requests; their results arrive through onLikeData and onHistoryLike.
        model.getLikeList();
        model.getHistoryLike();
    }

    public final void initView() {
        viewEmpty = findViewById(R.id.view_empty);
        refreshview = findViewById(com.xinghai.live.R.id.refreshview);
        // Only load-more is enabled; a new first page comes from a search instead of a pull.
        refreshview.setEnableRefresh(false);
        refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String string = searchQuery;
                // An empty query loads nothing and ends the indicator.
                if (StringUtils.isEmptyStr(string)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                model.getSearch(string, false);
            }
        });

        searchLikeLayout = (View) findViewById(R.id.search_like_layout);
        RecyclerView recycler = (RecyclerView) findViewById(com.xinghai.live.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(guessLikeAdapter = new GuessLikeAdapter());
        recyclerSearche = (RecyclerView) findViewById(R.id.recycler_searche);
        recyclerSearche.setLayoutManager(new LinearLayoutManager(this));
        recyclerSearche.setAdapter(searchAdapter = new SearchAdapter());
        flowlayout = (FlowLayout) findViewById(R.id.flowlayout);
        editText = (EditText) findViewById(R.id.search_ed);

        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or an Enter key event. The event is null when an
                // IME action fires, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String string = editText.getText().toString().trim();
                    // A blank term still consumes the action but starts no search and keeps the
                    // previous query.
                    if (StringUtils.isEmptyStr(string)) return true;
                    searchQuery = string;
                    model.getSearch(string, true);
                    WindowUtil.hideSoftInputView(UserSearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text. edDeleteIv is bound just
                // below, which works because this watcher runs only on later edits.
                edDeleteIv.setVisibility(StringUtils.isEmptyStr(s.toString()) ? View.INVISIBLE : View.VISIBLE);

            }
        });
        edDeleteIv = findViewById(R.id.ed_delete_iv);
        edDeleteIv.setOnClickListener(this);
        findViewById(R.id.back_tv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ed_delete_iv) {
            // Clearing the text also hides the clear icon through the watcher. The results area is
            // hidden, but searchQuery keeps the last term.
            editText.setText("");
            refreshview.setVisibility(View.GONE);
        } else if (id == R.id.back_tv) {
            finish();
        } else if (id == R.id.delete_iv) {   //清空搜索历史
            // Chips are removed right away, without waiting for the model to clear the stored
            // history.
            flowlayout.removeAllViews();
            model.clearHistoryLike();
        }
    }

    /**
     * 猜你喜欢数据显示
     *
     * @param data 数据
     */
    @Override
    public void onLikeData(List<HotListData> data) {
        guessLikeAdapter.setNewData(data);
    }


    /**
     * 根据条件搜索
     *
     * @param data 数据
     */
    @Override
    public void onData(List<HotListData> data, boolean isRefresh) {
        // Any response makes the results area visible, including one that came back empty.
        refreshview.setVisibility(View.VISIBLE);
        if (isRefresh) {
            searchAdapter.setNewData(data);
            // Only a first page chooses between the empty view and the list; a later page changes
            // neither.
            if (data == null || data.isEmpty()) {
                viewEmpty.setVisibility(View.VISIBLE);
                recyclerSearche.setVisibility(View.GONE);
            } else {
                viewEmpty.setVisibility(View.GONE);
                recyclerSearche.setVisibility(View.VISIBLE);
            }
        } else {
            searchAdapter.addData(data);
        }
    }

    @Override
    public void onRequestCompleted() {
        // Refresh is disabled here, so only the load-more indicator needs stopping.
        refreshview.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshview.setEnableLoadMore(enable);
    }

    @Override
    public void onHistoryLike(List<String> data) {
        // Rebuilds the chips from scratch: one TextView per history entry, all sharing
        // onClickListener.
        flowlayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_like_flow, null);
            textView.setText(data.get(i));
            textView.setOnClickListener(onClickListener);
            flowlayout.addView(textView);
        }
    }


    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The chip's own text becomes the search term. Writing it into the field also shows
            // the clear icon through the watcher.
            String string = ((TextView) v).getText().toString();
            if (StringUtils.isEmptyStr(string)) return;
            editText.setText(string);
            searchQuery = string;
            model.getSearch(string, true);
            WindowUtil.hideSoftInputView(UserSearchActivity.this);
        }
    };
}
