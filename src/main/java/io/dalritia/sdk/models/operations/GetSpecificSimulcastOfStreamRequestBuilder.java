package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * A builder for GetSpecificSimulcastOfStreamRequest.
 */
public class GetSpecificSimulcastOfStreamRequestBuilder {
    /**
     * Set once at construction; every call() goes through this interface rather than building an
     * HTTP request itself.
     */
    private final SDKMethodInterfaces.MethodCallGetSpecificSimulcastOfStream sdk;
    private String streamId;
    private String simulcastId;

    public GetSpecificSimulcastOfStreamRequestBuilder(SDKMethodInterfaces.MethodCallGetSpecificSimulcastOfStream sdk) {
        this.sdk = sdk;
    }

    /**
     * Unique identifier for the Stream.
     */
    public GetSpecificSimulcastOfStreamRequestBuilder streamId(String streamId) {
        // A null id fails here at set time, but an id that was never set stays null.
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    /**
     * Unique identifier for the Simulcast.
     */
    public GetSpecificSimulcastOfStreamRequestBuilder simulcastId(String simulcastId) {
        Utils.checkNotNull(simulcastId, "simulcastId");
        this.simulcastId = simulcastId;
        return this;
    }

    /**
     * The method call represents a request to obtain detailed information about a specific Simulcast
     * associated with a given Stream.
     * 
     * @return The response of the call
     */
    public GetSpecificSimulcastOfStreamResponse call() throws Exception {
        // Neither id is checked here, so calling before both setters passes null for the unset one
        // straight to the SDK method.
        return sdk.getSpecificSimulcastOfStream(
            streamId,
            simulcastId);
    }
}
