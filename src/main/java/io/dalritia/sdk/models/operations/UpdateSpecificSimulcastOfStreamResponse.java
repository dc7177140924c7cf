package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.SimulcastResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of updating a simulcast of a live stream: HTTP status, content type, raw response and, on
 * success, the updated simulcast.
 */
public class UpdateSpecificSimulcastOfStreamResponse implements Response {

    /**
     * HTTP response content type
     */
    private String contentType;

    /**
     * Any HTTP status is kept as received, error codes included. Being a primitive, it is the one
     * argument without a null check.
     */
    private int statusCode;

    /**
     * Raw HTTP response
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * The updated simulcast; empty when the answer was not a success.
     */
    private Optional<? extends SimulcastResponse> simulcastResponse;

    @JsonCreator
    public UpdateSpecificSimulcastOfStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<InputStream> rawResponse,
            Optional<? extends SimulcastResponse> simulcastResponse) {
        // contentType, rawResponse and simulcastResponse must be non-null. An absent simulcast is
        // Optional.empty(), never null.
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(simulcastResponse, "simulcastResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.simulcastResponse = simulcastResponse;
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
    public Optional<SimulcastResponse> simulcastResponse() {
        // The wildcard field can hold an Optional of a SimulcastResponse subtype. Optional is
        // read-only, so returning it as Optional<SimulcastResponse> cannot put a wrong type into
        // it.
        return (Optional<SimulcastResponse>) simulcastResponse;
    }
}
