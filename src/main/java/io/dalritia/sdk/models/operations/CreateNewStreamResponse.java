package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.LivestreamgetResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of creating a live stream: HTTP status, content type, raw response and, on success, the
 * new stream.
 */
public class CreateNewStreamResponse implements Response {

    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * A primitive with no check. It is set even when livestreamgetResponse is empty, so callers
     * can test it first.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The new stream; empty when the answer was not a success.
     */
    private Optional<? extends LivestreamgetResponse> livestreamgetResponse;

    /**
     * contentType, rawResponse and livestreamgetResponse must be non-null. A non-success answer
     * passes Optional.empty for the stream, not null.
     */
    @JsonCreator
    public CreateNewStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends LivestreamgetResponse> livestreamgetResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(livestreamgetResponse, "livestreamgetResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.livestreamgetResponse = livestreamgetResponse;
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
     * Check isPresent or statusCode before use. The unchecked cast holds because Optional cannot
     * be written to and its value is a LivestreamgetResponse.
     */
    @JsonIgnore
    public Optional<LivestreamgetResponse> livestreamgetResponse() {
        return (Optional<LivestreamgetResponse>) livestreamgetResponse;
    }
}
