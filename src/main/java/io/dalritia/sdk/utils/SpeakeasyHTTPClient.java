package io.dalritia.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The HTTPClient used when the caller hands in none: java.net.http's client, the body left as a
 * stream.
 */
public class SpeakeasyHTTPClient implements HTTPClient {

    /**
     * One java.net.http client per instance, reused for every send along with its connection pool.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    @Override
    public HttpResponse<InputStream> send(HttpRequest request) throws IOException, InterruptedException {
        // The body is not buffered. The caller has to read or close the stream.
        return client.send(request, HttpResponse.BodyHandlers.ofInputStream());
    }
}
