/*
 * Maps the two default-policy choices to the lowercase strings "allow" and "deny". JsonValue makes
 * Jackson write each constant as its string, and fromValue turns a string back into a constant.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * DirectUploadVideoMediaDomainsDefaultPolicy - Specifies the default action for the rule.
 */
public enum DirectUploadVideoMediaDomainsDefaultPolicy {
    ALLOW("allow"),
    DENY("deny");

    @JsonValue
    private final String value;

    private DirectUploadVideoMediaDomainsDefaultPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with an exact, case-sensitive match. For example, "deny" gives DENY, while
     * "DENY" or null gives Optional.empty().
     */
    public static Optional<DirectUploadVideoMediaDomainsDefaultPolicy> fromValue(String value) {
        for (DirectUploadVideoMediaDomainsDefaultPolicy o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
