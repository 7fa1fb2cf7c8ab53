package com.jalrevo.http.api.service

import com.jalrevo.http.enums.BaseData
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Api接口
 */
@JvmSuppressWildcards
interface Api {
    /**
     * 获取余额
     */
    @POST
    suspend fun getBalance(
        @Url url: String,
        @HeaderMap header: Map<String, Any>
    ): BaseData
    /**
     * 获取充值列表
     */
    @POST
    suspend fun getRechargeList(
        @Url url: String,
        @HeaderMap header: Map<String, Any>
    ): BaseData

    /**
     * 获取充值所需参数
     */
    @FormUrlEncoded
    @POST("open/getPayParam")
    suspend fun getPayParam(
        @HeaderMap header: Map<String, Any>,
        @FieldMap map: Map<String, Any>
    ): BaseData
}
