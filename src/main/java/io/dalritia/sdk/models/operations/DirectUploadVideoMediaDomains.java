/*
 * Wraps one optional default policy for referrers in a JSON object under "defaultPolicy". Jackson
 * builds it through the annotated constructor, while code builds it through builder(), whose
 * build() passes its Optional to that same constructor; equals and hashCode let two instances with
 * the same policy compare equal.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Rules on the HTTP referrers allowed to play a directly uploaded media.
 */
public class DirectUploadVideoMediaDomains {

    /**
     * Whether referrers are allowed or denied by default.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("defaultPolicy")
    private Optional<? extends DirectUploadVideoMediaDomainsDefaultPolicy> defaultPolicy;

    @JsonCreator
    public DirectUploadVideoMediaDomains(
            @JsonProperty("defaultPolicy") Optional<? extends DirectUploadVideoMediaDomainsDefaultPolicy> defaultPolicy) {
        // An empty Optional stands for no policy and is left out of the JSON by NON_ABSENT; null
        // itself is refused by this check.
        Utils.checkNotNull(defaultPolicy, "defaultPolicy");
        this.defaultPolicy = defaultPolicy;
    }

    @JsonIgnore
    public Optional<DirectUploadVideoMediaDomainsDefaultPolicy> defaultPolicy() {
        return (Optional<DirectUploadVideoMediaDomainsDefaultPolicy>) defaultPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DirectUploadVideoMediaDomains other = (DirectUploadVideoMediaDomains) o;
        return
            Objects.deepEquals(this.defaultPolicy, other.defaultPolicy);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash.
        return Objects.hash(
            defaultPolicy);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Starts empty, and no setter can put it back to empty once set; calling defaultPolicy
         * twice keeps the last value.
         */
        private Optional<? extends DirectUploadVideoMediaDomainsDefaultPolicy> defaultPolicy = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        public Builder defaultPolicy(DirectUploadVideoMediaDomainsDefaultPolicy defaultPolicy) {
            Utils.checkNotNull(defaultPolicy, "defaultPolicy");
            this.defaultPolicy = Optional.of(defaultPolicy);
            return this;
        }

        public DirectUploadVideoMediaDomains build() {
            return new DirectUploadVideoMediaDomains(
                defaultPolicy);
        }
    }
}
