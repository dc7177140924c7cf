package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of creating a media: HTTP status, content type, raw response and, on success, the new
 * media.
 */
public class CreateMediaResponse implements Response {

    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * A primitive, so it is never null and needs no check. It is kept even when object is empty.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The new media; empty when the answer was not a success.
     */
    private Optional<? extends CreateMediaResponseBody> object;

    /**
     * contentType, rawResponse and object must be non-null; give Optional.empty for object when
     * there is no parsed body.
     */
    @JsonCreator
    public CreateMediaResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends CreateMediaResponseBody> object) {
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

    /**
     * Read only after checking isPresent. The unchecked cast holds because Optional cannot be
     * written to.
     */
    @JsonIgnore
    public Optional<CreateMediaResponseBody> object() {
        return (Optional<CreateMediaResponseBody>) object;
    }
}
