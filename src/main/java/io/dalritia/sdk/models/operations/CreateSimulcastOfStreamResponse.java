/*
 * Carries the result of the create-simulcast operation: content type, status code, the raw Java
 * HttpResponse with an InputStream body, and an optional parsed SimulcastResponse. Its first three
 * accessors satisfy the Response interface. The parsed body is an empty Optional when the
 * three-argument constructor is used, or when the Builder never receives simulcastResponse(...).
 * The with-methods mutate this instance and return it, so editing a response already used as a
 * hash key changes its hashCode. equals, hashCode and toString cover all four fields, rawResponse
 * included.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.models.components.SimulcastResponse;
import io.dalritia.sdk.utils.Response;
import io.dalritia.sdk.utils.Utils;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Objects;
import java.util.Optional;

/**
 * Fields are non-final so the with-methods below can replace them after construction.
 */
public class CreateSimulcastOfStreamResponse implements Response {
    
    /**
     * HTTP response content type for this operation
     */
    private String contentType;
    
    /**
     * HTTP response status code for this operation
     */
    private int statusCode;
    
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<InputStream> rawResponse;
    
    /**
     * OK
     */
    private Optional<? extends SimulcastResponse> simulcastResponse;

    /**
     * Jackson creates instances through this constructor; each argument passes through
     * Utils.checkNotNull before it is stored.
     */
    @JsonCreator
    public CreateSimulcastOfStreamResponse(
            String contentType, 
            int statusCode, 
            HttpResponse<InputStream> rawResponse,
            Optional<? extends SimulcastResponse> simulcastResponse) {
        Utils.checkNotNull(contentType, "contentType");
        Utils.checkNotNull(statusCode, "statusCode");
        Utils.checkNotNull(rawResponse, "rawResponse");
        Utils.checkNotNull(simulcastResponse, "simulcastResponse");
        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.simulcastResponse = simulcastResponse;
    }
    
    /**
     * Builds a response with no parsed body, stored as Optional.empty().
     */
    public CreateSimulcastOfStreamResponse(
            String contentType, 
            int statusCode, 
            HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, Optional.empty());
    }
    
    /**
     * HTTP response content type for this operation
     */
    @Override
    @JsonIgnore
    public String contentType() {
        return contentType;
    }
    
    /**
     * HTTP response status code for this operation
     */
    @Override
    @JsonIgnore
    public int statusCode() {
        return statusCode;
    }
    
    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    @JsonIgnore
    public HttpResponse<InputStream> rawResponse() {
        // Returns the held HttpResponse object itself, so all callers share one InputStream body,
        // and reading it through one caller consumes it for the rest.
        return rawResponse;
    }
    
    /**
     * OK
     */
    @JsonIgnore
    public Optional<SimulcastResponse> simulcastResponse() {
        // Drops the wildcard with an unchecked cast; Optional has no setter, so nothing of another
        // type can enter through the widened view.
        return (Optional<SimulcastResponse>) simulcastResponse;
    }

    public static final Builder builder() {
        return new Builder();
    }
    
    
    /**
     * HTTP response content type for this operation
     */
    public CreateSimulcastOfStreamResponse withContentType(String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public CreateSimulcastOfStreamResponse withStatusCode(int statusCode) {
        Utils.checkNotNull(statusCode, "statusCode");
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public CreateSimulcastOfStreamResponse withRawResponse(HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * OK
     */
    public CreateSimulcastOfStreamResponse withSimulcastResponse(SimulcastResponse simulcastResponse) {
        Utils.checkNotNull(simulcastResponse, "simulcastResponse");
        // Wraps the parsed body in an Optional; pass Optional.empty() to the other overload to
        // clear it.
        this.simulcastResponse = Optional.ofNullable(simulcastResponse);
        return this;
    }

    /**
     * OK
     */
    public CreateSimulcastOfStreamResponse withSimulcastResponse(Optional<? extends SimulcastResponse> simulcastResponse) {
        Utils.checkNotNull(simulcastResponse, "simulcastResponse");
        this.simulcastResponse = simulcastResponse;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps subclasses unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateSimulcastOfStreamResponse other = (CreateSimulcastOfStreamResponse) o;
        // Objects.deepEquals acts as plain equals here since no field is an array; statusCode is
        // boxed before comparing.
        return 
            Objects.deepEquals(this.contentType, other.contentType) &&
            Objects.deepEquals(this.statusCode, other.statusCode) &&
            Objects.deepEquals(this.rawResponse, other.rawResponse) &&
            Objects.deepEquals(this.simulcastResponse, other.simulcastResponse);
    }
    
    @Override
    public int hashCode() {
        // Objects.hash boxes statusCode and hashes the same four fields equals compares, so equal
        // responses always hash alike.
        return Objects.hash(
                contentType,
                statusCode,
                rawResponse,
                simulcastResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CreateSimulcastOfStreamResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "simulcastResponse", simulcastResponse);
    }
    
    /**
     * Holds each field until build(); statusCode is a boxed Integer so it can start unset as null.
     */
    public final static class Builder {
 
        private String contentType;
        
        /**
         * If statusCode(...) is never called, build() unboxes this null into the int constructor
         * parameter and throws NullPointerException, so it must be set before building.
         */
        private Integer statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private Optional<? extends SimulcastResponse> simulcastResponse = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }


        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {
            // The int is boxed on assignment; only the never-set case reaches build() as null.
            Utils.checkNotNull(statusCode, "statusCode");
            this.statusCode = statusCode;
            return this;
        }


        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }


        /**
         * OK
         */
        public Builder simulcastResponse(SimulcastResponse simulcastResponse) {
            Utils.checkNotNull(simulcastResponse, "simulcastResponse");
            this.simulcastResponse = Optional.ofNullable(simulcastResponse);
            return this;
        }

        /**
         * OK
         */
        public Builder simulcastResponse(Optional<? extends SimulcastResponse> simulcastResponse) {
            Utils.checkNotNull(simulcastResponse, "simulcastResponse");
            this.simulcastResponse = simulcastResponse;
            return this;
        }

        
        /**
         * Hands every field to the four-argument constructor, so its null checks apply to any
         * contentType or rawResponse left unset.
         */
        public CreateSimulcastOfStreamResponse build() {
            return new CreateSimulcastOfStreamResponse(
                contentType, statusCode, rawResponse, simulcastResponse);
        }
        
    }

}
