package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class RetrieveMediaInputInfoRequest {

    /**
     * The unique Media Id for the media asset to be retrieved.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=mediaId")
    private String mediaId;

    /**
     * Jackson uses this constructor, so a missing mediaId in JSON fails the null check instead of
     * building an empty request.
     */
    @JsonCreator
    public RetrieveMediaInputInfoRequest(
            String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }
    
    /**
     * The unique Media Id for the media asset to be retrieved.
     */
    @JsonIgnore
    public String mediaId() {
        return mediaId;
    }
    
    public final static Builder builder() {
        return new Builder();
    }

    /**
     * The unique Media Id for the media asset to be retrieved.
     */
    public RetrieveMediaInputInfoRequest withMediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }

    /**
     * Equality and hashing depend only on mediaId, the single field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetrieveMediaInputInfoRequest other = (RetrieveMediaInputInfoRequest) o;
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
        return Utils.toString(RetrieveMediaInputInfoRequest.class,
                "mediaId", mediaId);
    }
    
    public final static class Builder {
 
        private String mediaId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * The unique Media Id for the media asset to be retrieved.
         */
        public Builder mediaId(String mediaId) {
            Utils.checkNotNull(mediaId, "mediaId");
            this.mediaId = mediaId;
            return this;
        }
        
        /**
         * Throws if mediaId() was never called on the builder, because the constructor rejects
         * null.
         */
        public RetrieveMediaInputInfoRequest build() {
            return new RetrieveMediaInputInfoRequest(
                mediaId);
        }
    }

}
