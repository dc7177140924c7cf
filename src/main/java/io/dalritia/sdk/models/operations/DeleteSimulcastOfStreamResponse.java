/*
 * Carries the outcome of the delete-simulcast call: the content type, the status code, the raw
 * HTTP response with an InputStream body, and an optional parsed SimulcastdeleteResponse body. It
 * fulfils the Response interface through the three JsonIgnore accessors. Instances come from the
 * four-argument constructor, from the three-argument constructor that leaves the body empty, or
 * from the Builder. The with-methods then mutate the object in place and return it. equals,
 * hashCode and toString cover all four fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.SimulcastdeleteResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

/**
 * deleteSimulcastOfStream
 */
public class DeleteSimulcastOfStreamResponse implements Response {

    /**
     * Not final, because the with-methods reassign each field after construction.
     */
    private String contentType;
    /**
     * HTTP response content type for this operation
     */
    @Override
    @JsonIgnore
    public String contentType() {
        return contentType;
    }
    
    private int statusCode;
    /**
     * HTTP response status code for this operation
     */
    @Override
    @JsonIgnore
    public int statusCode() {
        return statusCode;
    }
    
    private HttpResponse<java.io.InputStream> rawResponse; 
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    @JsonIgnore
    public HttpResponse<java.io.InputStream> rawResponse() {
        return rawResponse;
    }
    
    /**
     * Declared with a wildcard so a caller can hand over an Optional of any
     * SimulcastdeleteResponse subtype without re-wrapping it.
     */
    private Optional<? extends SimulcastdeleteResponse> simulcastdeleteResponse;
    /**
     * Simulcast deleted successfully
     */
    @JsonIgnore
    public Optional<SimulcastdeleteResponse> simulcastdeleteResponse() {
        // Unchecked cast from the wildcard Optional to Optional<SimulcastdeleteResponse>. Optional
        // only yields values and never accepts them, so anything read through the returned view is
        // still a SimulcastdeleteResponse.
        return (Optional<SimulcastdeleteResponse>) simulcastdeleteResponse;
    }
    
    @JsonCreator
    public DeleteSimulcastOfStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<java.io.InputStream> rawResponse,
            Optional<? extends SimulcastdeleteResponse> simulcastdeleteResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(simulcastdeleteResponse, "simulcastdeleteResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.simulcastdeleteResponse = simulcastdeleteResponse;
    }
    
    public DeleteSimulcastOfStreamResponse(
            String contentType,
            int statusCode,
            HttpResponse<java.io.InputStream> rawResponse) {
        // Delegates with Optional.empty() so the body field holds an Optional, not null, when
        // there is no parsed body.
        this(contentType, statusCode, rawResponse, Optional.empty());
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    public DeleteSimulcastOfStreamResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    
    public DeleteSimulcastOfStreamResponse withStatusCode(int statusCode) {
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }
    
    
    public DeleteSimulcastOfStreamResponse withRawResponse(HttpResponse<java.io.InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    
    /**
     * Simulcast deleted successfully
     */
    public DeleteSimulcastOfStreamResponse withSimulcastdeleteResponse(SimulcastdeleteResponse simulcastdeleteResponse) {
        Utils.checkNotNull(simulcastdeleteResponse, "simulcastdeleteResponse");
        // Wraps the plain value so the field keeps its Optional form; the overload below stores a
        // caller's Optional as given, so passing Optional.empty() there clears an earlier body.
        this.simulcastdeleteResponse = Optional.ofNullable(simulcastdeleteResponse);
        return this;
    }

    /**
     * Simulcast deleted successfully
     */
    public DeleteSimulcastOfStreamResponse withSimulcastdeleteResponse(Optional<? extends SimulcastdeleteResponse> simulcastdeleteResponse) {
        Utils.checkNotNull(simulcastdeleteResponse, "simulcastdeleteResponse");
        this.simulcastdeleteResponse = simulcastdeleteResponse;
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
        DeleteSimulcastOfStreamResponse other = (DeleteSimulcastOfStreamResponse) o;
        // statusCode is autoboxed for deepEquals, so two responses with the same numeric code
        // compare equal on that field; the Optional body compares empty-to-empty as equal.
        return 
            Objects.deepEquals(this.contentType, other.contentType) &&
            Objects.deepEquals(this.statusCode, other.statusCode) &&
            Objects.deepEquals(this.rawResponse, other.rawResponse) &&
            Objects.deepEquals(this.simulcastdeleteResponse, other.simulcastdeleteResponse);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping equal responses in the same hash
        // bucket.
        return Objects.hash(
            contentType,
            statusCode,
            rawResponse,
            simulcastdeleteResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteSimulcastOfStreamResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "simulcastdeleteResponse", simulcastdeleteResponse);
    }
    
    public final static class Builder {
 	    
        private String contentType;
 	    
        /**
         * Boxed Integer so an unset status stays null. build() unboxes it into the constructor's
         * int parameter, so calling build() before statusCode(...) throws NullPointerException.
         */
        private Integer statusCode;
 	    
        private HttpResponse<java.io.InputStream> rawResponse;
 	    
        /**
         * Starts empty so a builder that never receives a body still hands a non-null Optional to
         * the constructor.
         */
        private Optional<? extends SimulcastdeleteResponse> simulcastdeleteResponse = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder contentType(String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }

        public Builder statusCode(int statusCode) {
            Utils.checkNotNull(statusCode, "statusCode");
            this.statusCode = statusCode;
            return this;
        }

        public Builder rawResponse(HttpResponse<java.io.InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }

        /**
		 * Simulcast deleted successfully
		 */
        public Builder simulcastdeleteResponse(SimulcastdeleteResponse simulcastdeleteResponse) {
            Utils.checkNotNull(simulcastdeleteResponse, "simulcastdeleteResponse");
            this.simulcastdeleteResponse = Optional.ofNullable(simulcastdeleteResponse);
            return this;
        }

        /**
		 * Simulcast deleted successfully
		 */
        public Builder simulcastdeleteResponse(Optional<? extends SimulcastdeleteResponse> simulcastdeleteResponse) {
            Utils.checkNotNull(simulcastdeleteResponse, "simulcastdeleteResponse");
            this.simulcastdeleteResponse = simulcastdeleteResponse;
            return this;
        }

        
        /**
         * contentType and rawResponse remain null if their setters were never called and reach the
         * constructor's checks unchanged.
         */
        public DeleteSimulcastOfStreamResponse build() {

            return new DeleteSimulcastOfStreamResponse(
                contentType,
                statusCode,
                rawResponse,
                simulcastdeleteResponse);
        }

        
    }
}
