/*
 * Shows the user's bubble items in a two-column grid with pull-to-refresh, and caches each item's
 * image to a local file before showing a fetched list. getData calls MyBubbleAction. An RxJava
 * Observable on the IO scheduler then downloads every image through Glide and stores the File on
 * the item. Only on completion does it hand the whole list to the adapter on the main thread.
 * Subscriptions go into downloadDisposables, which onDestroyView clears. wearBubble toggles the
 * worn state through WearBubbleAction and refetches on success.
 */
package com.jalrevo.live.view.dress_up;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.dress_up.MyBubbleAction;
import com.jalrevo.live.api.dress_up.WearBubbleAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.xinghai.live.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class BubbleFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private BubbleAdapter adapter;
    /**
     * Collects every download subscription started by getData, so disposal reaches the emitter
     * loop's isDisposed check.
     */
    private final CompositeDisposable downloadDisposables = new CompositeDisposable();


    public static BubbleFragment newInstance() {
        Bundle args = new Bundle();
        BubbleFragment fragment = new BubbleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_car;
    }

    @Override
    public void onDestroyView() {
        // Clears before calling super so in-flight downloads are disposed and onComplete cannot
        // call setNewData after the view is gone. Unlike dispose, clear leaves the container
        // usable for later subscriptions.
        downloadDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshLayout = contentView.findViewById(R.id.refreshview);
        // Load-more is off because each fetch returns and replaces the full list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter = new BubbleAdapter();
        recycler.setAdapter(adapter);
        // The adapter shows this view while its list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv)).setText("暂时没有装扮");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Triggered only by the status button that BubbleViewHolder registered as a
                // child-click target.
                wearBubble(adapter.getData().get(position));
            }
        });
    }

    /**
     * Sends the inverse of isUsed: 1 becomes 0 to take the bubble off, and anything else becomes 1
     * to wear it.
     */
    public final void wearBubble(DressUpData item) {
        int wearNow=0;
        if(item.isUsed==1){
            wearNow=0;
        }else{
            wearNow=1;
        }
        new WearBubbleAction().enqune(item.id, wearNow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.success("操作成功");
                // Refetching also re-runs the image downloads, and the list is shown again after
                // they complete.
                getData();
            }
        });
    }


    @Override
    public void getData() {
        super.getData();
        new MyBubbleAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<DressUpData> list = data.getListData(DressUpData.class);
                if (list != null) {
                    // Download each bubble image to a local file on an IO thread before showing the list
                    Observable.create(new ObservableOnSubscribe<DressUpData>() {
                        @Override
                        public void subscribe(ObservableEmitter<DressUpData> emitter) throws Exception {
                            for (int i = 0; i < list.size(); i++) {
                                // Checked before each item, so a disposed run stops at the next
                                // item. A download that has already started still runs to its end.
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                File file = null;
                                try {
                                    // get() blocks the IO thread until Glide has the original-size
                                    // file. Any exception leaves file null for that item and the
                                    // loop moves on.
                                    file = Glide.with(getContext()).load(list.get(i).imageUrl).downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL).get();
                                } catch (Exception e) {

                                }
                                // The File is set on the same objects that are later given to the
                                // adapter, and this is how BubbleViewHolder finds the image.
                                list.get(i).file = file;
                                // Per-item emissions only reach the logging onNext. The list
                                // itself is shown in onComplete.
                                emitter.onNext(list.get(i));
                            }
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DressUpData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the disposable here lets onDestroyView cancel this run.
                            downloadDisposables.add(d);
                        }

                        @Override
                        public void onNext(DressUpData dressUpData) {
                            KLog.e("onNext--->");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // The list appears once, after every image has been attempted. With 5
                            // items, nothing shows until the fifth download finishes or fails.
                            adapter.setNewData(list);
                        }
                    });
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Runs when the list request ends, so the refresh indicator can stop while images
                // are still downloading.
                refreshLayout.finishRefresh();
            }
        });
    }
}
