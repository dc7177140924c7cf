/*
 * Wraps one optional default policy for user-agent restrictions, filled from JSON through the
 * annotated constructor or in code through Builder. The builder's policy starts as
 * Optional.empty(), and Include.NON_ABSENT leaves the defaultPolicy key out of the written JSON
 * while it stays empty. equals and hashCode both derive from that one Optional, so instances match
 * when both are empty or both hold equal policies.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * User-agent restriction of a new media.
 */
public class CreateMediaRequestUserAgents {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("defaultPolicy")
    private Optional<? extends CreateMediaRequestUserAgentsDefaultPolicy> defaultPolicy;

    @JsonCreator
    public CreateMediaRequestUserAgents(
            @JsonProperty("defaultPolicy") Optional<? extends CreateMediaRequestUserAgentsDefaultPolicy> defaultPolicy) {
        Utils.checkNotNull(defaultPolicy, "defaultPolicy");
        this.defaultPolicy = defaultPolicy;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestUserAgentsDefaultPolicy> defaultPolicy() {
        return (Optional<CreateMediaRequestUserAgentsDefaultPolicy>) defaultPolicy;
    }

    /**
     * Empty matches only empty and a present policy matches only an equal present policy; the
     * getClass() test keeps instances of subclasses from ever matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateMediaRequestUserAgents other = (CreateMediaRequestUserAgents) o;
        return
            Objects.deepEquals(this.defaultPolicy, other.defaultPolicy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            defaultPolicy);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private Optional<? extends CreateMediaRequestUserAgentsDefaultPolicy> defaultPolicy = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * A second call replaces the policy from the first call, and the builder has no way to
         * return the policy to Optional.empty().
         */
        public Builder defaultPolicy(CreateMediaRequestUserAgentsDefaultPolicy defaultPolicy) {
            Utils.checkNotNull(defaultPolicy, "defaultPolicy");
            this.defaultPolicy = Optional.of(defaultPolicy);
            return this;
        }

        public CreateMediaRequestUserAgents build() {
            return new CreateMediaRequestUserAgents(
                defaultPolicy);
        }
    }
}
