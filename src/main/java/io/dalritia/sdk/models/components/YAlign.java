package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Vertical alignment of a watermark; serialized as its lowercase value.
 */
public enum YAlign {
    /**
     * JSON uses "top", "middle" or "bottom". Under default Jackson settings, other strings fail.
     */
    TOP("top"),
    MIDDLE("middle"),
    BOTTOM("bottom");

    @JsonValue
    private final String value;

    private YAlign(String value) {
        this.value = value;
    }
}
