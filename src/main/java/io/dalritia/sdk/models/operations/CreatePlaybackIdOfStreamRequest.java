/*
 * Holds the inputs for creating a playback ID on a stream: the stream identifier, tagged as a path
 * parameter, and an optional JSON body. Instances come from either constructor, from the nested
 * Builder, or from the with-methods, which change the object in place and return it for chaining.
 * Every path runs its argument through Utils.checkNotNull, and the body field holds an Optional,
 * empty when no body is given. equals, hashCode and toString all read the same two fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.PlaybackIdRequest;
import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class CreatePlaybackIdOfStreamRequest {
    /**
     * Unique identifier for the stream.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=streamId")
    private String streamId;

    /**
     * The annotation tags this field as the request body with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Optional<? extends PlaybackIdRequest> playbackIdRequest;

    /**
     * Jackson builds instances through this constructor; both arguments get the same null checks
     * as the setters.
     */
    @JsonCreator
    public CreatePlaybackIdOfStreamRequest(
            String streamId,
            Optional<? extends PlaybackIdRequest> playbackIdRequest) {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
        this.streamId = streamId;
        this.playbackIdRequest = playbackIdRequest;
    }
    
    /**
     * Shorthand for a request with no body: delegates with Optional.empty().
     */
    public CreatePlaybackIdOfStreamRequest(
            String streamId) {
        this(streamId, Optional.empty());
    }

    /**
     * Unique identifier for the stream.
     */
    @JsonIgnore
    public String streamId() {
        return streamId;
    }

    @JsonIgnore
    public Optional<PlaybackIdRequest> playbackIdRequest() {
        // The unchecked cast only drops the wildcard; Optional offers no way to store a value
        // through it, so callers still get the stored subtype.
        return (Optional<PlaybackIdRequest>) playbackIdRequest;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Unique identifier for the stream.
     */
    public CreatePlaybackIdOfStreamRequest withStreamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    public CreatePlaybackIdOfStreamRequest withPlaybackIdRequest(PlaybackIdRequest playbackIdRequest) {
        Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
        // Wraps the body in an Optional; pass Optional.empty() to the other overload to clear it.
        this.playbackIdRequest = Optional.ofNullable(playbackIdRequest);
        return this;
    }

    public CreatePlaybackIdOfStreamRequest withPlaybackIdRequest(Optional<? extends PlaybackIdRequest> playbackIdRequest) {
        Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
        this.playbackIdRequest = playbackIdRequest;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // even with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreatePlaybackIdOfStreamRequest other = (CreatePlaybackIdOfStreamRequest) o;
        return 
            Objects.deepEquals(this.streamId, other.streamId) &&
            Objects.deepEquals(this.playbackIdRequest, other.playbackIdRequest);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                streamId,
                playbackIdRequest);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CreatePlaybackIdOfStreamRequest.class,
                "streamId", streamId,
                "playbackIdRequest", playbackIdRequest);
    }
    
    /**
     * Builder fields start unset; build() passes them to the two-argument constructor, so the
     * streamId check there also covers a builder whose streamId(...) was never called.
     */
    public final static class Builder {
 
        private String streamId;
        private Optional<? extends PlaybackIdRequest> playbackIdRequest = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Unique identifier for the stream.
         */
        public Builder streamId(String streamId) {
            Utils.checkNotNull(streamId, "streamId");
            this.streamId = streamId;
            return this;
        }

        
        public Builder playbackIdRequest(PlaybackIdRequest playbackIdRequest) {
            Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
            this.playbackIdRequest = Optional.ofNullable(playbackIdRequest);
            return this;
        }

        public Builder playbackIdRequest(Optional<? extends PlaybackIdRequest> playbackIdRequest) {
            Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
            this.playbackIdRequest = playbackIdRequest;
            return this;
        }

        
        public CreatePlaybackIdOfStreamRequest build() {
            return new CreatePlaybackIdOfStreamRequest(
                streamId, playbackIdRequest);
        }
        
    }

}
