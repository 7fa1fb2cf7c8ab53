/*
 * Mutable event carrying an EventType together with ImageData. The constructor sets both fields,
 * and the setters replace them without any validation, so either field may be null.
 */
package com.jalrevo.chat.view.emoji;

import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.ImageData;

public class PicEmojiEvent {
    private EventType Type;
    private ImageData imageData;

    public PicEmojiEvent(EventType type, ImageData imageData) {
        Type = type;
        this.imageData = imageData;
    }

    public EventType getType() {
        return Type;
    }

    public void setType(EventType type) {
        Type = type;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }
}
