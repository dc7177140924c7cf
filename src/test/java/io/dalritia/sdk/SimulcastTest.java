/*
 * Walks one simulcast target of a live stream through create, read, update and delete against the
 * ApiStub server, ending with a 404 for the deleted target.
 */
package io.dalritia.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.dalritia.sdk.models.components.SimulcastRequest;
import io.dalritia.sdk.models.components.SimulcastResponse;
import io.dalritia.sdk.models.components.SimulcastUpdateRequest;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class SimulcastTest extends StubbedApi {

    @Test
    void createsReadsUpdatesAndDeletesSimulcastTarget() throws Exception {
        String streamId = LiveStreamTest.createStream().streamId().orElseThrow();

        // The answer echoes the target's URL and stream key, together with a newly made
        // simulcastId.
        SimulcastResponse created = sdk.simulcastStream().createSimulcastOfStream()
                .streamId(streamId)
                .simulcastRequest(SimulcastRequest.builder().url("rtmp://live.example.com/app").streamKey("key-1").build())
                .call().simulcastResponse().orElseThrow();
        String simulcastId = created.simulcastId().orElseThrow();
        assertEquals("rtmp://live.example.com/app", created.url().orElseThrow());
        assertEquals("key-1", created.streamKey().orElseThrow());

        SimulcastResponse read = sdk.simulcastStream().getSpecificSimulcastOfStream()
                .streamId(streamId).simulcastId(simulcastId).call().simulcastResponse().orElseThrow();
        assertEquals(simulcastId, read.simulcastId().orElseThrow());
        assertEquals("key-1", read.streamKey().orElseThrow());

        // The update sends only a new stream key; fields left out of the request keep their
        // values, which the url check below confirms.
        SimulcastResponse updated = sdk.simulcastStream().updateSpecificSimulcastOfStream(streamId, simulcastId,
                        Optional.of(SimulcastUpdateRequest.builder().streamKey("key-2").build()))
                .simulcastResponse().orElseThrow();
        assertEquals("key-2", updated.streamKey().orElseThrow());
        assertEquals("rtmp://live.example.com/app", updated.url().orElseThrow());

        assertTrue(sdk.simulcastStream().deleteSimulcastOfStream().streamId(streamId).simulcastId(simulcastId).call()
                .simulcastdeleteResponse().orElseThrow().success().orElseThrow());
        // A deleted target can no longer be read.
        assertEquals(404, sdk.simulcastStream().getSpecificSimulcastOfStream()
                .streamId(streamId).simulcastId(simulcastId).call().statusCode());
    }
}
