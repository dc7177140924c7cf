package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of reading a media: HTTP status, content type, raw response and, on success, the media.
 */
public class GetMediaResponse implements Response {

    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * Any int is kept as given, including error codes.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The media; empty when the answer was not a success.
     */
    private Optional<? extends GetMediaResponseBody> object;

    @JsonCreator
    public GetMediaResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends GetMediaResponseBody> object) {
        // contentType, rawResponse and object must be non-null. A missing media is
        // Optional.empty(), never null.
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(object, "object");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.object = object;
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
    public Optional<GetMediaResponseBody> object() {
        // Optional is read-only, so this unchecked narrowing cast cannot expose a wrongly typed
        // value.
        return (Optional<GetMediaResponseBody>) object;
    }
}
