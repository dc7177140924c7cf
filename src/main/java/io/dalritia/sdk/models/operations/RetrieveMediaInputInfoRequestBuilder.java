package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

/**
 * A builder for RetrieveMediaInputInfoRequest.
 */
public class RetrieveMediaInputInfoRequestBuilder {
    /**
     * Each builder is tied to one SDK call target given at construction.
     */
    private final SDKMethodInterfaces.MethodCallRetrieveMediaInputInfo sdk;
    private String mediaId;

    public RetrieveMediaInputInfoRequestBuilder(SDKMethodInterfaces.MethodCallRetrieveMediaInputInfo sdk) {
        this.sdk = sdk;
    }

    /**
     * The unique Media Id for the media asset to be retrieved.
     */
    public RetrieveMediaInputInfoRequestBuilder mediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }

    /**
     * The method call retrieves information about the input metadata of a video media asset identified
     * by the given media asset ID.
     * 
     * @return The response of the call
     */
    public RetrieveMediaInputInfoResponse call() throws Exception {
        // A never-set mediaId reaches the SDK as null; only the setter rejects null.
        return sdk.retrieveMediaInputInfo(
            mediaId);
    }
}
