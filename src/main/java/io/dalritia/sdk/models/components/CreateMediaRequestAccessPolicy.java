/*
 * Maps each access policy constant to its lowercase wire string, which Jackson emits through
 * @JsonValue.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaRequestAccessPolicy {
    PUBLIC("public"),
    PRIVATE("private"),
    DRM("drm");

    @JsonValue
    private final String value;

    private CreateMediaRequestAccessPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and compares exact strings, so "Public" or null yields
     * Optional.empty() instead of an exception.
     */
    public static Optional<CreateMediaRequestAccessPolicy> fromValue(String value) {
        for (CreateMediaRequestAccessPolicy o: CreateMediaRequestAccessPolicy.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
