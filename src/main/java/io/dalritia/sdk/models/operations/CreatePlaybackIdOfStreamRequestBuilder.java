/*
 * Gathers the stream identifier and optional playback-ID body for one operation call, then
 * forwards both to the SDK method object supplied at construction.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.models.components.PlaybackIdRequest;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

public class CreatePlaybackIdOfStreamRequestBuilder {

    /**
     * Unset until streamId(...) is called; call() forwards whatever is held, including null.
     */
    private String streamId;

    private Optional<? extends PlaybackIdRequest> playbackIdRequest = Optional.empty();

    private final SDKMethodInterfaces.MethodCallCreatePlaybackIdOfStream sdk;

    public CreatePlaybackIdOfStreamRequestBuilder(
            SDKMethodInterfaces.MethodCallCreatePlaybackIdOfStream sdk) {
        this.sdk = sdk;
    }

    public CreatePlaybackIdOfStreamRequestBuilder streamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    public CreatePlaybackIdOfStreamRequestBuilder playbackIdRequest(PlaybackIdRequest playbackIdRequest) {
        Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
        // This uses Optional.of, which throws NullPointerException on null, so a null body fails
        // here whatever the check above does.
        this.playbackIdRequest = Optional.of(playbackIdRequest);
        return this;
    }

    public CreatePlaybackIdOfStreamRequestBuilder playbackIdRequest(Optional<? extends PlaybackIdRequest> playbackIdRequest) {
        Utils.checkNotNull(playbackIdRequest, "playbackIdRequest");
        this.playbackIdRequest = playbackIdRequest;
        return this;
    }

    public CreatePlaybackIdOfStreamResponse call() throws Exception {
        return sdk.createPlaybackIdOfStream(
            streamId,
            playbackIdRequest
        );
    }
}
