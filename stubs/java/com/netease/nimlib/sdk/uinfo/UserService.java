/** Stand-in for the NetEase NIM SDK (not served here): reads user profiles, which tests store through LoopbackIM.putUserInfo. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {

    /** Null when the account's profile was never stored. */
    NimUserInfo getUserInfo(String account);

    List<NimUserInfo> getAllUserInfo();

    /** Succeeds with the stored profiles among accounts; unknown accounts are left out. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
