/*
 * Tests how the client sends its calls: credentials are read from the security source on each
 * call, and the server URL comes from a template or else from the first listed server. A call is
 * sent again after a refused connection or a 5XX answer, as RetryConfig sets. RecordingClient sits
 * between the SDK and the network, recording each URI and refusing the first sends on demand. A
 * local HttpServer that always answers 503 counts how many sends reach it.
 */
package io.dalritia.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.dalritia.sdk.models.components.Security;
import io.dalritia.sdk.models.operations.GetLiveStreamByIdResponse;
import io.dalritia.sdk.utils.HTTPClient;
import io.dalritia.sdk.utils.HasSecurity;
import io.dalritia.sdk.utils.RetryConfig;
import io.dalritia.sdk.utils.SpeakeasyHTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class ClientTest extends StubbedApi {

    static final Security CREDENTIALS = Security.builder().username("user").password("secret").build();

    /**
     * Records the URI of each request; the first `failures` sends fail as a refused connection,
     * the others go out through the default client.
     */
    static final class RecordingClient implements HTTPClient {

        /**
         * Grows on every send, refused ones too, so its size is the number of attempts and its
         * first entry is the URL the SDK built.
         */
        final List<URI> sent = new ArrayList<>();

        /**
         * How many sends fail, counted from the first: 0 never fails, and Integer.MAX_VALUE fails
         * every send.
         */
        final int failures;

        RecordingClient(int failures) {
            this.failures = failures;
        }

        @Override
        public HttpResponse<InputStream> send(HttpRequest request) throws IOException, InterruptedException {
            sent.add(request.uri());
            // With failures 2, sends one and two throw (sizes 1 and 2 are at most 2) and the third
            // goes out.
            if (sent.size() <= failures) {
                throw new ConnectException("refused");
            }
            return new SpeakeasyHTTPClient().send(request);
        }
    }

    static String streamId() throws Exception {
        return LiveStreamTest.createStream().streamId().orElseThrow();
    }

    @Test
    void eachCallCarriesTheCredentialsInForceAtItsTime() throws Exception {
        String streamId = streamId();
        // The client reads the source through security::get, so setting the reference later
        // changes the credentials of the following calls without building a new client.
        AtomicReference<HasSecurity> security = new AtomicReference<>(CREDENTIALS);
        DalriTiaSDK client = DalriTiaSDK.builder().serverURL(serverUrl).securitySource(security::get).build();

        assertEquals(200, client.manageLiveStream().getLiveStreamById(streamId).statusCode());

        // With the wrong password the answer is 401 and no stream is parsed from it.
        security.set(Security.builder().username("user").password("wrong").build());
        GetLiveStreamByIdResponse wrong = client.manageLiveStream().getLiveStreamById(streamId);
        assertEquals(401, wrong.statusCode());
        assertFalse(wrong.livestreamgetResponse().isPresent());

        // With no credentials at all the call is refused as well.
        security.set(null);
        assertEquals(401, client.manageLiveStream().getLiveStreamById(streamId).statusCode());
    }

    @Test
    void serverUrlTemplateIsFilledAndTrailingSlashDropped() throws Exception {
        String streamId = streamId();
        RecordingClient recorder = new RecordingClient(0);
        // The {host} and {port} placeholders are filled from the map and the trailing slash is
        // dropped, so the recorded URI equals serverUrl + "/streams/" + id, with no double slash.
        DalriTiaSDK client = DalriTiaSDK.builder()
                .serverURL("http://{host}:{port}/", Map.of("host", "127.0.0.1", "port", "" + server.getAddress().getPort()))
                .security(CREDENTIALS)
                .client(recorder)
                .build();

        assertEquals(200, client.manageLiveStream().getLiveStreamById(streamId).statusCode());
        assertEquals(URI.create(serverUrl + "/streams/" + streamId), recorder.sent.get(0));
    }

    @Test
    void withoutServerUrlCallsGoToTheFirstServer() {
        // Both the bare builder and serverIndex(0) must pick SERVERS[0]; the recorder refuses
        // every send, so nothing reaches that server and the call ends in ConnectException.
        for (DalriTiaSDK.Builder builder : List.of(DalriTiaSDK.builder(), DalriTiaSDK.builder().serverIndex(0))) {
            RecordingClient recorder = new RecordingClient(Integer.MAX_VALUE);
            DalriTiaSDK client = builder.client(recorder).build();

            assertThrows(ConnectException.class, () -> client.manageVideos().getMedia("m1"));
            assertEquals(URI.create(DalriTiaSDK.SERVERS[0] + "/media/m1"), recorder.sent.get(0));
        }
    }

    @Test
    void failedConnectionIsSentAgainAsRetryConfigSays() throws Exception {
        String streamId = streamId();
        // Two refusals, then success: with maxAttempts 3 the third send is answered, so three URIs
        // are recorded and the stream is parsed.
        RecordingClient recovers = new RecordingClient(2);
        DalriTiaSDK client = DalriTiaSDK.builder().serverURL(serverUrl).security(CREDENTIALS).client(recovers)
                .retryConfig(new RetryConfig(3, Duration.ofMillis(1))).build();

        GetLiveStreamByIdResponse response = client.manageLiveStream().getLiveStreamById(streamId);
        assertEquals(3, recovers.sent.size());
        assertTrue(response.livestreamgetResponse().isPresent());

        // Every send is refused, so the third attempt is the last one and its ConnectException
        // reaches the caller; no fourth send follows.
        RecordingClient neverRecovers = new RecordingClient(Integer.MAX_VALUE);
        DalriTiaSDK failing = DalriTiaSDK.builder().serverURL(serverUrl).client(neverRecovers)
                .retryConfig(new RetryConfig(3, Duration.ofMillis(1))).build();
        assertThrows(ConnectException.class, () -> failing.manageLiveStream().getLiveStreamById(streamId));
        assertEquals(3, neverRecovers.sent.size());
    }

    @Test
    void serverErrorIsSentAgainAsRetryConfigSaysThenAnswered() throws Exception {
        AtomicInteger sends = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back through getAddress().
        HttpServer unavailable = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        unavailable.createContext("/", exchange -> {
            sends.incrementAndGet();
            // Length -1 sends the 503 with no body; counting in the handler shows how many sends
            // reached the server.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        unavailable.start();
        try {
            String url = "http://127.0.0.1:" + unavailable.getAddress().getPort();
            GetLiveStreamByIdResponse retried = DalriTiaSDK.builder().serverURL(url)
                    .retryConfig(new RetryConfig(3, Duration.ofMillis(1))).build()
                    .manageLiveStream().getLiveStreamById("s1");
            // After the third 503 the client stops and returns that last answer rather than
            // throwing.
            assertEquals(503, retried.statusCode());
            assertFalse(retried.livestreamgetResponse().isPresent());
            assertEquals(3, sends.get());

            // Built without retryConfig, the same call is sent once, which moves the count from 3
            // to 4.
            DalriTiaSDK.builder().serverURL(url).build().manageLiveStream().getLiveStreamById("s1");
            assertEquals(4, sends.get());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            unavailable.stop(0);
        }
    }
}
