/*
 * Keeps one shared model that fetches the current user's profile and fans the result out to
 * registered listeners. getInstance creates it lazily on first use; screens add a Callback, call
 * getUserDetail, and remove the Callback when done. A successful fetch that carries a profile
 * first stores it in MemoryModel and then calls onUserbyDetail on each listener in registration
 * order. Completion is reported to every listener separately.
 */
package com.jalrevo.live.view.user;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.UserDetailAction;

import java.util.Iterator;
import java.util.LinkedList;

public class UserDetailModel {
    private static UserDetailModel instance;
    /**
     * Listeners in the order they were added; the same listener can appear more than once.
     */
    private final LinkedList<Callback> callbackList = new LinkedList<>();

    public static UserDetailModel getInstance() {
        if (instance == null) {
            instance = new UserDetailModel();
        }
        return instance;
    }

    public UserDetailModel() {
    }

    public void addCallback(Callback callback) {
        callbackList.add(callback);
    }

    /**
     * Matches by identity and removes every occurrence, so a listener added twice is fully removed
     * in one call.
     */
    public void removeCallback(Callback callback) {
        Iterator<Callback> iterator = callbackList.iterator();
        while (iterator.hasNext()) {
            Callback next = (Callback) iterator.next();
            if (next == callback) {
                iterator.remove();
            }
        }
    }

    public void getUserDetail() {
        new UserDetailAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                UserProfile profile = data.getData(UserProfile.class);
                // A response without a profile updates neither the cache nor the listeners, though
                // completion is still reported below.
                if (profile != null) {
                    MemoryModel.getInstance().setUserProfile(profile);
                    if (callbackList != null && callbackList.size() > 0) {
                        Iterator<Callback> iterator = callbackList.iterator();
                        while (iterator.hasNext()) {
                            Callback next = iterator.next();
                            next.onUserbyDetail(profile);
                        }
                    }
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callbackList != null && callbackList.size() > 0) {
                    // Skips null entries added through addCallback.
                    for (Callback callback : callbackList) {
                        if (callback != null) {
                            callback.onRequestCompleted();
                        }
                    }
                }
            }
        });
    }

    public interface Callback {
        void onRequestCompleted();

        void onUserbyDetail(UserProfile profile);
    }
}
