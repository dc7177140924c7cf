package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * DeletePlaybackIdOfStreamRequestBuilder allows building of requests that delete a playback ID of a live stream.
 */
public class DeletePlaybackIdOfStreamRequestBuilder {

    /**
     * Both IDs remain null until their setters are called; call() passes them on unchecked.
     */
    private String streamId;
    private String playbackId;

    /**
     * The operation that performs the delete when call() runs.
     */
    private final SDKMethodInterfaces.MethodCallDeletePlaybackIdOfStream sdk;

    public DeletePlaybackIdOfStreamRequestBuilder(SDKMethodInterfaces.MethodCallDeletePlaybackIdOfStream sdk) {
        this.sdk = sdk;
    }

    /**
     * Unique identifier for the stream.
     */
    public DeletePlaybackIdOfStreamRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    /**
     * Unique identifier for the playback id.
     */
    public DeletePlaybackIdOfStreamRequestBuilder playbackId(String playbackId) {
        Utils.checkNotNull(playbackId, "playbackId");
        this.playbackId = playbackId;
        return this;
    }

    /**
     * Deletes a playbackId from a live stream.
     */
    public DeletePlaybackIdOfStreamResponse call() throws Exception {
        return sdk.deletePlaybackIdOfStream(
            this.streamId,
            this.playbackId);
    }
}
