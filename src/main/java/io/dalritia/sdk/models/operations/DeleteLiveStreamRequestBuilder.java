package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * DeleteLiveStreamRequestBuilder allows building of DeleteLiveStreamRequest requests.
 */
public class DeleteLiveStreamRequestBuilder {

    /**
     * Stays null until streamId() is called; call() passes it on unchecked.
     */
    private String streamId;

    /**
     * The operation this builder delegates to; call() sends the stored stream ID through it.
     */
    private final SDKMethodInterfaces.MethodCallDeleteLiveStream sdk;

    public DeleteLiveStreamRequestBuilder(SDKMethodInterfaces.MethodCallDeleteLiveStream sdk) {
        this.sdk = sdk;
    }

    /**
     * Unique identifier for the stream
     */
    public DeleteLiveStreamRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    /**
     * Deletes the given live stream
     */
    public DeleteLiveStreamResponse call() throws Exception {
        return sdk.deleteLiveStream(
            this.streamId);
    }
}
