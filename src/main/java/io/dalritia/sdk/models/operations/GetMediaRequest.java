/*
 * Wraps the single media ID used to request one media item; the metadata string marks it as a
 * simple, non-exploded path parameter named mediaId. Instances come from the constructor, which
 * Jackson may call, or from Builder.build(), which passes the ID through the same check;
 * withMediaId changes the instance in place.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.SpeakeasyMetadata;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

public class GetMediaRequest {
	/**
	 * Unique Identifier for the Media.
	 */
	@SpeakeasyMetadata("pathParam:style=simple,explode=false,name=mediaId")
	private String mediaId;

	@JsonCreator
	public GetMediaRequest(
			String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
			this.mediaId = mediaId;
	}
	
	/**
	 * Unique Identifier for the Media.
	 */
	@JsonIgnore
	public String mediaId() {
		return mediaId;
	}
	
	public static final Builder builder() {
		return new Builder();
	}
	

	/**
	 * Unique Identifier for the Media.
	 */
	public GetMediaRequest withMediaId(String mediaId) {
		Utils.checkNotNull(mediaId, "mediaId");
		this.mediaId = mediaId;
		return this;
	}
	
	/**
	 * Only mediaId is compared, so two requests with the same ID are equal; a subclass instance is
	 * never equal because of the getClass test.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetMediaRequest other = (GetMediaRequest) o;
		return 
            Objects.deepEquals(this.mediaId, other.mediaId);
	}
	
	@Override
	public int hashCode() {
		// Hashes only mediaId, matching equals; withMediaId changes the hash.
		return Objects.hash(
				mediaId);
	}
	
	@Override
	public String toString() {
		return Utils.toString(GetMediaRequest.class,
				"mediaId", mediaId);
	}

	
	public final static class Builder {
		
		private String mediaId;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		/**
		 * Unique Identifier for the Media.
		 */
		public Builder mediaId(String mediaId) {
			Utils.checkNotNull(mediaId, "mediaId");
			this.mediaId = mediaId;
			return this;
		}
		
		/**
		 * An unset mediaId reaches the constructor as null, where checkNotNull handles it.
		 */
		public GetMediaRequest build() { 
			return new GetMediaRequest(
				mediaId);
		}
	}
	
}
