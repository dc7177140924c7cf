package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * DirectUploadVideoMediaUserAgentsDefaultPolicy - Set to deny - Blocks all User Agents except for the ones specified in the rules.<br/>Set to allow - Allows all User Agents except for the ones specified in the rules.
 * 
 */
public enum DirectUploadVideoMediaUserAgentsDefaultPolicy {
    ALLOW("allow"),
    DENY("deny");

    @JsonValue
    private final String value;

    private DirectUploadVideoMediaUserAgentsDefaultPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear scan over two constants; unknown or null input yields empty instead of
     * an exception.
     */
    public static Optional<DirectUploadVideoMediaUserAgentsDefaultPolicy> fromValue(String value) {
        for (DirectUploadVideoMediaUserAgentsDefaultPolicy o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
