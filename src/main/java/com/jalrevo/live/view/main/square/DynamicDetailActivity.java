package com.jalrevo.live.view.main.square;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.live.databinding.ActivityDynamicDetailBinding;
import com.jalrevo.live.databinding.DynamicDetailTopBinding;
import com.jalrevo.live.databinding.ViewDynamicDetailHeadBinding;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.data.ReplyData;
import com.jalrevo.live.view.main.square.dynamic.CommentAdapter;
import com.jalrevo.live.view.main.square.dynamic.DynamicDetailViewHolder;

/**
 * One dynamic, opened by its meetId ("id"), with its comments below it. DynamicDetailModel loads
 * it and sends, deletes and reports; a tap on a comment or reply makes it the target of the next
 * comment, a long press offers delete (own) or report (anyone else's). The right icon of the title
 * deletes the user's own dynamic, or reports someone else's.
 */
@Route(path = "/activity/dynamic_detail")
public class DynamicDetailActivity extends BaseActivity implements DynamicDetailModel.Callback,
        CommentAdapter.Callback, DynamicDetailViewHolder.Callback {

    @Autowired
    public long id;

    private ActivityDynamicDetailBinding binding;
    private DynamicDetailModel model;
    private DynamicDetailViewHolder headHolder;
    private CommentAdapter adapter;
    private CharSequence defaultHint;
    private DynamicData data;
    /** The comment or reply the next comment answers; null for a comment on the dynamic itself. */
    private ReplyData replyTarget;

    @Override
    public ActivityType getType() {
        return ActivityType.dynamic_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.titleView.setTitle("动态详情");
        model = new DynamicDetailModel(this, id);

        // The dynamic itself and the comments' title head the comment list. The layout manager
        // comes first: inflating into the list asks it for the rows' layout params.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter();
        adapter.setCallback(this);
        View top = DynamicDetailTopBinding.inflate(getLayoutInflater(), binding.recycler, false).getRoot();
        headHolder = new DynamicDetailViewHolder(top);
        headHolder.showDetail("detail");
        headHolder.setCallback(this);
        adapter.addHeaderView(top);
        TextView commentTitle = ViewDynamicDetailHeadBinding.inflate(getLayoutInflater(), binding.recycler, false).getRoot();
        commentTitle.setText("全部评论");
        adapter.addHeaderView(commentTitle);
        binding.recycler.setAdapter(adapter);

        binding.viewEmpty.txtTv.setText("暂无评论");
        binding.viewEmpty.getRoot().setVisibility(View.GONE);
        // Shown once the dynamic has loaded, since what it offers depends on the author.
        binding.dynamicRightIv.setVisibility(View.GONE);
        binding.dynamicRightIv.setOnClickListener(v -> showMore());

        // The detail carries every comment, so there is nothing to page.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnRefreshListener(refreshLayout -> model.getDetail());

        defaultHint = binding.commentEd.getHint();
        binding.commentTv.setOnClickListener(v ->
                model.sendComment(binding.commentEd.getText().toString().trim(), replyTarget));
        model.getDetail();
    }

    /**
     * Own dynamic: delete it; anyone else's: the header's report choice.
     */
    private void showMore() {
        if (data == null) return;
        if (AccountUtils.isSelf(data.user.userId)) {
            new IOSSelectDialog(this)
                    .addOptions(new String[]{"删除"}, position -> model.delete(data.meetId))
                    .show();
        } else {
            headHolder.setMore();
        }
    }

    @Override
    public void onDetailData(DynamicData data) {
        this.data = data;
        headHolder.setData(data);
        adapter.setNewData(data.list);
        boolean noComments = data.list == null || data.list.isEmpty();
        binding.viewEmpty.getRoot().setVisibility(noComments ? View.VISIBLE : View.GONE);
        binding.dynamicRightIv.setVisibility(View.VISIBLE);
    }

    /** After a comment is sent: clears the input and the reply target. */
    @Override
    public void hintEd() {
        replyTarget = null;
        binding.commentEd.setText("");
        binding.commentEd.setHint(defaultHint);
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onLikeData(ReplyData data) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestCompleted() {
        binding.refreshview.finishRefresh();
    }

    /** The header's comment icon or count: a comment on the dynamic itself. */
    @Override
    public void showComment() {
        replyTarget = null;
        binding.commentEd.setHint(defaultHint);
        WindowUtil.showSoftInputView(true, binding.commentEd);
    }

    /** A tap on a comment or a reply: the next comment answers it. */
    @Override
    public void onClickSenond(ReplyData item) {
        replyTarget = item;
        binding.commentEd.setHint("回复 " + item.user.nickname);
        WindowUtil.showSoftInputView(true, binding.commentEd);
    }

    @Override
    public void delete(ReplyData item) {
        model.choiceDelete(item, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowUtil.hideSoftInputView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Answers that arrive after the screen is gone have no one to tell.
        model.callback = null;
        headHolder.destory();
    }
}
