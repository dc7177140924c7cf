/*
 * Represents one HTTP reply for a live stream's playback ID: content type, status code, raw
 * java.net.http response and an optional parsed PlaybackIdResponse. Construction goes through the
 * four-argument constructor, directly, via the three-argument form that supplies an empty body, or
 * via Builder.build(), so its null checks cover every route. Fields stay mutable through the with
 * methods, which return this object, and equals, hashCode and toString read all four fields in the
 * same order.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.PlaybackIdResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

public class GetLiveStreamPlaybackIdResponse implements Response {
    /**
     * HTTP response content type
     */
    private String contentType;

    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * No body is stored as Optional.empty(); the wildcard admits an Optional of any
     * PlaybackIdResponse subtype.
     */
    private Optional<? extends PlaybackIdResponse> playbackIdResponse;

    @JsonCreator
    public GetLiveStreamPlaybackIdResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends PlaybackIdResponse> playbackIdResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(playbackIdResponse, "playbackIdResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.playbackIdResponse = playbackIdResponse;
    }

    /**
     * Supplies Optional.empty() as the body and reuses the full constructor's checks.
     */
    public GetLiveStreamPlaybackIdResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, Optional.empty());
    }

    /**
     * HTTP response content type
     */
    @Override
    @JsonIgnore
    public String contentType() {
        return contentType;
    }

    @Override
    @JsonIgnore
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response
     */
    @Override
    @JsonIgnore
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Playback ID details
     */
    @JsonIgnore
    public Optional<PlaybackIdResponse> playbackIdResponse() {
        // The unchecked cast just removes the wildcard and hands back the stored Optional; since
        // Optional cannot be modified, the caller can only read from it.
        return (Optional<PlaybackIdResponse>) playbackIdResponse;
    }

    public static final Builder builder() {
        // Each call creates an independent Builder whose body starts as Optional.empty().
        return new Builder();
    }

    /**
     * HTTP response content type
     */
    public GetLiveStreamPlaybackIdResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        // Updates this object in place and returns it, so all references to it observe the change.
        this.contentType = contentType;
        return this;
    }

    public GetLiveStreamPlaybackIdResponse withStatusCode(int statusCode) {
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response
     */
    public GetLiveStreamPlaybackIdResponse withRawResponse(HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Playback ID details
     */
    public GetLiveStreamPlaybackIdResponse withPlaybackIdResponse(PlaybackIdResponse playbackIdResponse) {
        Utils.checkNotNull(playbackIdResponse, "playbackIdResponse");
        // After the null check the value is wrapped with Optional.ofNullable; use the Optional
        // overload with Optional.empty() to remove a body.
        this.playbackIdResponse = Optional.ofNullable(playbackIdResponse);
        return this;
    }

    /**
     * Playback ID details
     */
    public GetLiveStreamPlaybackIdResponse withPlaybackIdResponse(Optional<? extends PlaybackIdResponse> playbackIdResponse) {
        Utils.checkNotNull(playbackIdResponse, "playbackIdResponse");
        // Keeps the given Optional as is, replacing the current body.
        this.playbackIdResponse = playbackIdResponse;
        return this;
    }


    /**
     * Requires the same runtime class, so a subclass instance is never equal, then compares all
     * four fields with Objects.deepEquals; rawResponse relies on its own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLiveStreamPlaybackIdResponse other = (GetLiveStreamPlaybackIdResponse) o;
        return
                Objects.deepEquals(this.contentType, other.contentType) &&
                        Objects.deepEquals(this.statusCode, other.statusCode) &&
                        Objects.deepEquals(this.rawResponse, other.rawResponse) &&
                        Objects.deepEquals(this.playbackIdResponse, other.playbackIdResponse);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash equally; mutating through a with
        // method alters the hash.
        return Objects.hash(
                contentType,
                statusCode,
                rawResponse,
                playbackIdResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetLiveStreamPlaybackIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "playbackIdResponse", playbackIdResponse);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Boxed so unset means null; build() unboxes it into an int parameter and throws
         * NullPointerException if statusCode() was not called first.
         */
        private Integer statusCode;

        private HttpResponse<InputStream> rawResponse;

        /**
         * Starts empty so a build without a body setter gives an empty Optional, not null.
         */
        private Optional<? extends PlaybackIdResponse> playbackIdResponse = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * HTTP response content type
         */
        public Builder contentType(String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        

        public Builder statusCode(int statusCode) {
            Utils.checkNotNull(statusCode, "statusCode");
            this.statusCode = statusCode;
            return this;
        }
        

        /**
         * Raw HTTP response
         */
        public Builder rawResponse(HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        

        /**
         * Playback ID details
         */
        public Builder playbackIdResponse(PlaybackIdResponse playbackIdResponse) {
            Utils.checkNotNull(playbackIdResponse, "playbackIdResponse");
            this.playbackIdResponse = Optional.ofNullable(playbackIdResponse);
            return this;
        }

        /**
         * Playback ID details
         */
        public Builder playbackIdResponse(Optional<? extends PlaybackIdResponse> playbackIdResponse) {
            Utils.checkNotNull(playbackIdResponse, "playbackIdResponse");
            this.playbackIdResponse = playbackIdResponse;
            return this;
        }
        
        /**
         * Fields never set go to the constructor as null and meet its checks; calling build()
         * twice yields two objects sharing field values.
         */
        public GetLiveStreamPlaybackIdResponse build() { 
            return new GetLiveStreamPlaybackIdResponse(
                contentType, statusCode,
                rawResponse, playbackIdResponse);
        }
    }
}
