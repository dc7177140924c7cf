/*
 * Collects the optional live-stream body for the create-new-stream operation and hands it to the
 * SDK method object given at construction, through fluent setters that each return this builder.
 */
package io.dalritia.sdk.models.operations;

import io.dalritia.sdk.models.components.CreateLiveStreamRequest;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

public class CreateNewStreamRequestBuilder {

    /**
     * Starts empty, so call() passes an empty Optional when neither request overload was used.
     */
    private Optional<? extends CreateLiveStreamRequest> request = Optional.empty();

    private final SDKMethodInterfaces.MethodCallCreateNewStream sdk;

    public CreateNewStreamRequestBuilder(
            SDKMethodInterfaces.MethodCallCreateNewStream sdk) {
        this.sdk = sdk;
    }

    public CreateNewStreamRequestBuilder request(CreateLiveStreamRequest value) {
        Utils.checkNotNull(value, "request");
        this.request = Optional.of(value);
        return this;
    }

    public CreateNewStreamRequestBuilder request(Optional<? extends CreateLiveStreamRequest> value) {
        Utils.checkNotNull(value, "request");
        this.request = value;
        return this;
    }

    public CreateNewStreamResponse call() throws Exception {
        return sdk.createNewStream(
            request
        );
    }
}
