package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Type of a video input; its one value tells this input apart from the others.
 */
public enum VideoInputType {
    VIDEO("video");

    @JsonValue
    private final String value;

    private VideoInputType(String value) {
        this.value = value;
    }
}
