package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.PatchResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of updating a live stream: HTTP status, content type, raw response and, on success, the
 * updated stream.
 */
public class UpdateLiveStreamResponse implements Response {

    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * Any HTTP status is kept as received, error codes included. A primitive, so it needs no null
     * check.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The updated stream; empty when the answer was not a success.
     */
    private Optional<? extends PatchResponse> patchResponse;

    @JsonCreator
    public UpdateLiveStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends PatchResponse> patchResponse) {
        // All three object arguments must be non-null. A missing body is passed as
        // Optional.empty(), never as null.
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(patchResponse, "patchResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.patchResponse = patchResponse;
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
    public Optional<PatchResponse> patchResponse() {
        // The wildcard field can hold an Optional of a PatchResponse subtype. Optional is
        // read-only, so viewing it as Optional<PatchResponse> cannot insert a value of the wrong
        // type.
        return (Optional<PatchResponse>) patchResponse;
    }
}
