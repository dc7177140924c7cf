/*
 * Wraps the single media identifier for a delete-media request, tagged as a path parameter named
 * mediaId. The constructor and the Builder pass it through the same null check, and withMediaId
 * replaces it on the same instance. Equality and hashing use only that one value.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class DeleteMediaRequest {

    /**
     * OpenAPI simple style with explode off: the value fills the mediaId segment of the path as
     * is.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=mediaId")
    private String mediaId;
    
    @JsonCreator
    public DeleteMediaRequest(
            String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }
    
    @JsonIgnore
    public String mediaId() {
        return mediaId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Unique ID for the media
     */
    public DeleteMediaRequest withMediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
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
        DeleteMediaRequest other = (DeleteMediaRequest) o;
        // Two requests are equal exactly when their media IDs are equal strings.
        return 
            Objects.deepEquals(this.mediaId, other.mediaId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            mediaId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteMediaRequest.class,
                "mediaId", mediaId);
    }
    
    public final static class Builder {
 
        private String mediaId;
 
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder mediaId(String mediaId) {
            Utils.checkNotNull(mediaId, "mediaId");
            this.mediaId = mediaId;
            return this;
        }
        
        /**
         * mediaId has no default, so a Builder on which mediaId(...) was never called passes null
         * to the constructor's check.
         */
        public DeleteMediaRequest build() {
            
            return new DeleteMediaRequest(
                mediaId);
        }

    }
}
