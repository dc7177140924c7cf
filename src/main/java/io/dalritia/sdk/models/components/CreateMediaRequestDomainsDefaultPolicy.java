/*
 * Two-valued default policy for the domains restriction, serialized by Jackson as "allow" or
 * "deny" via @JsonValue.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaRequestDomainsDefaultPolicy {
    ALLOW("allow"),
    DENY("deny");

    @JsonValue
    private final String value;

    private CreateMediaRequestDomainsDefaultPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Unlike valueOf, which takes constant names and throws on unknown ones, this takes wire
     * strings and returns empty for "Allow" or null.
     */
    public static Optional<CreateMediaRequestDomainsDefaultPolicy> fromValue(String value) {
        for (CreateMediaRequestDomainsDefaultPolicy o: CreateMediaRequestDomainsDefaultPolicy.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
