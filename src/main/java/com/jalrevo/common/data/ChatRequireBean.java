/*
 * Says whether chat is available, with the charm and wealth levels required, nested in
 * RequiredBean.
 */
package com.jalrevo.common.data;

public class ChatRequireBean {
    public boolean available;
    public RequiredBean required;
    public static class RequiredBean {
        public int charm_level;
        public int wealth_level;
    }
}
