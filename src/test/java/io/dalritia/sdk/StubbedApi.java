package io.dalritia.sdk;

import com.sun.net.httpserver.HttpServer;

import io.dalritia.sdk.models.components.Security;
import io.dalritia.stub.ApiStub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the API stand-in in-process for a test class and sets up the client a caller would.
 */
abstract class StubbedApi {

    static HttpServer server;

    static String serverUrl;

    static DalriTiaSDK sdk;

    @BeforeAll
    static void startStub() throws Exception {
        // Port 0 lets the system pick a free port, so runs do not collide on a fixed one.
        server = ApiStub.start(0, "user", "secret");
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // The credentials must match the ones given above, or every call is refused with 401.
        sdk = DalriTiaSDK.builder()
                .serverURL(serverUrl)
                .security(Security.builder().username("user").password("secret").build())
                .build();
    }

    @AfterAll
    static void stopStub() {
        server.stop(0);
    }
}
