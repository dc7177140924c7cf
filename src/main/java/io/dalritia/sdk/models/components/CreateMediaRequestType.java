/*
 * Media kinds a create request can name, written by Jackson as "video", "audio" or "av" through
 * @JsonValue; fromValue returns the matching constant, or empty when none matches exactly,
 * including for null.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaRequestType {
    VIDEO("video"),
    AUDIO("audio"),
    AV("av");

    @JsonValue
    private final String value;

    private CreateMediaRequestType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static Optional<CreateMediaRequestType> fromValue(String value) {
        for (CreateMediaRequestType o: CreateMediaRequestType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
