/*
 * Keeps the success flag as a String, so callers compare its text.
 */
package com.jalrevo.common.data;

public class BaseSuccessData {
    public String flag;//操作是否成功  (true-成功,false-失败)
}
