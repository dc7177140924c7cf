/*
 * Collects a stream ID through a chained setter and, on call(), hands it to the sdk object's
 * getLiveStreamById method, returning that result.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

public class GetLiveStreamByIdRequestBuilder {

	private String streamId;

	private final SDKMethodInterfaces.MethodCallGetLiveStreamById sdk;

	public GetLiveStreamByIdRequestBuilder(SDKMethodInterfaces.MethodCallGetLiveStreamById sdk) {
		this.sdk = sdk;
	}

	/**
	 * A unique ID of stream.
	 */
	public GetLiveStreamByIdRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
		this.streamId = streamId;
		return this;
	}

	/**
	 * streamId is passed as stored, so it is null if streamId() was never called; exceptions from
	 * the sdk propagate.
	 */
	public GetLiveStreamByIdResponse call() throws Exception {
		return sdk.getLiveStreamById(
			streamId);
	}
}
