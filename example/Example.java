/*
 * Drives the SDK end to end from the command line. It builds one client from the server URL,
 * username and password in args. It creates a live stream and reads it back by the id that the
 * create call returned. It then creates a media from a single video URL and prints one page of
 * media. Each step unwraps its response with orElseThrow, so the run stops at the first answer
 * that lacks the part it needs.
 */
import io.dalritia.sdk.DalriTiaSDK;
import io.dalritia.sdk.models.components.CreateLiveStreamRequest;
import io.dalritia.sdk.models.components.CreateLiveStreamRequestMaxResolution;
import io.dalritia.sdk.models.components.CreateMediaRequest;
import io.dalritia.sdk.models.components.CreateMediaRequestAccessPolicy;
import io.dalritia.sdk.models.components.GetCreateLiveStreamResponseDTO;
import io.dalritia.sdk.models.components.Media;
import io.dalritia.sdk.models.components.MediaPolicy;
import io.dalritia.sdk.models.components.Security;
import io.dalritia.sdk.models.components.VideoInput;
import io.dalritia.sdk.models.operations.CreateNewStreamResponse;
import io.dalritia.sdk.models.operations.Input;
import io.dalritia.sdk.models.operations.ListMediaOrderBy;

import java.util.List;
import java.util.Optional;

/**
 * What a caller writes: a client for the server at args[0] with the credentials args[1] and
 * args[2]; it creates a live stream and reads it back by id, creates a media from a video URL and
 * lists media.
 */
public class Example {

    /**
     * Expects at least three arguments; with fewer, indexing args in the builder throws
     * ArrayIndexOutOfBoundsException before any request is sent.
     */
    public static void main(String[] args) throws Exception {
        DalriTiaSDK sdk = DalriTiaSDK.builder()
                .serverURL(args[0])
                .security(Security.builder().username(args[1]).password(args[2]).build())
                .build();

        CreateNewStreamResponse created = sdk.startLiveStream().createNewStream()
                .request(CreateLiveStreamRequest.builder()
                        .accessPolicy(MediaPolicy.PUBLIC)
                        .maxResolution(CreateLiveStreamRequestMaxResolution.ONE_THOUSAND_AND_EIGHTYP)
                        .build())
                .call();
        // Each orElseThrow throws NoSuchElementException when its level of the answer is absent,
        // so a create answer without a parsed body, data or stream id ends the run here.
        String streamId = created.livestreamgetResponse().orElseThrow().data().orElseThrow().streamId().orElseThrow();
        // Reads the stream back with the id taken from the create answer, so it only runs after
        // that create call succeeded and returned an id.
        GetCreateLiveStreamResponseDTO stream = sdk.manageLiveStream().getLiveStreamById().streamId(streamId).call()
                .livestreamgetResponse().orElseThrow().data().orElseThrow();
        // The status falls back to "?" when absent, but a stream with no SRT playback part still
        // throws at its orElseThrow.
        System.out.println("stream " + stream.streamId().orElseThrow() + ": " + stream.status().orElse("?")
                + ", SRT stream id " + stream.srtPlaybackResponse().orElseThrow().srtPlaybackStreamId().orElse("?"));

        // Unlike createNewStream above, createMedia is called directly with the request wrapped in
        // an Optional rather than through a request builder.
        String mediaId = sdk.inputVideo().createMedia(Optional.of(CreateMediaRequest.builder()
                        .inputs(List.of(Input.of(VideoInput.builder().url("https://example.com/video.mp4").build())))
                        .accessPolicy(CreateMediaRequestAccessPolicy.PUBLIC)
                        .build()))
                .object().orElseThrow().data().orElseThrow().id().orElseThrow();
        System.out.println("media created: " + mediaId);
        // Passes 10, 1 and descending order as the limit, offset and orderBy query values.
        List<Media> media = sdk.manageVideos().listMedia(Optional.of(10L), Optional.of(1L), Optional.of(ListMediaOrderBy.DESC))
                .object().orElseThrow().data().orElseThrow();
        // Prints each media's id, which must be present, and its status, or "?" when the status is
        // absent.
        for (Media each : media) {
            System.out.println("media " + each.id().orElseThrow() + ": " + each.status().orElse("?"));
        }
    }
}
