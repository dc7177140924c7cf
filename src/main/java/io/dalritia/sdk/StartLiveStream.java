/*
 * Exposes one call that POSTs a live-stream configuration to /streams through
 * SDKConfiguration.send. Callers can make it directly, or through the builder returned by the
 * no-argument createNewStream, which is constructed with this instance.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.components.CreateLiveStreamRequest;
import io.dalritia.sdk.models.components.LivestreamgetResponse;
import io.dalritia.sdk.models.operations.CreateNewStreamRequestBuilder;
import io.dalritia.sdk.models.operations.CreateNewStreamResponse;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallCreateNewStream;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Starts live streams.
 */
public class StartLiveStream implements
            MethodCallCreateNewStream {

    private final SDKConfiguration sdkConfiguration;

    StartLiveStream(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    public CreateNewStreamRequestBuilder createNewStream() {
        return new CreateNewStreamRequestBuilder(this);
    }

    /**
     * Creates a live stream with the settings in request.
     */
    @Override
    public CreateNewStreamResponse createNewStream(
            Optional<? extends CreateLiveStreamRequest> request) throws Exception {
        // The Optional must not be null; an empty one is passed on to send, which then sends no
        // body.
        Utils.checkNotNull(request, "request");
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", sdkConfiguration.serverUrl + "/streams", request);
        // The answer is parsed as LivestreamgetResponse, the type that ManageLiveStream's read by
        // id also returns, so the new stream's id is read from it the same way.
        return new CreateNewStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<LivestreamgetResponse>() {}));
    }
}
