/*
 * Holds the result of one HTTP call: content type, status code, raw java.net.http response and an
 * optional parsed GetStreamsResponse body. Objects come from the four-argument constructor, from
 * the three-argument one that leaves the body empty, or from the nested Builder. Builder.build()
 * feeds the four-argument constructor, so the same null checks run on every path. The with methods
 * change this object in place and return it, and equals, hashCode and toString all read the same
 * four fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.GetStreamsResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

public class GetAllStreamsResponse implements Response {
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
     * An absent body is held as Optional.empty() rather than null; the wildcard accepts an
     * Optional typed to any GetStreamsResponse subtype.
     */
    private Optional<? extends GetStreamsResponse> getStreamsResponse;

    @JsonCreator
    public GetAllStreamsResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends GetStreamsResponse> getStreamsResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(getStreamsResponse, "getStreamsResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.getStreamsResponse = getStreamsResponse;
    }

    public GetAllStreamsResponse(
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

    @JsonIgnore
    public Optional<GetStreamsResponse> getStreamsResponse() {
        // The unchecked cast only narrows the wildcard to GetStreamsResponse and returns the same
        // Optional; Optional offers no way to store a value, so callers can only read it.
        return (Optional<GetStreamsResponse>) getStreamsResponse;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type
     */
    public GetAllStreamsResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        // Assigns on this instance instead of copying it, so every holder of the same reference
        // sees the new value.
        this.contentType = contentType;
        return this;
    }

    public GetAllStreamsResponse withStatusCode(int statusCode) {
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response
     */
    public GetAllStreamsResponse withRawResponse(HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public GetAllStreamsResponse withGetStreamsResponse(GetStreamsResponse getStreamsResponse) {
        Utils.checkNotNull(getStreamsResponse, "getStreamsResponse");
        // Wraps the value with Optional.ofNullable after the null check; to clear the body, pass
        // Optional.empty() to the Optional overload instead.
        this.getStreamsResponse = Optional.ofNullable(getStreamsResponse);
        return this;
    }

    public GetAllStreamsResponse withGetStreamsResponse(Optional<? extends GetStreamsResponse> getStreamsResponse) {
        Utils.checkNotNull(getStreamsResponse, "getStreamsResponse");
        this.getStreamsResponse = getStreamsResponse;
        return this;
    }


    /**
     * Equal only when both runtime classes match and all four fields match under
     * Objects.deepEquals, so a subclass instance never equals this class; rawResponse is compared
     * with its own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAllStreamsResponse other = (GetAllStreamsResponse) o;
        return
                Objects.deepEquals(this.contentType, other.contentType) &&
                        Objects.deepEquals(this.statusCode, other.statusCode) &&
                        Objects.deepEquals(this.rawResponse, other.rawResponse) &&
                        Objects.deepEquals(this.getStreamsResponse, other.getStreamsResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; any with call changes the hash, so don't mutate
        // an instance used as a hash key.
        return Objects.hash(
                contentType,
                statusCode,
                rawResponse,
                getStreamsResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetAllStreamsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "getStreamsResponse", getStreamsResponse);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Boxed, so an unset status stays null; build() then unboxes it into the constructor's int
         * parameter, which throws NullPointerException if statusCode() was never called.
         */
        private Integer statusCode;

        private HttpResponse<InputStream> rawResponse;

        /**
         * Preset so a response built without a body setter holds an empty Optional, not null.
         */
        private Optional<? extends GetStreamsResponse> getStreamsResponse = Optional.empty();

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

        public Builder getStreamsResponse(GetStreamsResponse getStreamsResponse) {
            Utils.checkNotNull(getStreamsResponse, "getStreamsResponse");
            this.getStreamsResponse = Optional.ofNullable(getStreamsResponse);
            return this;
        }

        public Builder getStreamsResponse(Optional<? extends GetStreamsResponse> getStreamsResponse) {
            Utils.checkNotNull(getStreamsResponse, "getStreamsResponse");
            this.getStreamsResponse = getStreamsResponse;
            return this;
        }

        /**
         * Unset contentType or rawResponse reach the constructor as null and meet its checks
         * there; repeated build() calls give separate objects sharing the same field values.
         */
        public GetAllStreamsResponse build() {
            return new GetAllStreamsResponse(
                    contentType, statusCode,
                    rawResponse, getStreamsResponse);
        }
    }
}
