package com.sand.qzf.paytypesdk.base;

/** Stand-in for Sand pay's SDK (not served here): receives the outcome of a cashier payment. */
public interface CallBack {
    void onResult(Resp resp);
}
