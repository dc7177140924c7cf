/*
 * Carries the stream ID and simulcast ID that together name one simulcast; each is marked as a
 * simple, non-exploded path parameter under its own name. Instances come from the constructor or
 * from Builder.build(), and both IDs pass Utils.checkNotNull on every way in, including the with
 * methods. equals, hashCode and toString all use the two IDs, stream first.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class GetSpecificSimulcastOfStreamRequest {
	/**
	 * A unique ID of the stream.
	 */
	@SpeakeasyMetadata("pathParam:style=simple,explode=false,name=streamId")
	private String streamId;

	/**
	 * A unique ID of the simulcast.
	 */
	@SpeakeasyMetadata("pathParam:style=simple,explode=false,name=simulcastId")
	private String simulcastId;

	@JsonCreator
	public GetSpecificSimulcastOfStreamRequest(
			String streamId, 
			String simulcastId) {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(simulcastId, "simulcastId");
			this.streamId = streamId;
			this.simulcastId = simulcastId;
	}
	
	/**
	 * A unique ID of the stream.
	 */
	@JsonIgnore
	public String streamId() {
		return streamId;
	}
	
	/**
	 * A unique ID of the simulcast.
	 */
	@JsonIgnore
	public String simulcastId() {
		return simulcastId;
	}
	
	public static final Builder builder() {
		return new Builder();
	}
	

	/**
	 * A unique ID of the stream.
	 */
	public GetSpecificSimulcastOfStreamRequest withStreamId(String streamId) {
		// Like withSimulcastId, this edits the object in place and returns it, so its hash changes
		// after the call.
		Utils.checkNotNull(streamId, "streamId");
		this.streamId = streamId;
		return this;
	}
	

	/**
	 * A unique ID of the simulcast.
	 */
	public GetSpecificSimulcastOfStreamRequest withSimulcastId(String simulcastId) {
		Utils.checkNotNull(simulcastId, "simulcastId");
		this.simulcastId = simulcastId;
		return this;
	}
	
	/**
	 * Equal only when runtime classes match and both IDs match in position; swapping the two
	 * values gives an unequal request.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetSpecificSimulcastOfStreamRequest other = (GetSpecificSimulcastOfStreamRequest) o;
		return 
            Objects.deepEquals(this.streamId, other.streamId) &&
            Objects.deepEquals(this.simulcastId, other.simulcastId);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(
				streamId,
				simulcastId);
	}
	
	@Override
	public String toString() {
		return Utils.toString(GetSpecificSimulcastOfStreamRequest.class,
				"streamId", streamId,
				"simulcastId", simulcastId);
	}

	
	/**
	 * Both fields start null; setters may be called in any order, the last value winning.
	 */
	public final static class Builder {
		
		private String streamId;
		
		private String simulcastId;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		/**
		 * A unique ID of the stream.
		 */
		public Builder streamId(String streamId) {
			Utils.checkNotNull(streamId, "streamId");
			this.streamId = streamId;
			return this;
		}
		

		/**
		 * A unique ID of the simulcast.
		 */
		public Builder simulcastId(String simulcastId) {
			Utils.checkNotNull(simulcastId, "simulcastId");
			this.simulcastId = simulcastId;
			return this;
		}
		
		/**
		 * Unset IDs reach the constructor as null, where its checks apply.
		 */
		public GetSpecificSimulcastOfStreamRequest build() { 
			return new GetSpecificSimulcastOfStreamRequest(
				streamId, simulcastId);
		}
	}
	
}
