package com.jalrevo.common.data;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One collected sticker from gift/myEmoji: its server id (sent back as a String to gift/deleteEmoji)
 * and its image URL. An item without a URL is the grid's "add" cell. Serializable because the list
 * travels in a Bundle inside PicChatData.DataDTO.
 */
public class PicChatItemData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The server may send the id as a number; BaseData re-reads its data through a Map, which turns
     * 8 into 8.0, so a whole number is kept as "8".
     */
    @SerializedName("id")
    @JsonAdapter(IdAdapter.class)
    private String id;
    @SerializedName(value = "imgUrl", alternate = {"img_url", "url"})
    private String imgUrl;

    public PicChatItemData() {
    }

    public PicChatItemData(String id, String imgUrl) {
        this.id = id;
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Reads a string or a number as text; a whole number loses its ".0".
     */
    static class IdAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER) {
                String raw = in.nextString();
                try {
                    return new BigDecimal(raw).stripTrailingZeros().toPlainString();
                } catch (NumberFormatException e) {
                    return raw;
                }
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            return in.nextString();
        }
    }
}
