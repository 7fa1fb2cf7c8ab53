/*
 * Gson target for a payment response, with Gson filling each field from the key in
 * @SerializedName. The outer object holds a type string and a data block of payment fields such as
 * payId, amountCent and realBalance, and each data field is read through a getter.
 */
package com.jalrevo.live.view.chat.data;

import com.google.gson.annotations.SerializedName;

public class PayNewData {

    @SerializedName("data")
    private DataDTO data;

    @SerializedName("type")
    private String type;


    public  DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * 订单id
         */
        @SerializedName("payId")
        private Integer payId=0;


        @SerializedName("userId")
        private Integer userId;
        @SerializedName("type")
        private Integer type;
        @SerializedName("openId")
        private String openId;
        /**
         * 订单金额
         */
        @SerializedName("amountCent")
        private Integer amountCent;
        /**
         * 余额
         */
        @SerializedName("realBalance")
        private Integer realBalance;

        /**
         * Returns 0 rather than null when the JSON lacks payId, because Gson builds DataDTO
         * through its no-argument constructor, which runs the field initializer; the other getters
         * return null for absent keys.
         */
        public Integer getPayId() {
            return payId;
        }



        public Integer getUserId() {
            return userId;
        }


        public Integer getType() {
            return type;
        }


        public Integer getOrganType() {
            return organType;
        }


        public Integer getAmountCent() {
            return amountCent;
        }


        public Integer getRealBalance() {
            return realBalance;
        }



        @SerializedName("organType")
        private Integer organType;
    }
}
