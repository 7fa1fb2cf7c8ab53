package com.jalrevo.common.data.room;

import com.google.gson.annotations.SerializedName;
import com.jalrevo.common.data.PicChatItemData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * gift/myEmoji's whole answer: {code, msg, data:{data:[PicChatItemData]}}. The callers parse only
 * the inner object (BaseData.getData(PicChatData.DataDTO.class)), which goes into a Bundle, hence
 * Serializable.
 */
public class PicChatData {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        @SerializedName("data")
        private List<PicChatItemData> data;

        /**
         * The stickers in server order; never null (an answer without the list gives an empty
         * one, which the callers iterate and test with isEmpty()).
         */
        public List<PicChatItemData> getData() {
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public void setData(List<PicChatItemData> data) {
            this.data = data;
        }
    }
}
