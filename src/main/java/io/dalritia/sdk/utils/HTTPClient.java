/*
 * Defines a single-method abstraction for sending an HttpRequest and getting its body as a stream.
 */
package io.dalritia.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public interface HTTPClient {
    /**
     * The checked exceptions cover I/O failure, thread interruption, and URI syntax errors.
     */
    HttpResponse<InputStream> send(HttpRequest request) throws IOException, InterruptedException, URISyntaxException;
}
