/*
 * Red-envelope settings: a content text and, for each integer type, a list of amount strings.
 */
package com.jalrevo.live.model;

import java.util.List;

public class RedEnvelopeConfigBean {

    public String content;
    public List<ConfigBean> config;

    public static class ConfigBean {

        public int type;
        public List<String> amountList;
    }
}
