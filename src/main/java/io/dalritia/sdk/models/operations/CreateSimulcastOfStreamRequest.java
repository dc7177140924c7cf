/*
 * Holds the inputs for creating a simulcast target on a stream: the stream identifier, tagged as a
 * path parameter, and an optional JSON body. Instances come from either constructor, from the
 * nested Builder, or from the with-methods, which change the object in place and return it for
 * chaining. Every path runs its argument through Utils.checkNotNull, and the body field holds an
 * Optional that is empty when no body is supplied. equals, hashCode and toString all read the same
 * two fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.SimulcastRequest;
import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class CreateSimulcastOfStreamRequest {
    /**
     * Unique identifier for the stream.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=streamId")
    private String streamId;

    /**
     * The annotation tags this field as the request body with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Optional<? extends SimulcastRequest> simulcastRequest;

    /**
     * Jackson builds instances through this constructor; both arguments get the same null checks
     * as the setters.
     */
    @JsonCreator
    public CreateSimulcastOfStreamRequest(
            String streamId,
            Optional<? extends SimulcastRequest> simulcastRequest) {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(simulcastRequest, "simulcastRequest");
        this.streamId = streamId;
        this.simulcastRequest = simulcastRequest;
    }
    
    /**
     * Shorthand for a request with no simulcast body: delegates with Optional.empty().
     */
    public CreateSimulcastOfStreamRequest(
            String streamId) {
        this(streamId, Optional.empty());
    }

    /**
     * Unique identifier for the stream.
     */
    @JsonIgnore
    public String streamId() {
        return streamId;
    }

    @JsonIgnore
    public Optional<SimulcastRequest> simulcastRequest() {
        // The unchecked cast only drops the wildcard; Optional cannot be written through, so
        // callers still receive the stored subtype.
        return (Optional<SimulcastRequest>) simulcastRequest;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Unique identifier for the stream.
     */
    public CreateSimulcastOfStreamRequest withStreamId(String streamId) {
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    public CreateSimulcastOfStreamRequest withSimulcastRequest(SimulcastRequest simulcastRequest) {
        Utils.checkNotNull(simulcastRequest, "simulcastRequest");
        // Wraps the body in an Optional; the Optional overload with Optional.empty() is the way to
        // clear it.
        this.simulcastRequest = Optional.ofNullable(simulcastRequest);
        return this;
    }

    public CreateSimulcastOfStreamRequest withSimulcastRequest(Optional<? extends SimulcastRequest> simulcastRequest) {
        Utils.checkNotNull(simulcastRequest, "simulcastRequest");
        this.simulcastRequest = simulcastRequest;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateSimulcastOfStreamRequest other = (CreateSimulcastOfStreamRequest) o;
        return 
            Objects.deepEquals(this.streamId, other.streamId) &&
            Objects.deepEquals(this.simulcastRequest, other.simulcastRequest);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                streamId,
                simulcastRequest);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CreateSimulcastOfStreamRequest.class,
                "streamId", streamId,
                "simulcastRequest", simulcastRequest);
    }
    
    /**
     * Builder fields start unset; build() passes them to the two-argument constructor, so the
     * streamId check there also covers a builder whose streamId(...) was never called.
     */
    public final static class Builder {
 
        private String streamId;
        private Optional<? extends SimulcastRequest> simulcastRequest = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Unique identifier for the stream.
         */
        public Builder streamId(String streamId) {
            Utils.checkNotNull(streamId, "streamId");
            this.streamId = streamId;
            return this;
        }

        
        public Builder simulcastRequest(SimulcastRequest simulcastRequest) {
            Utils.checkNotNull(simulcastRequest, "simulcastRequest");
            this.simulcastRequest = Optional.ofNullable(simulcastRequest);
            return this;
        }

        public Builder simulcastRequest(Optional<? extends SimulcastRequest> simulcastRequest) {
            Utils.checkNotNull(simulcastRequest, "simulcastRequest");
            this.simulcastRequest = simulcastRequest;
            return this;
        }

        
        public CreateSimulcastOfStreamRequest build() {
            return new CreateSimulcastOfStreamRequest(
                streamId, simulcastRequest);
        }
        
    }

}
