/*
 * Describes one display piece, either styled text or an ImageTextData image. It carries optional
 * color, size, background, bold and font scale. The boxed Integer and Boolean fields stay null
 * when a constructor leaves them unset, so readers can tell unset apart from zero or false.
 */
package com.jalrevo.common.data;

import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.UiUtil;

public class TextData {
    public String text;
    public Integer color;
    public Integer size;
    public Integer bgColor;
    public Boolean bold;
    public int bgDrawable;
    public boolean isDiyId;
    public ImageTextData image;
    /**
     * Stays 1 unless the four-argument constructor is called with isFontScale true.
     */
    public float fontScale = 1;

    public TextData() {
    }

    public TextData(ImageTextData image) {
        this.image = image;
    }

    public TextData(String text) {
        this.text = text;
    }

    public TextData(String text, Integer color) {
        this.text = text;
        this.color = color;
    }

    public TextData(String text, Integer color, boolean isDiyId) {
        this.text = text;
        this.color = color;
        this.isDiyId = isDiyId;
    }

    public TextData(String text, Integer color, Integer size) {
        this.text = text;
        this.color = color;
        this.size = size;
    }

    public TextData(String text, Integer color, Integer size, boolean isFontScale) {
        this.text = text;
        this.color = color;
        this.size = size;
        // When isFontScale is false the default of 1 is kept, so the size is used unscaled.
        if (isFontScale) {
            this.fontScale = UiUtil.getFontScale();
        }
    }
}
