/*
 * Declares one single-method interface per API operation, which the request builders hold and
 * call. GetSpecificSimulcastOfStreamRequestBuilder, for example, stores its streamId and
 * simulcastId and in call() forwards them to getSpecificSimulcastOfStream. Identifiers are plain
 * String parameters, while values a caller may omit are Optional, with Optional.empty() meaning
 * not supplied. Every method declares throws Exception, so a builder's call() passes any failure
 * straight to its caller.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.models.components.CreateLiveStreamRequest;
import io.dalritia.sdk.models.components.CreateMediaRequest;
import io.dalritia.sdk.models.components.PatchLiveStreamRequest;
import io.dalritia.sdk.models.components.PlaybackIdRequest;
import io.dalritia.sdk.models.components.SimulcastRequest;
import io.dalritia.sdk.models.components.SimulcastUpdateRequest;

import java.util.Optional;

/**
 * Holds the interfaces through which the request builders call the SDK.
 */
public class SDKMethodInterfaces {

    public interface MethodCallCreateNewStream {

        /**
         * The wildcard Optional<? extends CreateLiveStreamRequest> lets callers pass an Optional
         * typed to a subclass without conversion.
         */
        CreateNewStreamResponse createNewStream(
            Optional<? extends CreateLiveStreamRequest> request) throws Exception;
    }

    public interface MethodCallGetAllStreams {

        /**
         * All three filters are optional, so an implementation has to handle any mix of present
         * and empty values, including all three empty.
         */
        GetAllStreamsResponse getAllStreams(
            Optional<String> startDate,
            Optional<String> endDate,
            Optional<? extends GetAllStreamsOrderBy> orderBy) throws Exception;
    }

    public interface MethodCallGetLiveStreamById {

        GetLiveStreamByIdResponse getLiveStreamById(
            String streamId) throws Exception;
    }

    public interface MethodCallDeleteLiveStream {

        DeleteLiveStreamResponse deleteLiveStream(
            String streamId) throws Exception;
    }

    public interface MethodCallUpdateLiveStream {

        UpdateLiveStreamResponse updateLiveStream(
            String streamId,
            Optional<? extends PatchLiveStreamRequest> request) throws Exception;
    }

    public interface MethodCallCreatePlaybackIdOfStream {

        CreatePlaybackIdOfStreamResponse createPlaybackIdOfStream(
            String streamId,
            Optional<? extends PlaybackIdRequest> request) throws Exception;
    }

    public interface MethodCallDeletePlaybackIdOfStream {

        /**
         * Both ids are Strings, so swapping streamId and playbackId still compiles; argument order
         * is the only guard.
         */
        DeletePlaybackIdOfStreamResponse deletePlaybackIdOfStream(
            String streamId,
            String playbackId) throws Exception;
    }

    public interface MethodCallGetLiveStreamPlaybackId {

        GetLiveStreamPlaybackIdResponse getLiveStreamPlaybackId(
            String streamId,
            String playbackId) throws Exception;
    }

    public interface MethodCallCreateMediaPlaybackId {

        CreateMediaPlaybackIdResponse createMediaPlaybackId(
            String mediaId,
            Optional<? extends CreateMediaPlaybackIdRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallDeleteMediaPlaybackId {

        DeleteMediaPlaybackIdResponse deleteMediaPlaybackId(
            String mediaId,
            String playbackId) throws Exception;
    }

    public interface MethodCallCreateSimulcastOfStream {

        CreateSimulcastOfStreamResponse createSimulcastOfStream(
            String streamId,
            Optional<? extends SimulcastRequest> request) throws Exception;
    }

    public interface MethodCallDeleteSimulcastOfStream {

        DeleteSimulcastOfStreamResponse deleteSimulcastOfStream(
            String streamId,
            String simulcastId) throws Exception;
    }

    public interface MethodCallGetSpecificSimulcastOfStream {

        /**
         * Same two-String shape as the delete and update simulcast calls, with streamId first and
         * simulcastId second.
         */
        GetSpecificSimulcastOfStreamResponse getSpecificSimulcastOfStream(
            String streamId,
            String simulcastId) throws Exception;
    }

    public interface MethodCallUpdateSpecificSimulcastOfStream {

        /**
         * The only method here taking two String ids followed by an optional body; the ids keep
         * the streamId-then-simulcastId order.
         */
        UpdateSpecificSimulcastOfStreamResponse updateSpecificSimulcastOfStream(
            String streamId,
            String simulcastId,
            Optional<? extends SimulcastUpdateRequest> request) throws Exception;
    }

    public interface MethodCallCreateMedia {

        CreateMediaResponse createMedia(
            Optional<? extends CreateMediaRequest> request) throws Exception;
    }

    public interface MethodCallDirectUploadVideoMedia {

        DirectUploadVideoMediaResponse directUploadVideoMedia(
            Optional<? extends DirectUploadVideoMediaRequest> request) throws Exception;
    }

    public interface MethodCallListMedia {

        /**
         * limit and offset are Long, not int, and each may be empty; orderBy reuses
         * ListMediaOrderBy, so only asc or desc can be given.
         */
        ListMediaResponse listMedia(
            Optional<Long> limit,
            Optional<Long> offset,
            Optional<? extends ListMediaOrderBy> orderBy) throws Exception;
    }

    public interface MethodCallGetMedia {

        GetMediaResponse getMedia(
            String mediaId) throws Exception;
    }

    public interface MethodCallUpdatedMedia {

        UpdatedMediaResponse updatedMedia(
            String mediaId,
            Optional<? extends UpdatedMediaRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallDeleteMedia {

        DeleteMediaResponse deleteMedia(
            String mediaId) throws Exception;
    }

    public interface MethodCallRetrieveMediaInputInfo {

        /**
         * Called by RetrieveMediaInputInfoRequestBuilder.call() with that builder's mediaId.
         */
        RetrieveMediaInputInfoResponse retrieveMediaInputInfo(
            String mediaId) throws Exception;
    }
}
