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
 * A collection of fields related to the SRT Playback details.
 */
public class GetCreateLiveStreamResponseDTOSrtPlaybackResponse {

    /**
     * Marked NON_ABSENT, so an empty stream ID is left out of the serialized JSON rather than
     * written as null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("srtPlaybackStreamId")
    private Optional<String> srtPlaybackStreamId;

    /**
     * This holds the secret in plain form. Note that toString below includes it in its output.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("srtPlaybackSecret")
    private Optional<String> srtPlaybackSecret;

    /**
     * Jackson creates instances through this constructor. A key missing from the response becomes
     * Optional.empty(), and both Optionals must be non-null.
     */
    @JsonCreator
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse(
            @JsonProperty("srtPlaybackStreamId") Optional<String> srtPlaybackStreamId,
            @JsonProperty("srtPlaybackSecret") Optional<String> srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackStreamId = srtPlaybackStreamId;
        this.srtPlaybackSecret = srtPlaybackSecret;
    }

    /**
     * Both fields start empty. The with-methods then fill them in place on this same instance.
     */
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse() {
        this(Optional.empty(), Optional.empty());
    }

    /**
     * Unique identifier for the SRT Playback
     */
    @JsonIgnore
    public Optional<String> srtPlaybackStreamId() {
        return srtPlaybackStreamId;
    }

    /**
     * Shared secret key between the your encoder and SRT URL, aiding in encrypting data
     */
    @JsonIgnore
    public Optional<String> srtPlaybackSecret() {
        return srtPlaybackSecret;
    }

    public static final Builder builder() {
        return new Builder();
    }


    /**
     * Unique identifier for the SRT Playback
     */
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse withSrtPlaybackStreamId(String srtPlaybackStreamId) {
        // The check rejects a null string, so this always stores a present Optional. Pass
        // Optional.empty() to the other overload to clear the field.
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        this.srtPlaybackStreamId = Optional.ofNullable(srtPlaybackStreamId);
        return this;
    }


    /**
     * Unique identifier for the SRT Playback
     */
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse withSrtPlaybackStreamId(Optional<String> srtPlaybackStreamId) {
        Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
        this.srtPlaybackStreamId = srtPlaybackStreamId;
        return this;
    }


    /**
     * Shared secret key between the your encoder and SRT URL, aiding in encrypting data
     */
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse withSrtPlaybackSecret(String srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackSecret = Optional.ofNullable(srtPlaybackSecret);
        return this;
    }


    /**
     * Shared secret key between the your encoder and SRT URL, aiding in encrypting data
     */
    public GetCreateLiveStreamResponseDTOSrtPlaybackResponse withSrtPlaybackSecret(Optional<String> srtPlaybackSecret) {
        Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
        this.srtPlaybackSecret = srtPlaybackSecret;
        return this;
    }

    /**
     * Instances compare by value, stream ID and secret. A subclass instance never equals a base
     * instance because the classes must match exactly.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetCreateLiveStreamResponseDTOSrtPlaybackResponse other = (GetCreateLiveStreamResponseDTOSrtPlaybackResponse) o;
        return 
            Objects.deepEquals(this.srtPlaybackStreamId, other.srtPlaybackStreamId) &&
            Objects.deepEquals(this.srtPlaybackSecret, other.srtPlaybackSecret);
    }
    
    /**
     * This hashes the same two fields that equals compares, so the two methods must stay in sync.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                srtPlaybackStreamId, srtPlaybackSecret);
    }
    
    /**
     * Both fields are included, so the secret appears in logged output of this object.
     */
    @Override
    public String toString() {
        return Utils.toString(GetCreateLiveStreamResponseDTOSrtPlaybackResponse.class,
                "srtPlaybackStreamId", srtPlaybackStreamId,
                "srtPlaybackSecret", srtPlaybackSecret);
    }

    /**
     * Both fields default to empty, and build() applies no defaults or extra validation beyond the
     * constructor's null checks.
     */
    public final static class Builder {

        private Optional<String> srtPlaybackStreamId = Optional.empty();

        private Optional<String> srtPlaybackSecret = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Unique identifier for the SRT Playback
         */
        public Builder srtPlaybackStreamId(String srtPlaybackStreamId) {
            Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
            this.srtPlaybackStreamId = Optional.ofNullable(srtPlaybackStreamId);
            return this;
        }


        /**
         * Unique identifier for the SRT Playback
         */
        public Builder srtPlaybackStreamId(Optional<String> srtPlaybackStreamId) {
            Utils.checkNotNull(srtPlaybackStreamId, "srtPlaybackStreamId");
            this.srtPlaybackStreamId = srtPlaybackStreamId;
            return this;
        }


        /**
         * Shared secret key between the your encoder and SRT URL, aiding in encrypting data
         */
        public Builder srtPlaybackSecret(String srtPlaybackSecret) {
            Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
            this.srtPlaybackSecret = Optional.ofNullable(srtPlaybackSecret);
            return this;
        }


        /**
         * Shared secret key between the your encoder and SRT URL, aiding in encrypting data
         */
        public Builder srtPlaybackSecret(Optional<String> srtPlaybackSecret) {
            Utils.checkNotNull(srtPlaybackSecret, "srtPlaybackSecret");
            this.srtPlaybackSecret = srtPlaybackSecret;
            return this;
        }

        /**
         * Each call creates a new instance, so later changes to this builder don't affect objects
         * it has already built.
         */
        public GetCreateLiveStreamResponseDTOSrtPlaybackResponse build() {

            return new GetCreateLiveStreamResponseDTOSrtPlaybackResponse(
                   srtPlaybackStreamId, srtPlaybackSecret);
        }

    }
}
