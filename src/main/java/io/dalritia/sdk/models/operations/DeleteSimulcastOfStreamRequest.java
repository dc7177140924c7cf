/*
 * Holds the two path identifiers for a request that deletes a simulcast target from a stream: the
 * stream id and the simulcast id. Values arrive through the JSON creator constructor, the fluent
 * with-methods or the nested Builder. Each of these entry points passes every value through
 * Utils.checkNotNull before storing it. The with-methods change this object in place and return
 * it, so any holder of a shared instance sees the change. equals, hashCode and toString all cover
 * the same two fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class DeleteSimulcastOfStreamRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=streamId")
    private String streamId;

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=simulcastId")
    private String simulcastId;

    @JsonCreator
    public DeleteSimulcastOfStreamRequest(
            String streamId,
            String simulcastId) {
        // Both checks run before either assignment, so a rejected argument leaves no half-built
        // object behind.
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(simulcastId, "simulcastId");
        this.streamId = streamId;
        this.simulcastId = simulcastId;
    }

    @JsonIgnore
    public String streamId() {
        return streamId;
    }

    @JsonIgnore
    public String simulcastId() {
        return simulcastId;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * Pass the streamId which is available as part of the response of create stream request
     */
    public DeleteSimulcastOfStreamRequest withStreamId(String streamId) {
        // Reassigns the field on this same instance and returns it rather than a copy;
        // withSimulcastId below behaves the same way.
        Utils.checkNotNull(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }


    /**
     * Pass the unique identifier of the simulcast target
     */
    public DeleteSimulcastOfStreamRequest withSimulcastId(String simulcastId) {
        Utils.checkNotNull(simulcastId, "simulcastId");
        this.simulcastId = simulcastId;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass comparison above makes this cast sound and also means a subclass instance
        // is never equal to this class.
        DeleteSimulcastOfStreamRequest other = (DeleteSimulcastOfStreamRequest) o;
        return 
            Objects.deepEquals(this.streamId, other.streamId) &&
            Objects.deepEquals(this.simulcastId, other.simulcastId);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal requests always produce the same
        // hash.
        return Objects.hash(
            streamId,
            simulcastId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteSimulcastOfStreamRequest.class,
                "streamId", streamId,
                "simulcastId", simulcastId);
    }
    
    public final static class Builder {
 	    
        private String streamId;
 	    
        private String simulcastId;
        
        /**
         * Private, so callers must go through the static builder() method.
         */
        private Builder() {
          // force use of static builder() method
        }
        

        /**
		 * Pass the streamId which is available as part of the response of create stream request
		 */
        public Builder streamId(String streamId) {
            Utils.checkNotNull(streamId, "streamId");
            this.streamId = streamId;
            return this;
        }

        

        /**
		 * Pass the unique identifier of the simulcast target
		 */
        public Builder simulcastId(String simulcastId) {
            Utils.checkNotNull(simulcastId, "simulcastId");
            this.simulcastId = simulcastId;
            return this;
        }

        
        /**
         * A field whose setter was never called is still null here and reaches the constructor's
         * checks unchanged, because this builder has no defaults.
         */
        public DeleteSimulcastOfStreamRequest build() {

            return new DeleteSimulcastOfStreamRequest(
                streamId,
                simulcastId);
        }

        
    }
}
