package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.LiveStreamDeleteResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

/**
 * Result of deleting a playback ID from a live stream; the body reuses the live stream delete
 * response type.
 */
public class DeletePlaybackIdOfStreamResponse implements Response {
    /**
     * HTTP response content type for this operation
     */
    private String contentType;
    
    /**
     * HTTP response status code for this operation
     */
    private int statusCode;
    
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<InputStream> rawResponse;
    
    /**
     * Response body on successfully deleting the playback ID of the stream.
     */
    private Optional<? extends LiveStreamDeleteResponse> liveStreamDeleteResponse;
    
    /**
     * Every argument must be non-null; use Optional.empty() when there is no body.
     */
    @JsonCreator
    public DeletePlaybackIdOfStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends LiveStreamDeleteResponse> liveStreamDeleteResponse) {
        Utils.checkNotNull(contentType, "contentType");
        // statusCode is a primitive int, so it is boxed here and this check can never fail.
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(liveStreamDeleteResponse, "liveStreamDeleteResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.liveStreamDeleteResponse = liveStreamDeleteResponse;
    }
    
    /**
     * Use this constructor when there is no parsed body.
     */
    public DeletePlaybackIdOfStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, Optional.empty());
    }
    
    /**
     * HTTP response content type for this operation
     */
    @Override
    @JsonIgnore
    public String contentType() {
        return contentType;
    }
    
    /**
     * HTTP response status code for this operation
     */
    @Override
    @JsonIgnore
    public int statusCode() {
        return statusCode;
    }
    
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    @JsonIgnore
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }
    
    /**
     * Response body on successfully deleting the playback ID of the stream.
     */
    @JsonIgnore
    public Optional<LiveStreamDeleteResponse> liveStreamDeleteResponse() {
        // Unchecked cast that narrows the wildcard type; it only reads the stored Optional.
        return (Optional<LiveStreamDeleteResponse>) liveStreamDeleteResponse;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * HTTP response content type for this operation
     */
    public DeletePlaybackIdOfStreamResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    /**
     * HTTP response status code for this operation
     */
    public DeletePlaybackIdOfStreamResponse withStatusCode(int statusCode) {
        // Boxing an int never gives null, so this check always passes.
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }
    
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public DeletePlaybackIdOfStreamResponse withRawResponse(HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Response body on successfully deleting the playback ID of the stream.
     */
    public DeletePlaybackIdOfStreamResponse withLiveStreamDeleteResponse(LiveStreamDeleteResponse liveStreamDeleteResponse) {
        // A null body is rejected, so ofNullable always gives a present Optional; pass
        // Optional.empty() to the other overload to clear it.
        Utils.checkNotNull(liveStreamDeleteResponse, "liveStreamDeleteResponse");
        this.liveStreamDeleteResponse = Optional.ofNullable(liveStreamDeleteResponse);
        return this;
    }
    
    /**
     * Response body on successfully deleting the playback ID of the stream.
     */
    public DeletePlaybackIdOfStreamResponse withLiveStreamDeleteResponse(Optional<? extends LiveStreamDeleteResponse> liveStreamDeleteResponse) {
        Utils.checkNotNull(liveStreamDeleteResponse, "liveStreamDeleteResponse");
        this.liveStreamDeleteResponse = liveStreamDeleteResponse;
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
        DeletePlaybackIdOfStreamResponse other = (DeletePlaybackIdOfStreamResponse) o;
        // rawResponse is compared with its own equals, so two responses built from different raw
        // HTTP objects are normally unequal.
        return 
            Objects.deepEquals(this.contentType, other.contentType) &&
            Objects.deepEquals(this.statusCode, other.statusCode) &&
            Objects.deepEquals(this.rawResponse, other.rawResponse) &&
            Objects.deepEquals(this.liveStreamDeleteResponse, other.liveStreamDeleteResponse);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            contentType,
            statusCode,
            rawResponse,
            liveStreamDeleteResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeletePlaybackIdOfStreamResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "liveStreamDeleteResponse", liveStreamDeleteResponse);
    }
    
    /**
     * Builder fields start as null, except the body, which starts empty. build() relies on the
     * constructor to reject missing values.
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * This field is boxed so that "unset" is null. If it is left unset, build() throws a
         * NullPointerException while unboxing.
         */
        private Integer statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private Optional<? extends LiveStreamDeleteResponse> liveStreamDeleteResponse = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        
        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {
            Utils.checkNotNull(statusCode, "statusCode");
            this.statusCode = statusCode;
            return this;
        }
        
        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        
        /**
         * Response body on successfully deleting the playback ID of the stream.
         */
        public Builder liveStreamDeleteResponse(LiveStreamDeleteResponse liveStreamDeleteResponse) {
            Utils.checkNotNull(liveStreamDeleteResponse, "liveStreamDeleteResponse");
            this.liveStreamDeleteResponse = Optional.ofNullable(liveStreamDeleteResponse);
            return this;
        }
        
        /**
         * Response body on successfully deleting the playback ID of the stream.
         */
        public Builder liveStreamDeleteResponse(Optional<? extends LiveStreamDeleteResponse> liveStreamDeleteResponse) {
            Utils.checkNotNull(liveStreamDeleteResponse, "liveStreamDeleteResponse");
            this.liveStreamDeleteResponse = liveStreamDeleteResponse;
            return this;
        }
        
        public DeletePlaybackIdOfStreamResponse build() {
            
            return new DeletePlaybackIdOfStreamResponse(
                contentType,
                statusCode,
                rawResponse,
                liveStreamDeleteResponse);
        }

    }
}
