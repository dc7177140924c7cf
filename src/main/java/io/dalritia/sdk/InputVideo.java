/*
 * Wraps the two media-creation calls of the service. Each method null-checks its Optional body and
 * POSTs it through SDKConfiguration.send, which attaches the credentials current at that moment
 * and any configured retrying. It then packs the content type, status, raw response and parsed
 * JSON body into an operation response. The no-argument directUploadVideoMedia returns a builder
 * constructed with this instance, for callers that prefer a fluent request.
 */
package io.dalritia.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.models.components.CreateMediaRequest;
import io.dalritia.sdk.models.operations.CreateMediaResponse;
import io.dalritia.sdk.models.operations.CreateMediaResponseBody;
import io.dalritia.sdk.models.operations.DirectUploadVideoMediaRequest;
import io.dalritia.sdk.models.operations.DirectUploadVideoMediaRequestBuilder;
import io.dalritia.sdk.models.operations.DirectUploadVideoMediaResponse;
import io.dalritia.sdk.models.operations.DirectUploadVideoMediaResponseBody;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallCreateMedia;
import io.dalritia.sdk.models.operations.SDKMethodInterfaces.MethodCallDirectUploadVideoMedia;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Creates on-demand media, from input URLs or through a direct upload.
 */
public class InputVideo implements
            MethodCallCreateMedia,
            MethodCallDirectUploadVideoMedia {

    /**
     * Read at each call rather than copied, so later changes to its serverUrl or client apply to
     * later calls.
     */
    private final SDKConfiguration sdkConfiguration;

    InputVideo(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Creates a media from the inputs in request.
     */
    @Override
    public CreateMediaResponse createMedia(
            Optional<? extends CreateMediaRequest> request) throws Exception {
        // The Optional itself must not be null; an empty Optional is allowed and is handed to send
        // unchanged, which then builds the request without a body.
        Utils.checkNotNull(request, "request");
        // The path is appended to serverUrl as is, so a serverUrl ending in a slash yields a
        // double slash.
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", sdkConfiguration.serverUrl + "/media", request);
        // The raw response is kept next to the parsed body so callers can still read headers and
        // the status code.
        return new CreateMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<CreateMediaResponseBody>() {}));
    }

    public DirectUploadVideoMediaRequestBuilder directUploadVideoMedia() {
        return new DirectUploadVideoMediaRequestBuilder(this);
    }

    /**
     * Opens an upload for a new media; the answer holds the URL to upload the file to.
     */
    @Override
    public DirectUploadVideoMediaResponse directUploadVideoMedia(
            Optional<? extends DirectUploadVideoMediaRequest> request) throws Exception {
        Utils.checkNotNull(request, "request");
        // Same POST pattern as createMedia, but to /upload and with the answer parsed as
        // DirectUploadVideoMediaResponseBody.
        HttpResponse<InputStream> response = sdkConfiguration.send("POST", sdkConfiguration.serverUrl + "/upload", request);
        return new DirectUploadVideoMediaResponse(Utils.contentType(response), response.statusCode(), response,
                Utils.parse(response, new TypeReference<DirectUploadVideoMediaResponseBody>() {}));
    }
}
