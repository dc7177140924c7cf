/*
 * Checks playback id calls on live streams and on media against the ApiStub server. A stream
 * playback id is created, read, deleted and then gives 404. A media playback id is added next to
 * the one the media was created with, and then removed again. Both tests first make their parent
 * object through the helpers of LiveStreamTest and MediaTest.
 */
package io.dalritia.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.dalritia.sdk.models.components.MediaPolicy;
import io.dalritia.sdk.models.components.PlaybackId;
import io.dalritia.sdk.models.components.PlaybackIdRequest;
import io.dalritia.sdk.models.operations.CreateMediaPlaybackIdRequestBody;
import io.dalritia.sdk.models.operations.DeleteMediaPlaybackIdResponse;
import io.dalritia.sdk.models.operations.DeletePlaybackIdOfStreamResponse;
import io.dalritia.sdk.models.operations.GetLiveStreamPlaybackIdResponse;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class PlaybackTest extends StubbedApi {

    @Test
    void createsReadsAndDeletesPlaybackIdOfStream() throws Exception {
        // A fresh stream starts with no playback ids, so the id created below is its only one.
        String streamId = LiveStreamTest.createStream().streamId().orElseThrow();

        PlaybackId created = sdk.playback().createPlaybackIdOfStream()
                .streamId(streamId)
                .playbackIdRequest(PlaybackIdRequest.builder().accessPolicy(MediaPolicy.PRIVATE).build())
                .call().playbackIdResponse().orElseThrow().data().orElseThrow();
        String playbackId = created.id().orElseThrow();
        // The access policy sent in the request is stored with the id and returned as the string
        // "private".
        assertEquals("private", created.accessPolicy().orElseThrow());

        GetLiveStreamPlaybackIdResponse read = sdk.playback().getLiveStreamPlaybackId()
                .streamId(streamId).playbackId(playbackId).call();
        assertEquals(playbackId, read.playbackIdResponse().orElseThrow().data().orElseThrow().id().orElseThrow());
        assertEquals("private", read.playbackIdResponse().orElseThrow().data().orElseThrow().accessPolicy().orElseThrow());

        DeletePlaybackIdOfStreamResponse deleted = sdk.playback().deletePlaybackIdOfStream()
                .streamId(streamId).playbackId(playbackId).call();
        assertTrue(deleted.liveStreamDeleteResponse().orElseThrow().success().orElseThrow());
        // After the delete, reading the same id on the same stream answers 404.
        assertEquals(404, sdk.playback().getLiveStreamPlaybackId()
                .streamId(streamId).playbackId(playbackId).call().statusCode());
    }

    @Test
    void createsAndDeletesPlaybackIdOfMedia() throws Exception {
        String mediaId = MediaTest.createMedia().id().orElseThrow();

        // Adding an id answers with the media's full playback id list, not only the new id.
        List<PlaybackId> playbackIds = sdk.playback().createMediaPlaybackId(mediaId, Optional.of(
                        CreateMediaPlaybackIdRequestBody.builder().accessPolicy(MediaPolicy.PRIVATE).build()))
                .object().orElseThrow().data().orElseThrow().playbackIds().orElseThrow();
        // The media already had the id made at creation, and ids keep insertion order, so the new
        // one is at index 1.
        assertEquals(2, playbackIds.size());
        PlaybackId added = playbackIds.get(1);
        assertEquals("private", added.accessPolicy().orElseThrow());

        DeleteMediaPlaybackIdResponse deleted = sdk.playback().deleteMediaPlaybackId()
                .mediaId(mediaId).playbackId(added.id().orElseThrow()).call();
        assertTrue(deleted.object().orElseThrow().success().orElseThrow());
        // Rereading the media shows that only the id made at creation is left.
        List<PlaybackId> left = MediaTest.getMedia(mediaId).object().orElseThrow().data().orElseThrow()
                .playbackIds().orElseThrow();
        assertEquals(1, left.size());
        assertFalse(left.get(0).id().equals(added.id()));
    }
}
