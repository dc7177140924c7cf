/*
 * Maps playback-id calls onto HTTP requests for two kinds of owner. Live streams get create, read
 * and delete under /streams/{streamId}/playback-ids, and media get create and delete under
 * /media/{mediaId}/playback-ids. Some methods bundle their ids and body into an operation request
 * object for Utils.generateURL; others null-check each argument and fill placeholders from a Map.
 * Either way the request goes through SDKConfiguration.send and the answer comes back with its
 * status, content type, raw response and parsed body. Deletes parse the same body types that
 * ManageLiveStream and ManageVideos use for deleting a whole stream or media.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.components.LiveStreamDeleteResponse;
import io.dalritia.sdk.models.components.PlaybackIdRequest;
import io.dalritia.sdk.models.components.PlaybackIdResponse;
import io.dalritia.sdk.models.operations.CreateMediaPlaybackIdRequestBody;
import io.dalritia.sdk.models.operations.CreateMediaPlaybackIdResponse;
import io.dalritia.sdk.models.operations.CreateMediaPlaybackIdResponseBody;
import io.dalritia.sdk.models.operations.CreatePlaybackIdOfStreamRequest;
import io.dalritia.sdk.models.operations.CreatePlaybackIdOfStreamRequestBuilder;
import io.dalritia.sdk.models.operations.CreatePlaybackIdOfStreamResponse;
import io.dalritia.sdk.models.operations.DeleteMediaPlaybackIdRequest;
import io.dalritia.sdk.models.operations.DeleteMediaPlaybackIdRequestBuilder;
import io.dalritia.sdk.models.operations.DeleteMediaPlaybackIdResponse;
import io.dalritia.sdk.models.operations.DeleteMediaResponseBody;
import io.dalritia.sdk.models.operations.DeletePlaybackIdOfStreamRequestBuilder;
import io.dalritia.sdk.models.operations.DeletePlaybackIdOfStreamResponse;
import io.dalritia.sdk.models.operations.GetLiveStreamPlaybackIdRequestBuilder;
import io.dalritia.sdk.models.operations.GetLiveStreamPlaybackIdResponse;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallCreateMediaPlaybackId;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallCreatePlaybackIdOfStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDeleteMediaPlaybackId;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDeletePlaybackIdOfStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallGetLiveStreamPlaybackId;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Optional;

/**
 * Creates, reads and deletes the playback ids of live streams and of media.
 */
public class Playback implements
            MethodCallCreatePlaybackIdOfStream,
            MethodCallGetLiveStreamPlaybackId,
            MethodCallDeletePlaybackIdOfStream,
            MethodCallCreateMediaPlaybackId,
            MethodCallDeleteMediaPlaybackId {

    /**
     * Read at each call, so the current serverUrl and client apply to every request.
     */
    private final SDKConfiguration sdkConfiguration;

    Playback(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Returns a builder constructed with this instance, as an alternative to calling the
     * two-argument method directly.
     */
    public CreatePlaybackIdOfStreamRequestBuilder createPlaybackIdOfStream() {
        return new CreatePlaybackIdOfStreamRequestBuilder(this);
    }

    @Override
    public CreatePlaybackIdOfStreamResponse createPlaybackIdOfStream(
            String streamId,
            Optional<? extends PlaybackIdRequest> playbackIdRequest) throws Exception {
        // The body is stored in the request object and read back for send, so one object supplies
        // both the {streamId} for the URL and the JSON body.
        CreatePlaybackIdOfStreamRequest request = CreatePlaybackIdOfStreamRequest.builder()
                .streamId(streamId)
                .playbackIdRequest(playbackIdRequest)
                .build();
        // Creation addresses the stream's playback-id collection, so no playback id appears in the
        // path.
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/streams/{streamId}/playback-ids", request);
        // Sends request.playbackIdRequest(), which is the Optional the caller passed, so an empty
        // Optional means a POST without body.
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", url, request.playbackIdRequest());
        return new CreatePlaybackIdOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<PlaybackIdResponse>() {}));
    }

    public GetLiveStreamPlaybackIdRequestBuilder getLiveStreamPlaybackId() {
        return new GetLiveStreamPlaybackIdRequestBuilder(this);
    }

    @Override
    public GetLiveStreamPlaybackIdResponse getLiveStreamPlaybackId(
            String streamId,
            String playbackId) throws Exception {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(playbackId, "playbackId");
        // Both ids fill their placeholders; both were checked above because Map.of would reject a
        // null value.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}/playback-ids/{playbackId}",
                Map.of("streamId", streamId, "playbackId", playbackId));
        // A GET with no body; the answer is parsed as PlaybackIdResponse, the same type that
        // creating a playback id returns.
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new GetLiveStreamPlaybackIdResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<PlaybackIdResponse>() {}));
    }

    public DeletePlaybackIdOfStreamRequestBuilder deletePlaybackIdOfStream() {
        return new DeletePlaybackIdOfStreamRequestBuilder(this);
    }

    @Override
    public DeletePlaybackIdOfStreamResponse deletePlaybackIdOfStream(
            String streamId,
            String playbackId) throws Exception {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(playbackId, "playbackId");
        // Same path as the read above, sent as a DELETE without body.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}/playback-ids/{playbackId}",
                Map.of("streamId", streamId, "playbackId", playbackId));
        HttpResponse<InputStream> response = sdkConfiguration.send("DELETE", url, Optional.empty());
        // Parsed as LiveStreamDeleteResponse, the type that deleting a whole stream also returns.
        return new DeletePlaybackIdOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<LiveStreamDeleteResponse>() {}));
    }

    /**
     * Adds a playback id to a media; the answer lists all of the media's playback ids.
     */
    @Override
    public CreateMediaPlaybackIdResponse createMediaPlaybackId(
            String mediaId,
            Optional<? extends CreateMediaPlaybackIdRequestBody> requestBody) throws Exception {
        Utils.checkNotNull(mediaId, "mediaId");
        Utils.checkNotNull(requestBody, "requestBody");
        // Only {mediaId} is filled; the details of the playback id to create travel in
        // requestBody.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/media/{mediaId}/playback-ids",
                Map.of("mediaId", mediaId));
        // POST with requestBody as body; an empty Optional sends no body.
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", url, requestBody);
        return new CreateMediaPlaybackIdResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<CreateMediaPlaybackIdResponseBody>() {}));
    }

    public DeleteMediaPlaybackIdRequestBuilder deleteMediaPlaybackId() {
        return new DeleteMediaPlaybackIdRequestBuilder(this);
    }

    @Override
    public DeleteMediaPlaybackIdResponse deleteMediaPlaybackId(
            String mediaId,
            String playbackId) throws Exception {
        // playbackId sits in the request object next to mediaId, but the path template has no
        // {playbackId} placeholder, so where it appears depends on what generateURL does with that
        // field.
        DeleteMediaPlaybackIdRequest request = DeleteMediaPlaybackIdRequest.builder()
                .mediaId(mediaId)
                .playbackId(playbackId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/media/{mediaId}/playback-ids", request);
        HttpResponse<InputStream> response = sdkConfiguration.send("DELETE", url, Optional.empty());
        // Parsed as DeleteMediaResponseBody, the same type ManageVideos uses for deleting a whole
        // media.
        return new DeleteMediaPlaybackIdResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<DeleteMediaResponseBody>() {}));
    }
}
