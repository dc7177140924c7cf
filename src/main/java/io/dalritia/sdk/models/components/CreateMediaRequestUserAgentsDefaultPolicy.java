/*
 * Default allow or deny policy for the user-agent restriction; @JsonValue makes Jackson write the
 * lowercase string instead of the constant name.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaRequestUserAgentsDefaultPolicy {
    ALLOW("allow"),
    DENY("deny");

    @JsonValue
    private final String value;

    private CreateMediaRequestUserAgentsDefaultPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match over both constants; "deny" finds DENY, and anything else,
     * including null, ends in Optional.empty().
     */
    public static Optional<CreateMediaRequestUserAgentsDefaultPolicy> fromValue(String value) {
        for (CreateMediaRequestUserAgentsDefaultPolicy o: CreateMediaRequestUserAgentsDefaultPolicy.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
