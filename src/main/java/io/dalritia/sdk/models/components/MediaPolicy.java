/*
 * A two-value policy whose constants Jackson writes as "public" or "private" through the
 * @JsonValue field.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MediaPolicy {
    PUBLIC("public"),
    PRIVATE("private");
    @JsonValue
    private final String value;
    private MediaPolicy(String value) {
        this.value = value;
    }
    
    public String value() {
        return value;
    }
    
    /**
     * Returns empty for null or for any string other than the two exact lowercase values, because
     * no constant holds a null value.
     */
    public static Optional<MediaPolicy> fromValue(String value) {
        for (MediaPolicy o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }   
        }
        return Optional.empty();
    }
}
