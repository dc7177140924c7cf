package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * Collects the path ids and hands them to the SDK call; nothing here checks that both were set.
 */
public class DeleteSimulcastOfStreamRequestBuilder {

    private String streamId;

    private String simulcastId;

    private final SDKMethodInterfaces.MethodCallDeleteSimulcastOfStream sdk;

    public DeleteSimulcastOfStreamRequestBuilder(SDKMethodInterfaces.MethodCallDeleteSimulcastOfStream sdk) {
        this.sdk = sdk;
    }
    
	/**
	 * Pass the streamId which is available as part of the response of create stream request
	 */
    public DeleteSimulcastOfStreamRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }
    
	/**
	 * Pass the unique identifier of the simulcast target
	 */
    public DeleteSimulcastOfStreamRequestBuilder simulcastId(String simulcastId) {
        Utils.checkNotNull(simulcastId, "simulcastId");
        this.simulcastId = simulcastId;
        return this;
    }
    
    /**
     * Unset ids reach the SDK as null; no check happens in this class.
     */
    public DeleteSimulcastOfStreamResponse call() throws Exception {
        return sdk.deleteSimulcastOfStream(
            streamId,
            simulcastId);
    }
}
