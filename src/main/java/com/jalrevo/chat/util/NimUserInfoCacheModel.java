/*
 * Keeps an in-memory map from account ID to NimUserInfo, shared through one instance from
 * getInstance. The map is filled from the NIM SDK's local store by buildCache, from SDK
 * profile-change events once registerObservers(true) has been called, and from server fetches. A
 * lookup tries the map, then the SDK's local getUserInfo, then a server fetch whose asynchronous
 * result is stored and handed to the caller's callback. Only changes reported by the observer are
 * broadcast to the registered UserInfoUpdateCallbacks, posted to the main thread with the list of
 * changed accounts.
 */
package com.jalrevo.chat.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @文件描述:    IM 通信
 */
public class NimUserInfoCacheModel {
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile NimUserInfoCacheModel instance;
    /**
     * Concurrent map because it is written from SDK callbacks and read by callers on other
     * threads; keys are account IDs.
     */
    private Map<String, NimUserInfo> account2UserMap = new ConcurrentHashMap<>();
    /**
     * Listeners told about observer-driven profile changes; iterated on the main thread.
     */
    private List<UserInfoUpdateCallback> userInfoCallbackList = new ArrayList<>();

    private NimUserInfoCacheModel() {
    }

    public static NimUserInfoCacheModel getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (null == instance) {
            synchronized (NimUserInfoCacheModel.class) {
                if (null == instance) {
                    instance = new NimUserInfoCacheModel();
                }
            }
        }
        return instance;
    }

    /**
     * 注册服务
     *
     * @param register
     */
    public void registerObservers(boolean register) {
        // Passing the same observer field each time means a call with false detaches exactly what
        // a call with true attached.
        NIMClient.getService(UserServiceObserve.class)
                .observeUserInfoUpdate(userInfoUpdateObserver, register);
    }

    /**
     * 用户资料变更监听
     */
    private Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {

        @Override
        public void onEvent(List<NimUserInfo> users) {
            // true makes addOrUpdateUsers notify the registered UI callbacks.
            addOrUpdateUsers(users, true);
        }
    };


    /**
     * 用本地已有的全部用户资料重建缓存
     */
    public void buildCache() {
        // Clearing first means accounts no longer in the local store do not linger in the map.
        clear();
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getAllUserInfo();
        // false because the initial load does not notify callbacks.
        addOrUpdateUsers(users, false);
        KLog.e("build NimUserInfoCache completed, users count = " + account2UserMap.size());
    }

    /**
     * The callback may run synchronously on the caller's thread when the profile is in the map or
     * the local store, or later from the SDK callback when a server fetch is needed.
     */
    public void getNimUserInfo(String userAccid, UserInfoCalbback callback ){
        if(null == account2UserMap)
            account2UserMap = new HashMap<>();

        // userAccid must not be null, because the concurrent map throws on a null key.
        NimUserInfo userInfo = account2UserMap.get(userAccid);

        // A cache hit returns early only when there is a callback to call; with a null callback
        // the lookup goes on to the SDK's local store.
        if(null != userInfo && null != callback){
            callback.userInfo(userInfo);
            return;
        }

        userInfo = NIMClient.getService(UserService.class).getUserInfo(userAccid);
        if(null != userInfo){
            // Storing the locally found profile lets the next lookup hit the map.
            account2UserMap.put(userAccid, userInfo);
            if(null != callback)
                callback.userInfo( userInfo);
            return;
        }

        // Neither the map nor the local store has the account, so the server is asked and the
        // result arrives later.
        fetchUserInfo(userAccid, callback);
    }

    /**
     * Wraps one account in a one-element list and caches the first returned profile under the
     * requested account.
     */
    public void fetchUserInfo(String userAccid, UserInfoCalbback callback){
        List<String> accounts = new ArrayList<>();
        accounts.add(userAccid);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                // The result code and exception are ignored, so on failure or an empty result
                // nothing is cached and the callback never fires.
                if(null != result && result.size() > 0){
                    account2UserMap.put(userAccid, result.get(0));
                    if(null != callback)
                        callback.userInfo(result.get(0));
                }
            }
        });
    }

    /**
     * Caches each returned profile under its own account; no callback and no UI notification
     * follow.
     */
    public void fetchUserInfo(List<String> userAccids){
        NIMClient.getService(UserService.class).fetchUserInfo(userAccids).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                if(null != result && result.size() > 0){
                    for(NimUserInfo userInfo: result){
                        account2UserMap.put(userInfo.getAccount(), userInfo);
                    }
                }
            }
        });
    }

    /**
     * Returns only what is already cached. A miss returns null but starts a background load with
     * no callback: a first call for "1001" returns null, and once the fetch lands a later call
     * returns the profile.
     */
    public NimUserInfo getUserInfo(String account) {
        if (!TextUtils.isEmpty(account) && account2UserMap != null && account2UserMap.containsKey(account)) {
            return account2UserMap.get(account);
        }
        KLog.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
        if (!TextUtils.isEmpty(account))
            getNimUserInfo(account,null);
        return null;
    }

    public void addCallback(UserInfoUpdateCallback callback){
        if(null == userInfoCallbackList )
            userInfoCallbackList = new ArrayList<>();

        userInfoCallbackList.add(callback);
    }

    public void removeCallback(UserInfoUpdateCallback callback){
        if(null == userInfoCallbackList )
            userInfoCallbackList = new ArrayList<>();

        // Removal matches by equals; removing a callback that was never added changes nothing.
        userInfoCallbackList.remove(callback);
    }

    /**
     * @param users
     * @param isNetUpdate 是否通知已注册的回调
     */
    private void addOrUpdateUsers(List<NimUserInfo> users, boolean isNetUpdate) {
        if (users != null && !users.isEmpty()) {
            for (NimUserInfo user : users) {
                // Entries with no account are left out of the map but still appear in the account
                // list built below.
                if (user != null && !TextUtils.isEmpty(user.getAccount())) {
                    account2UserMap.put(user.getAccount(), user);
                }
            }
            final List<String> accounts = getAccounts(users);
            // 不是初始化的时候，通知相关UI刷新
            if (isNetUpdate && accounts != null && !accounts.isEmpty()) {
                // Posting to the main looper lets callbacks touch views whatever thread the
                // observer event arrived on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later, so it sees the callback list as it is when the post
                        // executes, not when it was queued.
                        for(UserInfoUpdateCallback callback : userInfoCallbackList){
                            callback.userInfoUpdate(accounts);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns null for null or empty input, which the caller checks before notifying.
     */
    private List<String> getAccounts(List<NimUserInfo> users) {
        if (users == null || users.isEmpty()) {
            return null;
        }

        List<String> accounts = new ArrayList<String>(users.size());

        for (NimUserInfo user : users) {
            accounts.add(user.getAccount());
        }

        return accounts;
    }

    private void clearUserCache() {
        account2UserMap.clear();
    }

    /**
     * Only empties the map; registered callbacks and the observer registration stay in place.
     */
    public void clear() {
        clearUserCache();
    }

    public interface UserInfoCalbback {
        void userInfo( NimUserInfo userInfo );
    }

    public interface UserInfoUpdateCallback {
        void userInfoUpdate(List<String> updateList );
    }
}
