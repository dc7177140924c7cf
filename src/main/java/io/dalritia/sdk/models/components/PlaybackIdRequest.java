/*
 * Request body with one optional access policy, made either by Jackson from JSON or in code
 * through the Builder. The Builder starts with an empty policy, so build() without
 * accessPolicy(...) yields a body whose JSON omits the "accessPolicy" key. Equality and hashing
 * cover the single field.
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
 * Body of a new playback id of a live stream.
 */
public class PlaybackIdRequest {

    /**
     * Whether the playback id is public or private.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<? extends MediaPolicy> accessPolicy;

    @JsonCreator
    public PlaybackIdRequest(
            @JsonProperty("accessPolicy") Optional<? extends MediaPolicy> accessPolicy) {
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        this.accessPolicy = accessPolicy;
    }

    @JsonIgnore
    public Optional<MediaPolicy> accessPolicy() {
        // The cast narrows the wildcard type to Optional<MediaPolicy>. Optional has no method that
        // stores into it, so callers can only read the value as a MediaPolicy.
        return (Optional<MediaPolicy>) accessPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaybackIdRequest other = (PlaybackIdRequest) o;
        // Optional.equals compares the wrapped policies, so two bodies that both lack a policy are
        // equal.
        return
            Objects.deepEquals(this.accessPolicy, other.accessPolicy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            accessPolicy);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Empty by default; build() passes it through unchanged when no policy was set.
         */
        private Optional<? extends MediaPolicy> accessPolicy = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Once a policy is set there is no method that clears it again. To leave the policy out,
         * do not call this method.
         */
        public Builder accessPolicy(MediaPolicy accessPolicy) {
            Utils.checkNotNull(accessPolicy, "accessPolicy");
            this.accessPolicy = Optional.of(accessPolicy);
            return this;
        }

        public PlaybackIdRequest build() {
            return new PlaybackIdRequest(
                accessPolicy);
        }
    }
}
