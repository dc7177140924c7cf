/*
 * Maps a live stream's simulcast calls onto HTTP requests under /streams/{streamId}/simulcast. It
 * creates a simulcast target and reads, updates or deletes one by simulcast id. Create, read and
 * delete wrap their ids, plus the body for create, in an operation request object for
 * Utils.generateURL. Update null-checks its three arguments and fills the two placeholders from a
 * Map. All four send through SDKConfiguration.send and return the status, content type, raw
 * response and parsed body. Create, read and update parse the same SimulcastResponse type, while
 * delete parses SimulcastdeleteResponse.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.components.SimulcastRequest;
import io.dalritia.sdk.models.components.SimulcastResponse;
import io.dalritia.sdk.models.components.SimulcastUpdateRequest;
import io.dalritia.sdk.models.components.SimulcastdeleteResponse;
import io.dalritia.sdk.models.operations.CreateSimulcastOfStreamRequest;
import io.dalritia.sdk.models.operations.CreateSimulcastOfStreamRequestBuilder;
import io.dalritia.sdk.models.operations.CreateSimulcastOfStreamResponse;
import io.dalritia.sdk.models.operations.DeleteSimulcastOfStreamRequest;
import io.dalritia.sdk.models.operations.DeleteSimulcastOfStreamRequestBuilder;
import io.dalritia.sdk.models.operations.DeleteSimulcastOfStreamResponse;
import io.dalritia.sdk.models.operations.GetSpecificSimulcastOfStreamRequest;
import io.dalritia.sdk.models.operations.GetSpecificSimulcastOfStreamRequestBuilder;
import io.dalritia.sdk.models.operations.GetSpecificSimulcastOfStreamResponse;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallCreateSimulcastOfStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDeleteSimulcastOfStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallGetSpecificSimulcastOfStream;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallUpdateSpecificSimulcastOfStream;
import io.dalritia.sdk.models.operations.UpdateSpecificSimulcastOfStreamResponse;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Optional;

/**
 * Creates, reads, updates and deletes the simulcast targets of a live stream.
 */
public class SimulcastStream implements
            MethodCallCreateSimulcastOfStream,
            MethodCallGetSpecificSimulcastOfStream,
            MethodCallUpdateSpecificSimulcastOfStream,
            MethodCallDeleteSimulcastOfStream {

    /**
     * Read at each call, so the current serverUrl and client apply to every request.
     */
    private final SDKConfiguration sdkConfiguration;

    SimulcastStream(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Returns a builder constructed with this instance, as an alternative to calling the
     * two-argument method directly.
     */
    public CreateSimulcastOfStreamRequestBuilder createSimulcastOfStream() {
        return new CreateSimulcastOfStreamRequestBuilder(this);
    }

    @Override
    public CreateSimulcastOfStreamResponse createSimulcastOfStream(
            String streamId,
            Optional<? extends SimulcastRequest> simulcastRequest) throws Exception {
        // One request object carries both the streamId for the URL and the body that is read back
        // for send below.
        CreateSimulcastOfStreamRequest request = CreateSimulcastOfStreamRequest.builder()
                .streamId(streamId)
                .simulcastRequest(simulcastRequest)
                .build();
        // Creation addresses the stream's simulcast collection, so no simulcast id appears in the
        // path.
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/streams/{streamId}/simulcast", request);
        // Sends request.simulcastRequest(), the Optional the caller passed; when it is empty the
        // POST carries no body.
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", url, request.simulcastRequest());
        // Parsed as SimulcastResponse, the same type that the read and update calls return.
        return new CreateSimulcastOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<SimulcastResponse>() {}));
    }

    public GetSpecificSimulcastOfStreamRequestBuilder getSpecificSimulcastOfStream() {
        return new GetSpecificSimulcastOfStreamRequestBuilder(this);
    }

    @Override
    public GetSpecificSimulcastOfStreamResponse getSpecificSimulcastOfStream(
            String streamId,
            String simulcastId) throws Exception {
        // Both ids go into the request object, which generateURL uses to fill both placeholders.
        GetSpecificSimulcastOfStreamRequest request = GetSpecificSimulcastOfStreamRequest.builder()
                .streamId(streamId)
                .simulcastId(simulcastId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/streams/{streamId}/simulcast/{simulcastId}", request);
        // A GET with no body.
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new GetSpecificSimulcastOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<SimulcastResponse>() {}));
    }

    @Override
    public UpdateSpecificSimulcastOfStreamResponse updateSpecificSimulcastOfStream(
            String streamId,
            String simulcastId,
            Optional<? extends SimulcastUpdateRequest> request) throws Exception {
        // All three arguments are checked first; the two ids are then put into Map.of, which would
        // itself reject a null value.
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(simulcastId, "simulcastId");
        Utils.checkNotNull(request, "request");
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/streams/{streamId}/simulcast/{simulcastId}",
                Map.of("streamId", streamId, "simulcastId", simulcastId));
        // PATCH with the update request as body, passed on unchanged even when the Optional is
        // empty.
        HttpResponse<InputStream> response = sdkConfiguration.send("PATCH", url, request);
        // Parsed as SimulcastResponse, so an update returns the same shape as a read.
        return new UpdateSpecificSimulcastOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<SimulcastResponse>() {}));
    }

    public DeleteSimulcastOfStreamRequestBuilder deleteSimulcastOfStream() {
        return new DeleteSimulcastOfStreamRequestBuilder(this);
    }

    @Override
    public DeleteSimulcastOfStreamResponse deleteSimulcastOfStream(
            String streamId,
            String simulcastId) throws Exception {
        // Same id-to-request-object pattern as the read, used for a DELETE without body.
        DeleteSimulcastOfStreamRequest request = DeleteSimulcastOfStreamRequest.builder()
                .streamId(streamId)
                .simulcastId(simulcastId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/streams/{streamId}/simulcast/{simulcastId}", request);
        HttpResponse<InputStream> response = sdkConfiguration.send("DELETE", url, Optional.empty());
        // Delete is the only simulcast call parsed into SimulcastdeleteResponse.
        return new DeleteSimulcastOfStreamResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<SimulcastdeleteResponse>() {}));
    }
}
