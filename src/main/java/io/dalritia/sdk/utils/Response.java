package io.dalritia.sdk.utils;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * Response interface to wrap up client code and server response
 */
public interface Response {
    /**
     * Fetches response status code
     * @return status code of response
     */
    int statusCode();

    /**
     * Fetches raw content of response
     * @return raw content of response as InputStream
     */
    HttpResponse<InputStream> rawResponse();

    /**
     * Fetches response contentType
     * @return content type of response
     */
    String contentType();
}
