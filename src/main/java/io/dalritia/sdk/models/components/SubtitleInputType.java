package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Type of a subtitle input; its one value tells this input apart from the others.
 */
public enum SubtitleInputType {
    SUBTITLE("subtitle");

    @JsonValue
    private final String value;

    private SubtitleInputType(String value) {
        this.value = value;
    }
}
