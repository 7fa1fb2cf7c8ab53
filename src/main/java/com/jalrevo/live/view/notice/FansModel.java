/*
 * Pages through fan messages with FansMessageListAction, using the start and num fields inherited
 * from BaseRefreshModel. It relays the page, completion and load-more changes to its Callback,
 * skipping each relay when the callback is null.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.FansMessageListAction;

import java.util.List;

public class FansModel extends BaseRefreshModel {
	
	private Callback callback;
	
	public FansModel(Callback callback) {
		this.callback = callback;
	}
	
	public void getData(boolean isStart) {
		// Only a fresh load resets start to 0; this class never advances it itself.
		if( isStart )
			start = 0;
		new FansMessageListAction().enqune(start, num, new ApiCallback() {
			@Override
			public void onSuccess(BaseData baseData) {
				super.onSuccess(baseData);
				// The list is read from the dataList key of the response.
				List<SystemData> dataList = baseData.getListData(SystemData.class, "dataList");
				setEnableLoadMore(dataList);
				// A null list skips onData, so the fragment keeps its rows. isStart is passed
				// through so the fragment can choose between replacing and appending.
				if( dataList != null ) {
					if( callback != null ) {
						callback.onData(dataList, isStart);
					}
				}
			}
			
			@Override
			public void onRequestCompleted() {
				super.onRequestCompleted();
				if( callback != null ) {
					callback.onRequestCompleted();
				}
			}
		});
	}
	
	@Override
	public void onEnableLoadMore(boolean enable) {
		super.onEnableLoadMore(enable);
		if( callback != null ) {
			callback.onEnableLoadMore(enable);
		}
	}
	
	public interface Callback {
		
		void onRequestCompleted();
		
		void onEnableLoadMore(boolean enable);
		
		void onData(List<SystemData> dataList, boolean isStart);
	}
}
