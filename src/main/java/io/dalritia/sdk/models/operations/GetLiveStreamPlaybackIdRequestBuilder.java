/*
 * Gathers a stream ID and a playback ID through chained setters, then on call() passes both,
 * stream ID first, to the sdk object's getLiveStreamPlaybackId method and returns its result.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.utils.Utils;

public class GetLiveStreamPlaybackIdRequestBuilder {

	private String streamId;

	private String playbackId;

	private final SDKMethodInterfaces.MethodCallGetLiveStreamPlaybackId sdk;

	public GetLiveStreamPlaybackIdRequestBuilder(SDKMethodInterfaces.MethodCallGetLiveStreamPlaybackId sdk) {
		this.sdk = sdk;
	}

	/**
	 * A unique ID of the stream
	 */
	public GetLiveStreamPlaybackIdRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
		this.streamId = streamId;
		return this;
	}

	/**
	 * A unique ID  of playback.
	 */
	public GetLiveStreamPlaybackIdRequestBuilder playbackId(String playbackId) {
        Utils.checkNotNull(playbackId, "playbackId");
		this.playbackId = playbackId;
		return this;
	}

	/**
	 * Either argument is null if its setter was never called; setters may run in any order and
	 * repeat, the last value winning. Exceptions from the sdk call propagate.
	 */
	public GetLiveStreamPlaybackIdResponse call() throws Exception {
		return sdk.getLiveStreamPlaybackId(
			streamId, playbackId);
	}
}
