package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Type of a watermark input; its one value tells this input apart from the others.
 */
public enum WatermarkInputType {
    WATERMARK("watermark");

    @JsonValue
    private final String value;

    private WatermarkInputType(String value) {
        this.value = value;
    }
}
