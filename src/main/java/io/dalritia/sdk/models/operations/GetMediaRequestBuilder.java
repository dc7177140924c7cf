/*
 * Holds a media ID set through mediaId() and, on call(), passes it to the sdk object's getMedia
 * method, returning that response.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

public class GetMediaRequestBuilder {

	private String mediaId;

	private final SDKMethodInterfaces.MethodCallGetMedia sdk;

	public GetMediaRequestBuilder(SDKMethodInterfaces.MethodCallGetMedia sdk) {
		this.sdk = sdk;
	}

	/**
	 * Unique Identifier for the Media.
	 */
	public GetMediaRequestBuilder mediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
		this.mediaId = mediaId;
		return this;
	}

	/**
	 * mediaId is null if never set; sdk exceptions propagate.
	 */
	public GetMediaResponse call() throws Exception {
		return sdk.getMedia(
			mediaId);
	}
}
