package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Wraps one optional request body and passes it to the SDK call unchanged.
 */
public class DirectUploadVideoMediaRequestBuilder {

    private Optional<? extends DirectUploadVideoMediaRequest> request;

    private final SDKMethodInterfaces.MethodCallDirectUploadVideoMedia sdk;

    public DirectUploadVideoMediaRequestBuilder(SDKMethodInterfaces.MethodCallDirectUploadVideoMedia sdk) {
        this.sdk = sdk;
        // Starts empty so call() without request() sends the request as absent, never null.
        this.request = Optional.empty();
    }
    
	/**
	 * Metadata to set the max resolution and default policy of the video
	 */
    public DirectUploadVideoMediaRequestBuilder request(DirectUploadVideoMediaRequest request) {
        Utils.checkNotNull(request, "request");
        // Optional.of is safe here since the null check above already threw for null.
        this.request = Optional.of(request);
        return this;
    }
    
	/**
	 * Metadata to set the max resolution and default policy of the video
	 */
    public DirectUploadVideoMediaRequestBuilder request(Optional<? extends DirectUploadVideoMediaRequest> request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }
    
    /**
     * Passes the Optional through as is, so an absent body is left to the SDK method to handle.
     */
    public DirectUploadVideoMediaResponse call() throws Exception {
        return sdk.directUploadVideoMedia(
            request);
    }
}
