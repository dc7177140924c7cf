package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * DeleteMediaRequestBuilder allows building of DeleteMediaRequest requests.
 */
public class DeleteMediaRequestBuilder {

    /**
     * Stays null until mediaId() is called; call() does not check it before use.
     */
    private String mediaId;

    /**
     * The operation that performs the delete when call() runs.
     */
    private final SDKMethodInterfaces.MethodCallDeleteMedia sdk;

    public DeleteMediaRequestBuilder(SDKMethodInterfaces.MethodCallDeleteMedia sdk) {
        this.sdk = sdk;
    }

    /**
     * Unique ID of the media.
     */
    public DeleteMediaRequestBuilder mediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }

    /**
     * Deletes an existing media by its media ID.
     */
    public DeleteMediaResponse call() throws Exception {
        return sdk.deleteMedia(
            this.mediaId);
    }
}
