/*
 * Wraps one HTTP reply for a single live stream: content type, status code, raw java.net.http
 * response and, when present, a parsed LivestreamgetResponse. The full constructor checks every
 * argument, and the shorter constructor and Builder.build() both route through it. An absent body
 * is Optional.empty(), never a null field set through these paths. The with methods edit this
 * object and return it, so the state read by equals, hashCode and toString can change after
 * construction.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.LivestreamgetResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

public class GetLiveStreamByIdResponse implements Response {
    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * Primitive, unlike the Builder's Integer field, so every constructed object carries a
     * concrete status number.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The wildcard lets an Optional of any LivestreamgetResponse subtype be stored without
     * copying.
     */
    private Optional<? extends LivestreamgetResponse> livestreamgetResponse;

    @JsonCreator
    public GetLiveStreamByIdResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends LivestreamgetResponse> livestreamgetResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.livestreamgetResponse = livestreamgetResponse;
    }

    /**
     * Delegates with Optional.empty() so a reply without a parsed body still passes the same
     * checks.
     */
    public GetLiveStreamByIdResponse(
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
     * Live stream details
     */
    @JsonIgnore
    public Optional<LivestreamgetResponse> livestreamgetResponse() {
        // The unchecked cast only drops the wildcard and returns the stored Optional itself;
        // Optional has no mutator, so nothing can be written through it.
        return (Optional<LivestreamgetResponse>) livestreamgetResponse;
    }

    public static final Builder builder() {
        // Returns a new Builder each time, with its body preset to Optional.empty().
        return new Builder();
    }

    /**
     * HTTP response content type
     */
    public GetLiveStreamByIdResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        // Changes this object rather than a copy, so the new content type is visible through every
        // existing reference.
        this.contentType = contentType;
        return this;
    }

    public GetLiveStreamByIdResponse withStatusCode(int statusCode) {
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response
     */
    public GetLiveStreamByIdResponse withRawResponse(HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Live stream details
     */
    public GetLiveStreamByIdResponse withLivestreamgetResponse(LivestreamgetResponse livestreamgetResponse) {
        Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
        // The null check runs first, then Optional.ofNullable wraps the value; passing
        // Optional.empty() to the other overload is the way to clear the body.
        this.livestreamgetResponse = Optional.ofNullable(livestreamgetResponse);
        return this;
    }

    /**
     * Live stream details
     */
    public GetLiveStreamByIdResponse withLivestreamgetResponse(Optional<? extends LivestreamgetResponse> livestreamgetResponse) {
        Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
        // Stores the caller's Optional unchanged, replacing whatever body was held.
        this.livestreamgetResponse = livestreamgetResponse;
        return this;
    }


    /**
     * The getClass comparison means an instance of a subclass is never equal to one of this class;
     * the four fields are then compared pairwise with Objects.deepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLiveStreamByIdResponse other = (GetLiveStreamByIdResponse) o;
        return
                Objects.deepEquals(this.contentType, other.contentType) &&
                        Objects.deepEquals(this.statusCode, other.statusCode) &&
                        Objects.deepEquals(this.rawResponse, other.rawResponse) &&
                        Objects.deepEquals(this.livestreamgetResponse, other.livestreamgetResponse);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals uses, so equal objects hash alike; a later with
        // call changes the result.
        return Objects.hash(
                contentType,
                statusCode,
                rawResponse,
                livestreamgetResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetLiveStreamByIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "livestreamgetResponse", livestreamgetResponse);
    }

    public final static class Builder {

        private String contentType;

        /**
         * An Integer so it can stay null until set; build() unboxes it for the int constructor
         * parameter and throws NullPointerException when statusCode() was skipped.
         */
        private Integer statusCode;

        private HttpResponse<InputStream> rawResponse;

        /**
         * Default keeps an unset body as an empty Optional rather than null.
         */
        private Optional<? extends LivestreamgetResponse> livestreamgetResponse = Optional.empty();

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
         * Live stream details
         */
        public Builder livestreamgetResponse(LivestreamgetResponse livestreamgetResponse) {
            Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
            this.livestreamgetResponse = Optional.ofNullable(livestreamgetResponse);
            return this;
        }

        /**
         * Live stream details
         */
        public Builder livestreamgetResponse(Optional<? extends LivestreamgetResponse> livestreamgetResponse) {
            Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
            this.livestreamgetResponse = livestreamgetResponse;
            return this;
        }

        /**
         * Any field left unset arrives at the constructor as null and faces its checks; each
         * build() call creates a separate object.
         */
        public GetLiveStreamByIdResponse build() {
            return new GetLiveStreamByIdResponse(
                    contentType, statusCode,
                    rawResponse, livestreamgetResponse);
        }
    }
}
