package io.dalritia.sdk;

import io.dalritia.sdk.utils.HTTPClient;
import io.dalritia.sdk.utils.RetryConfig;
import io.dalritia.sdk.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * The settings that DalriTiaSDK.Builder fills and that every sub-client reads through one shared
 * object.
 */
public class SDKConfiguration {

    public HTTPClient defaultClient;

    public SecuritySource securitySource;

    public String serverUrl;

    /**
     * Defaults to 0.
     */
    public int serverIdx = 0;

    /**
     * While this stays empty, initialize() sends straight through defaultClient with no retries.
     */
    public Optional<RetryConfig> retryConfig = Optional.empty();

    /**
     * What the sub-clients send through: defaultClient, sending again as retryConfig says. Set by
     * initialize().
     */
    public HTTPClient client;

    /**
     * Must run after defaultClient and retryConfig are set and before the first send. client has
     * no initial value. The RetryConfig is captured here, so later changes to retryConfig need
     * another initialize().
     */
    public void initialize() {
        client = retryConfig.<HTTPClient>map(retry -> request -> sendWithRetries(retry, request))
                .orElse(defaultClient);
    }

    /**
     * Sends one call through client, with the JSON body when present and the credentials that
     * securitySource gives at this moment.
     */
    HttpResponse<InputStream> send(String method, String url, Optional<?> body) throws Exception {
        // Security is fetched on every call, so credentials that securitySource changes apply from
        // the next call.
        return client.send(Utils.buildRequest(method, url, body, securitySource.getSecurity()));
    }

    /**
     * Sends until an answer below 500 comes back or maxAttempts sends are made; the last answer is
     * returned, or the last connection failure thrown.
     */
    private HttpResponse<InputStream> sendWithRetries(RetryConfig retry, HttpRequest request)
            throws IOException, InterruptedException, URISyntaxException {
        // attempt counts sends from 1. With maxAttempts 3 there are at most three sends and two
        // sleeps; with 1 or less there is exactly one send.
        for (int attempt = 1; ; attempt++) {
            try {
                HttpResponse<InputStream> response = defaultClient.send(request);
                // Only 500 to 599 triggers a resend, so 4xx answers return at once. On the last
                // attempt even a 5xx answer is returned.
                if (response.statusCode() < 500 || response.statusCode() > 599 || attempt >= retry.maxAttempts()) {
                    return response;
                }
                // The discarded answer's body is closed so that its stream is released before the
                // next send.
                response.body().close();
            } catch (IOException e) {
                // Only IOException leads to a resend. URISyntaxException and InterruptedException
                // propagate from the first send.
                if (attempt >= retry.maxAttempts()) {
                    throw e;
                }
            }
            // The wait is fixed, with no growth. For example, 3 attempts at 2 s wait at most 4 s
            // in total. An interrupt ends the loop with InterruptedException.
            Thread.sleep(retry.interval().toMillis());
        }
    }
}
