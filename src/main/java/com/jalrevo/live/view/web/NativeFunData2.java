/*
 * Models a payment command whose data is a nested object of integer ids and amounts plus an
 * openId. Both toString methods build debug text, and the one in Data leaves out payId.
 */
package com.jalrevo.live.view.web;

public class NativeFunData2 {
    public String type;
    public Data data;

    @Override
    public String toString() {
        return "NativeFunData2{" +
                "type='" + type + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Nested payload object; any field absent from the source keeps the Java default of 0 or null.
     */
    public static class Data {
        public int userId;
        public int type;
        public int organType;
        public int amountCent;
        public int realBalance;
        public int payId;

        public String openId;

        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", type=" + type +
                    ", organType=" + organType +
                    ", amountCent=" + amountCent +
                    ", realBalance=" + realBalance +
                    ", openId='" + openId + '\'' +
                    '}';
        }
    }
}
