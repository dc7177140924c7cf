/*
 * Creates, lists, reads, updates and deletes live streams through the sdk inherited from
 * StubbedApi, checking status codes and the parsed bodies. createStream and getStream are shared
 * helpers, and ClientTest also calls createStream to get a stream id. Each test makes its own
 * streams, so no test relies on another having run first.
 */
package io.dalritia.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.dalritia.sdk.models.components.CreateLiveStreamRequest;
import io.dalritia.sdk.models.components.CreateLiveStreamRequestMaxResolution;
import io.dalritia.sdk.models.components.GetCreateLiveStreamResponseDTO;
import io.dalritia.sdk.models.components.GetStreamsResponse;
import io.dalritia.sdk.models.components.MediaPolicy;
import io.dalritia.sdk.models.components.PatchLiveStreamRequest;
import io.dalritia.sdk.models.components.PatchResponseData;
import io.dalritia.sdk.models.operations.CreateNewStreamResponse;
import io.dalritia.sdk.models.operations.DeleteLiveStreamResponse;
import io.dalritia.sdk.models.operations.GetAllStreamsOrderBy;
import io.dalritia.sdk.models.operations.GetLiveStreamByIdResponse;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class LiveStreamTest extends StubbedApi {

    /**
     * Every stream made here is private at 720p, which the create test checks back in the answer.
     */
    static CreateNewStreamResponse createStreamResponse() throws Exception {
        return sdk.startLiveStream().createNewStream()
                .request(CreateLiveStreamRequest.builder()
                        .accessPolicy(MediaPolicy.PRIVATE)
                        .maxResolution(CreateLiveStreamRequestMaxResolution.SEVEN_HUNDRED_AND_TWENTYP)
                        .build())
                .call();
    }

    static GetCreateLiveStreamResponseDTO createStream() throws Exception {
        // Unwraps the parsed body and then its data; either being empty, as on a failed create,
        // throws NoSuchElementException.
        return createStreamResponse().livestreamgetResponse().orElseThrow().data().orElseThrow();
    }

    static GetLiveStreamByIdResponse getStream(String streamId) throws Exception {
        // Uses the request builder with call(), whereas ClientTest calls
        // getLiveStreamById(streamId) directly.
        return sdk.manageLiveStream().getLiveStreamById().streamId(streamId).call();
    }

    @Test
    void createsStreamWithItsSettingsAndSrtPlayback() throws Exception {
        CreateNewStreamResponse response = createStreamResponse();

        // Creation answers 201, not 200, and the body is still parsed.
        assertEquals(201, response.statusCode());
        assertEquals("application/json", response.contentType());
        GetCreateLiveStreamResponseDTO stream = response.livestreamgetResponse().orElseThrow().data().orElseThrow();
        assertTrue(stream.streamId().isPresent());
        // A new stream starts idle, and its SRT playback id and secret are already filled at
        // creation.
        assertEquals("idle", stream.status().orElseThrow());
        assertEquals(MediaPolicy.PRIVATE, stream.accessPolicy().orElseThrow());
        assertEquals(CreateLiveStreamRequestMaxResolution.SEVEN_HUNDRED_AND_TWENTYP, stream.maxResolution().orElseThrow());
        assertTrue(stream.srtPlaybackResponse().orElseThrow().srtPlaybackStreamId().isPresent());
        assertTrue(stream.srtPlaybackResponse().orElseThrow().srtPlaybackSecret().isPresent());
    }

    @Test
    void listsTheStreamsOfTheWindowInTheOrderAsked() throws Exception {
        String first = createStream().streamId().orElseThrow();
        String second = createStream().streamId().orElseThrow();
        // Today's UTC date serves as both ends of the window, so the two streams just made fall
        // inside it.
        Optional<String> today = Optional.of(LocalDate.now(ZoneOffset.UTC).toString());

        GetStreamsResponse ascending = sdk.manageLiveStream()
                .getAllStreams(today, today, Optional.of(GetAllStreamsOrderBy.ASC)).getStreamsResponse().orElseThrow();
        List<String> ids = ascending.data().orElseThrow().stream()
                .map(stream -> stream.streamId().orElseThrow()).collect(Collectors.toList());
        // Other tests may also create streams today, so only the relative order is checked; first
        // must be present (index 0 or more) and come before second.
        assertTrue(ids.indexOf(first) >= 0 && ids.indexOf(first) < ids.indexOf(second));
        // totalRecords must equal the listed count, so the whole window came back in this one
        // answer.
        assertEquals(ids.size(), ascending.pagination().orElseThrow().totalRecords().orElseThrow());

        List<String> descending = sdk.manageLiveStream()
                .getAllStreams(today, today, Optional.of(GetAllStreamsOrderBy.DESC)).getStreamsResponse().orElseThrow()
                .data().orElseThrow().stream().map(stream -> stream.streamId().orElseThrow()).collect(Collectors.toList());
        // Descending order must put the later stream before the earlier one.
        assertTrue(descending.indexOf(second) < descending.indexOf(first));

        // A window in 2001 holds none of the streams, with no order given.
        GetStreamsResponse past = sdk.manageLiveStream()
                .getAllStreams(Optional.of("2001-01-01"), Optional.of("2001-12-31"), Optional.empty())
                .getStreamsResponse().orElseThrow();
        assertTrue(past.data().orElseThrow().isEmpty());
        // The literal is 0L because assertEquals compares boxed values with equals, and an Integer
        // 0 never equals a Long.
        assertEquals(0L, past.pagination().orElseThrow().totalRecords().orElseThrow());
    }

    @Test
    void getsStreamByIdAndUnknownIdIs404() throws Exception {
        GetCreateLiveStreamResponseDTO created = createStream();

        // Reading the stream back by id must return the same id, resolution and SRT playback id as
        // the create answer.
        GetCreateLiveStreamResponseDTO read = getStream(created.streamId().orElseThrow())
                .livestreamgetResponse().orElseThrow().data().orElseThrow();
        assertEquals(created.streamId(), read.streamId());
        assertEquals(created.maxResolution(), read.maxResolution());
        assertEquals(created.srtPlaybackResponse().orElseThrow().srtPlaybackStreamId(),
                read.srtPlaybackResponse().orElseThrow().srtPlaybackStreamId());

        // An unknown id answers 404 with no parsed body, but the raw body can still be read, and
        // it reports "success":false.
        GetLiveStreamByIdResponse unknown = getStream("no-such-stream");
        assertEquals(404, unknown.statusCode());
        assertFalse(unknown.livestreamgetResponse().isPresent());
        assertTrue(new String(unknown.rawResponse().body().readAllBytes()).contains("\"success\":false"));
    }

    @Test
    void updatesStream() throws Exception {
        String streamId = createStream().streamId().orElseThrow();

        // Only maxResolution is set in the patch; the change is checked both in the PATCH answer
        // and by reading the stream again.
        PatchResponseData updated = sdk.manageLiveStream().updateLiveStream(streamId, Optional.of(
                        PatchLiveStreamRequest.builder()
                                .maxResolution(CreateLiveStreamRequestMaxResolution.ONE_THOUSAND_AND_EIGHTYP)
                                .build()))
                .patchResponse().orElseThrow().data().orElseThrow();

        assertEquals(streamId, updated.streamId().orElseThrow());
        assertEquals(CreateLiveStreamRequestMaxResolution.ONE_THOUSAND_AND_EIGHTYP, updated.maxResolution().orElseThrow());
        assertEquals(CreateLiveStreamRequestMaxResolution.ONE_THOUSAND_AND_EIGHTYP,
                getStream(streamId).livestreamgetResponse().orElseThrow().data().orElseThrow().maxResolution().orElseThrow());
    }

    @Test
    void deletesStream() throws Exception {
        String streamId = createStream().streamId().orElseThrow();

        // After the delete, the same id reads as 404, just as an unknown id does.
        DeleteLiveStreamResponse deleted = sdk.manageLiveStream().deleteLiveStream().streamId(streamId).call();

        assertEquals(200, deleted.statusCode());
        assertTrue(deleted.liveStreamDeleteResponse().orElseThrow().success().orElseThrow());
        assertEquals(404, getStream(streamId).statusCode());
    }
}
