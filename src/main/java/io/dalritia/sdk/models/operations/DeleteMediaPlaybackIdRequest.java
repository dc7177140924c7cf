/*
 * Holds the two identifiers for a request that removes a playback ID from a media item. mediaId is
 * tagged as a path parameter and playbackId as a query parameter, through metadata strings on the
 * fields that are read elsewhere to place each value in the request. The constructor takes both
 * values, and the Builder collects them before calling it. The with... setters then overwrite a
 * field on the same instance.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class DeleteMediaPlaybackIdRequest {

    /**
     * OpenAPI simple style with explode off: the value goes into the path segment named mediaId as
     * a plain string.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=mediaId")
    private String mediaId;
    
    /**
     * OpenAPI form style with explode on: the value is sent as a query pair such as
     * playbackId=abc.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=playbackId")
    private String playbackId;
    
    @JsonCreator
    public DeleteMediaPlaybackIdRequest(
            String mediaId,
            String playbackId) {
        Utils.checkNotNull(mediaId, "mediaId");
        Utils.checkNotNull(playbackId, "playbackId");
        this.mediaId = mediaId;
        this.playbackId = playbackId;
    }
    
    @JsonIgnore
    public String mediaId() {
        return mediaId;
    }
    
    @JsonIgnore
    public String playbackId() {
        return playbackId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Unique ID for the media
     */
    public DeleteMediaPlaybackIdRequest withMediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }
    
    /**
     * Unique ID of the playback to be deleted
     */
    public DeleteMediaPlaybackIdRequest withPlaybackId(String playbackId) {
        Utils.checkNotNull(playbackId, "playbackId");
        this.playbackId = playbackId;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteMediaPlaybackIdRequest other = (DeleteMediaPlaybackIdRequest) o;
        // Two requests are equal only when both identifiers match as strings.
        return 
            Objects.deepEquals(this.mediaId, other.mediaId) &&
            Objects.deepEquals(this.playbackId, other.playbackId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            mediaId,
            playbackId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteMediaPlaybackIdRequest.class,
                "mediaId", mediaId,
                "playbackId", playbackId);
    }
    
    public final static class Builder {
 
        private String mediaId;
 
        private String playbackId;
 
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder mediaId(String mediaId) {
            Utils.checkNotNull(mediaId, "mediaId");
            this.mediaId = mediaId;
            return this;
        }
        
        
        public Builder playbackId(String playbackId) {
            Utils.checkNotNull(playbackId, "playbackId");
            this.playbackId = playbackId;
            return this;
        }
        
        /**
         * The Builder has no defaults, so any field left unset stays null and reaches the
         * constructor's null checks.
         */
        public DeleteMediaPlaybackIdRequest build() {
            
            return new DeleteMediaPlaybackIdRequest(
                mediaId,
                playbackId);
        }

    }
}
