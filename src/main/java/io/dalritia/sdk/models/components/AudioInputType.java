package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Type of an audio input; its one value tells this input apart from the others.
 */
public enum AudioInputType {
    AUDIO("audio");

    /**
     * The annotation is on the field, so the enum is written and read as its string "audio".
     */
    @JsonValue
    private final String value;

    private AudioInputType(String value) {
        this.value = value;
    }
}
