/*
 * Wraps one optional default policy for domain restrictions, set either from JSON through the
 * annotated constructor or in code through Builder. Builder starts the policy at Optional.empty(),
 * and JSON written for an unset policy has no defaultPolicy key because of Include.NON_ABSENT.
 * equals and hashCode both work from the Optional, so two instances match when both are empty or
 * both hold equal policies.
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
 * Domain restriction of a new media.
 */
public class CreateMediaRequestDomains {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("defaultPolicy")
    private Optional<? extends CreateMediaRequestDomainsDefaultPolicy> defaultPolicy;

    @JsonCreator
    public CreateMediaRequestDomains(
            @JsonProperty("defaultPolicy") Optional<? extends CreateMediaRequestDomainsDefaultPolicy> defaultPolicy) {
        Utils.checkNotNull(defaultPolicy, "defaultPolicy");
        this.defaultPolicy = defaultPolicy;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestDomainsDefaultPolicy> defaultPolicy() {
        return (Optional<CreateMediaRequestDomainsDefaultPolicy>) defaultPolicy;
    }

    /**
     * Comparing the Optionals treats empty as equal to empty and a present value as equal only to
     * an equal present value; getClass() keeps subclass instances from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateMediaRequestDomains other = (CreateMediaRequestDomains) o;
        return
            Objects.deepEquals(this.defaultPolicy, other.defaultPolicy);
    }

    /**
     * Hashes the Optional as a one-element array, which stays consistent with equals because both
     * read the same single field.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            defaultPolicy);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private Optional<? extends CreateMediaRequestDomainsDefaultPolicy> defaultPolicy = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        public Builder defaultPolicy(CreateMediaRequestDomainsDefaultPolicy defaultPolicy) {
            Utils.checkNotNull(defaultPolicy, "defaultPolicy");
            this.defaultPolicy = Optional.of(defaultPolicy);
            return this;
        }

        public CreateMediaRequestDomains build() {
            return new CreateMediaRequestDomains(
                defaultPolicy);
        }
    }
}
