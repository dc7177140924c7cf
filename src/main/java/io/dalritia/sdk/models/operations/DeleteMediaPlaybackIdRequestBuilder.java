package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * DeleteMediaPlaybackIdRequestBuilder allows building of DeleteMediaPlaybackIdRequest requests.
 */
public class DeleteMediaPlaybackIdRequestBuilder {

    /**
     * These fields remain null until set; call() forwards whatever is stored without checking it.
     */
    private String mediaId;
    private String playbackId;

    /**
     * The operation that carries out the delete when call() runs.
     */
    private final SDKMethodInterfaces.MethodCallDeleteMediaPlaybackId sdk;

    public DeleteMediaPlaybackIdRequestBuilder(SDKMethodInterfaces.MethodCallDeleteMediaPlaybackId sdk) {
        this.sdk = sdk;
    }

    /**
     * Unique ID for the media.
     */
    public DeleteMediaPlaybackIdRequestBuilder mediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }

    /**
     * Unique ID of the playback to be deleted.
     */
    public DeleteMediaPlaybackIdRequestBuilder playbackId(String playbackId) {
        Utils.checkNotNull(playbackId, "playbackId");
        this.playbackId = playbackId;
        return this;
    }

    /**
     * Removes the playback ID from the media.
     */
    public DeleteMediaPlaybackIdResponse call() throws Exception {
        return sdk.deleteMediaPlaybackId(
                this.mediaId,
                this.playbackId);
    }
}
