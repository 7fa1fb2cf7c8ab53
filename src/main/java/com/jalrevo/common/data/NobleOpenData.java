/*
 * Wraps one integer opening flag; its codes are noted beside it.
 */
package com.jalrevo.common.data;

public class NobleOpenData {
    public int openFlag;//(0-不支持开通,1-支持tabao支付,2-支持google支付)
}
