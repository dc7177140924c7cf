/*
 * Maps live-stream management onto HTTP requests under /streams. It covers a list with optional
 * date and order filters, and a read, a partial update and a delete addressed by stream id. Each
 * method builds its URL from the configuration's serverUrl at call time and sends through
 * SDKConfiguration.send, so credentials and retrying apply the same way to every call. Each wraps
 * the status, content type, raw response and parsed body. The no-argument getLiveStreamById and
 * deleteLiveStream return builders constructed with this instance.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.components.GetStreamsResponse;
import io.dalritia.sdk.models.components.LiveStreamDeleteResponse;
import io.dalritia.sdk.models.components.LivestreamgetResponse;
import io.dalritia.sdk.models.components.PatchLiveStreamRequest;
import io.dalritia.sdk.models.components.PatchResponse;
import io.dalritia.sdk.models.operations.DeleteLiveStreamRequestBuilder;
import io.dalritia.sdk.models.operations.DeleteLiveStreamResponse;
import io.dalritia.sdk.models.operations.GetAllStreamsOrderBy;
import io.dalritia.sdk.models.operations.GetAllStreamsResponse;
import io.dalritia.sdk.models.operations.GetLiveStreamByIdRequestBuilder;
import io.dalritia.sdk.models.operations.GetLiveStreamByIdResponse;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDeleteLiveStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallGetAllStreams;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallGetLiveStreamById;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallUpdateLiveStream;
import io.dalritia.sdk.models.operations.UpdateLiveStreamResponse;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Optional;

/**
 * Lists, reads, updates and deletes live streams.
 */
public class ManageLiveStream implements
            MethodCallGetAllStreams,
            MethodCallGetLiveStreamById,
            MethodCallUpdateLiveStream,
            MethodCallDeleteLiveStream {

    /**
     * Read at each call, so updates to serverUrl or the client take effect on the next request.
     */
    private final SDKConfiguration sdkConfiguration;

    ManageLiveStream(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * The streams created between startDate and endDate (yyyy-MM-dd), ordered by creation date.
     */
    @Override
    public GetAllStreamsResponse getAllStreams(
            Optional<String> startDate,
            Optional<String> endDate,
            Optional<? extends GetAllStreamsOrderBy> orderBy) throws Exception {
        // Map.of rejects null values, so each filter must be an Optional, empty when unused,
        // rather than null; the three entries form the query string after /streams.
        String url = sdkConfiguration.serverUrl + "/streams"
                + Utils.queryString(Map.of("startDate", startDate, "endDate", endDate, "orderBy", orderBy));
        // A GET carries no body, hence Optional.empty().
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new GetAllStreamsResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<GetStreamsResponse>() {}));
    }

    public GetLiveStreamByIdRequestBuilder getLiveStreamById() {
        return new GetLiveStreamByIdRequestBuilder(this);
    }

    @Override
    public GetLiveStreamByIdResponse getLiveStreamById(
            String streamId) throws Exception {
        Utils.checkNotNull(streamId, "streamId");
        // The id fills the {streamId} placeholder; it is checked first because Map.of would itself
        // throw on a null id.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}", Map.of("streamId", streamId));
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new GetLiveStreamByIdResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<LivestreamgetResponse>() {}));
    }

    @Override
    public UpdateLiveStreamResponse updateLiveStream(
            String streamId,
            Optional<? extends PatchLiveStreamRequest> request) throws Exception {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(request, "request");
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}", Map.of("streamId", streamId));
        // PATCH with the request Optional as body; the answer is parsed as PatchResponse, not the
        // LivestreamgetResponse that a read returns.
        HttpResponse<InputStream> response = sdkConfiguration.send("PATCH", url, request);
        return new UpdateLiveStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<PatchResponse>() {}));
    }

    public DeleteLiveStreamRequestBuilder deleteLiveStream() {
        return new DeleteLiveStreamRequestBuilder(this);
    }

    @Override
    public DeleteLiveStreamResponse deleteLiveStream(
            String streamId) throws Exception {
        Utils.checkNotNull(streamId, "streamId");
        // Same path as the read above, so read, update and delete all address a stream the same
        // way.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}", Map.of("streamId", streamId));
        HttpResponse<InputStream> response = sdkConfiguration.send("DELETE", url, Optional.empty());
        // The delete answer has its own body type, LiveStreamDeleteResponse.
        return new DeleteLiveStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<LiveStreamDeleteResponse>() {}));
    }
}
