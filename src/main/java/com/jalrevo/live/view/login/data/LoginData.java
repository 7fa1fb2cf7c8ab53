/*
 * Plain public-field holder for a login result: yunxin account id and token, user profile, session
 * token and initialized string.
 */
package com.jalrevo.live.view.login.data;

import com.jalrevo.common.data.UserProfile;

public class LoginData {
    public String yunxinAccid;
    public String yunxinToken;
    public UserProfile userData;
    public String token;
    public String initialized;
}
