package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Horizontal alignment of a watermark; serialized as its lowercase value.
 */
public enum XAlign {
    /**
     * JSON uses "left", "center" or "right". Under default Jackson settings, other strings fail.
     */
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    @JsonValue
    private final String value;

    private XAlign(String value) {
        this.value = value;
    }
}
