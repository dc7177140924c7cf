/*
 * Carries two optional strings, a stream identifier and a secret, keyed srtPlaybackStreamId and
 * srtPlaybackSecret in JSON and mapped by Jackson. The annotated constructor is Jackson's entry
 * point and also backs the no-arg constructor and Builder.build, so every path through it checks
 * both Optionals with Utils.checkNotNull. The with* methods later replace values on the same
 * instance, in place. Empty Optionals are dropped from serialized output.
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

public class PatchResponseDataSrtPlaybackResponse {

    /**
     * NON_ABSENT drops the key when the Optional is empty, so an unset id never appears as null in
     * the JSON.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("srtPlaybackStreamId")
    private Optional<String> srtPlaybackStreamId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("srtPlaybackSecret")
    private Optional<String> srtPlaybackSecret;

    /**
     * Both arguments go through Utils.checkNotNull before either field is set. Absence must be
     * passed as Optional.empty().
     */
    @JsonCreator
    public PatchResponseDataSrtPlaybackResponse(
            @JsonProperty("srtPlaybackStreamId") Optional<String> srtPlaybackStreamId,
            @JsonProperty("srtPlaybackSecret") Optional<String> srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackStreamId = srtPlaybackStreamId;
        this.srtPlaybackSecret = srtPlaybackSecret;
    }

    /**
     * Both fields start empty, so the instance serializes as {} under NON_ABSENT.
     */
    public PatchResponseDataSrtPlaybackResponse() {
        this(Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<String> srtPlaybackStreamId() {
        return srtPlaybackStreamId;
    }

    @JsonIgnore
    public Optional<String> srtPlaybackSecret() {
        return srtPlaybackSecret;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the argument with Optional.ofNullable after the not-null check, so any argument that
     * passes gives a present Optional. The method mutates this instance and returns it.
     */
    public PatchResponseDataSrtPlaybackResponse withSrtPlaybackStreamId(String srtPlaybackStreamId) {
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        this.srtPlaybackStreamId = Optional.ofNullable(srtPlaybackStreamId);
        return this;
    }

    /**
     * This overload is the way to clear the value, for example
     * withSrtPlaybackStreamId(Optional.empty()).
     */
    public PatchResponseDataSrtPlaybackResponse withSrtPlaybackStreamId(Optional<String> srtPlaybackStreamId) {
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        this.srtPlaybackStreamId = srtPlaybackStreamId;
        return this;
    }

    public PatchResponseDataSrtPlaybackResponse withSrtPlaybackSecret(String srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackSecret = Optional.ofNullable(srtPlaybackSecret);
        return this;
    }

    public PatchResponseDataSrtPlaybackResponse withSrtPlaybackSecret(Optional<String> srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackSecret = srtPlaybackSecret;
        return this;
    }

    /**
     * The classes must match exactly, so a subclass instance is never equal. Fields are compared
     * through Optional.equals on the wrapped strings.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatchResponseDataSrtPlaybackResponse other = (PatchResponseDataSrtPlaybackResponse) o;
        return
            Objects.deepEquals(this.srtPlaybackStreamId, other.srtPlaybackStreamId) &&
            Objects.deepEquals(this.srtPlaybackSecret, other.srtPlaybackSecret);
    }

    /**
     * Built from the same two fields as equals, so equal objects hash alike. In-place with* calls
     * change the result.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            srtPlaybackStreamId,
            srtPlaybackSecret);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(
                PatchResponseDataSrtPlaybackResponse.class,
                "srtPlaybackStreamId", srtPlaybackStreamId,
                "srtPlaybackSecret", srtPlaybackSecret);
    }

    /**
     * Starts with both fields empty and feeds them to the checked constructor. Its setters mirror
     * the instance with* methods but act on the builder.
     */
    public final static class Builder {

        private Optional<String> srtPlaybackStreamId = Optional.empty();

        private Optional<String> srtPlaybackSecret = Optional.empty();

        private Builder() {}

        public Builder srtPlaybackStreamId(String srtPlaybackStreamId) {
            Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
            this.srtPlaybackStreamId = Optional.ofNullable(srtPlaybackStreamId);
            return this;
        }

        public Builder srtPlaybackStreamId(Optional<String> srtPlaybackStreamId) {
            Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
            this.srtPlaybackStreamId = srtPlaybackStreamId;
            return this;
        }

        public Builder srtPlaybackSecret(String srtPlaybackSecret) {
            Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
            this.srtPlaybackSecret = Optional.ofNullable(srtPlaybackSecret);
            return this;
        }

        public Builder srtPlaybackSecret(Optional<String> srtPlaybackSecret) {
            Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
            this.srtPlaybackSecret = srtPlaybackSecret;
            return this;
        }

        /**
         * Each call returns a new object holding the builder's current Optionals, and the builder
         * keeps those values for later calls.
         */
        public PatchResponseDataSrtPlaybackResponse build() {
            return new PatchResponseDataSrtPlaybackResponse(
                srtPlaybackStreamId, srtPlaybackSecret);
        }
    }
}
