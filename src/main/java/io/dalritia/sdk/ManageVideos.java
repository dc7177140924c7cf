/*
 * Maps media management onto HTTP requests under /media. It covers a paged list, a read, a partial
 * update and a delete by media id, and a read of a media's input information. URLs are built in
 * two ways. updatedMedia null-checks its arguments and fills {mediaId} from a Map. getMedia,
 * deleteMedia and retrieveMediaInputInfo first wrap the id in an operation request object and give
 * that to Utils.generateURL. Every call goes through SDKConfiguration.send and returns the status,
 * content type, raw response and parsed body. The no-argument methods return builders constructed
 * with this instance.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.operations.DeleteMediaRequest;
import io.dalritia.sdk.models.operations.DeleteMediaRequestBuilder;
import io.dalritia.sdk.models.operations.DeleteMediaResponse;
import io.dalritia.sdk.models.operations.DeleteMediaResponseBody;
import io.dalritia.sdk.models.operations.GetMediaRequest;
import io.dalritia.sdk.models.operations.GetMediaRequestBuilder;
import io.dalritia.sdk.models.operations.GetMediaResponse;
import io.dalritia.sdk.models.operations.GetMediaResponseBody;
import io.dalritia.sdk.models.operations.ListMediaOrderBy;
import io.dalritia.sdk.models.operations.ListMediaResponse;
import io.dalritia.sdk.models.operations.ListMediaResponseBody;
import io.dalritia.sdk.models.operations.RetrieveMediaInputInfoRequest;
import io.dalritia.sdk.models.operations.RetrieveMediaInputInfoRequestBuilder;
import io.dalritia.sdk.models.operations.RetrieveMediaInputInfoResponse;
import io.dalritia.sdk.models.operations.RetrieveMediaInputInfoResponseBody;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDeleteMedia;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallGetMedia;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallListMedia;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallRetrieveMediaInputInfo;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallUpdatedMedia;
import io.dalritia.sdk.models.operations.UpdatedMediaRequestBody;
import io.dalritia.sdk.models.operations.UpdatedMediaResponse;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Optional;

/**
 * Lists, reads, updates and deletes on-demand media, and reads the inputs a media was made from.
 */
public class ManageVideos implements
            MethodCallListMedia,
            MethodCallGetMedia,
            MethodCallUpdatedMedia,
            MethodCallDeleteMedia,
            MethodCallRetrieveMediaInputInfo {

    /**
     * Read at each call, so the current serverUrl and client are used for every request.
     */
    private final SDKConfiguration sdkConfiguration;

    ManageVideos(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * One page of media: limit media a page, offset the page number, ordered by creation date.
     */
    @Override
    public ListMediaResponse listMedia(
            Optional<Long> limit,
            Optional<Long> offset,
            Optional<? extends ListMediaOrderBy> orderBy) throws Exception {
        // limit, offset and orderBy become query values after /media; Map.of rejects null, so
        // unused ones must be passed as empty Optionals.
        String url = sdkConfiguration.serverUrl + "/media"
                + Utils.queryString(Map.of("limit", limit, "offset", offset, "orderBy", orderBy));
        // A GET with no body; the answer is parsed as ListMediaResponseBody.
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new ListMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<ListMediaResponseBody>() {}));
    }

    public GetMediaRequestBuilder getMedia() {
        return new GetMediaRequestBuilder(this);
    }

    @Override
    public GetMediaResponse getMedia(
            String mediaId) throws Exception {
        // There is no explicit null check here; the id goes into a GetMediaRequest, and that
        // object, not a Map, is what generateURL gets for filling {mediaId}.
        GetMediaRequest request = GetMediaRequest.builder()
                .mediaId(mediaId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/media/{mediaId}", request);
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        return new GetMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<GetMediaResponseBody>() {}));
    }

    @Override
    public UpdatedMediaResponse updatedMedia(
            String mediaId,
            Optional<? extends UpdatedMediaRequestBody> requestBody) throws Exception {
        // Both arguments are checked before Map.of, which would itself reject a null id.
        Utils.checkNotNull(mediaId, "mediaId");
        Utils.checkNotNull(requestBody, "requestBody");
        // PATCH to the same /media/{mediaId} path that getMedia reads, with requestBody sent as
        // the JSON body when present.
        String url = Utils.templateUrl(sdkConfiguration.serverUrl + "/media/{mediaId}", Map.of("mediaId", mediaId));
        HttpResponse<InputStream> response = sdkConfiguration.send("PATCH", url, requestBody);
        // The update answer is parsed as GetMediaResponseBody, the same type getMedia returns.
        return new UpdatedMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<GetMediaResponseBody>() {}));
    }

    public DeleteMediaRequestBuilder deleteMedia() {
        return new DeleteMediaRequestBuilder(this);
    }

    @Override
    public DeleteMediaResponse deleteMedia(
            String mediaId) throws Exception {
        // Same id-to-request-object pattern as getMedia, used here for a DELETE without body.
        DeleteMediaRequest request = DeleteMediaRequest.builder()
                .mediaId(mediaId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/media/{mediaId}", request);
        HttpResponse<InputStream> response = sdkConfiguration.send("DELETE", url, Optional.empty());
        // Parsed as DeleteMediaResponseBody, which Playback also uses for deleting a media
        // playback id.
        return new DeleteMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<DeleteMediaResponseBody>() {}));
    }

    public RetrieveMediaInputInfoRequestBuilder retrieveMediaInputInfo() {
        return new RetrieveMediaInputInfoRequestBuilder(this);
    }

    @Override
    public RetrieveMediaInputInfoResponse retrieveMediaInputInfo(
            String mediaId) throws Exception {
        // Same pattern as getMedia, with the path extended by /input-info.
        RetrieveMediaInputInfoRequest request = RetrieveMediaInputInfoRequest.builder()
                .mediaId(mediaId)
                .build();
        String url = Utils.generateURL(sdkConfiguration.serverUrl, "/media/{mediaId}/input-info", request);
        HttpResponse<InputStream> response = sdkConfiguration.send("GET", url, Optional.empty());
        // The answer is parsed as RetrieveMediaInputInfoResponseBody.
        return new RetrieveMediaInputInfoResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<RetrieveMediaInputInfoResponseBody>() {}));
    }
}
