/*
 * Gathers the stream identifier and optional simulcast body for one operation call, then forwards
 * both to the SDK method object supplied at construction.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.models.components.SimulcastRequest;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

public class CreateSimulcastOfStreamRequestBuilder {

    /**
     * Unset until streamId(...) is called; call() forwards whatever is held, including null.
     */
    private String streamId;

    private Optional<? extends SimulcastRequest> simulcastRequest = Optional.empty();

    private final SDKMethodInterfaces.MethodCallCreateSimulcastOfStream sdk;

    public CreateSimulcastOfStreamRequestBuilder(
            SDKMethodInterfaces.MethodCallCreateSimulcastOfStream sdk) {
        this.sdk = sdk;
    }

    public CreateSimulcastOfStreamRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    public CreateSimulcastOfStreamRequestBuilder simulcastRequest(SimulcastRequest simulcastRequest) {
        Utils.checkNotNull(simulcastRequest, "simulcastRequest");
        // Optional.of throws NullPointerException on null, so a null body fails here whatever the
        // check above does.
        this.simulcastRequest = Optional.of(simulcastRequest);
        return this;
    }

    public CreateSimulcastOfStreamRequestBuilder simulcastRequest(Optional<? extends SimulcastRequest> simulcastRequest) {
        Utils.checkNotNull(simulcastRequest, "simulcastRequest");
        this.simulcastRequest = simulcastRequest;
        return this;
    }

    public CreateSimulcastOfStreamResponse call() throws Exception {
        return sdk.createSimulcastOfStream(
            streamId,
            simulcastRequest
        );
    }
}
