/*
 * Holds the fields of a direct upload record as Optionals and maps them to and from JSON with
 * Jackson. Jackson reads through the @JsonCreator constructor and writes from the annotated
 * fields, leaving out any empty Optional. Values arrive through that constructor, through the
 * chainable with* setters, which change this instance in place and return it, or through the
 * Builder, whose build() passes its fields to the same constructor. The builder's timeout starts
 * as null rather than empty, so build() fills it from a shared default before constructing.
 * equals, hashCode and toString all cover the same seven fields.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import io.dalritia.sdk.utils.LazySingletonValue;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Instances are mutable and all seven fields feed hashCode, so an object already used as a key in
 * a hash-based collection must not be changed through a with* setter afterwards.
 */
public class DirectUpload {

    /**
     * Jackson's NON_ABSENT rule drops this property from output when it is null or an empty
     * Optional, and the same annotation on each field below does the same.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private Optional<String> id;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("mediaId")
    private Optional<String> mediaId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private Optional<String> status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("url")
    private Optional<String> url;

    /**
     * Only the builder supplies a default for this field; the public constructors and the with*
     * setters never do.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("timeout")
    private Optional<Double> timeout;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("corsOrigin")
    private Optional<String> corsOrigin;

    /**
     * The wildcard lets callers pass an Optional of any DirectUploadResponse subtype, and
     * pushMediaSettings() narrows it back for reading.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("pushMediaSettings")
    private Optional<? extends DirectUploadResponse> pushMediaSettings;

    /**
     * Every argument goes through Utils.checkNotNull before it is assigned, so callers give a
     * missing value as Optional.empty() rather than null.
     */
    @JsonCreator
    public DirectUpload(
            @JsonProperty("id") Optional<String> id,
            @JsonProperty("mediaId") Optional<String> mediaId,
            @JsonProperty("status") Optional<String> status,
            @JsonProperty("url") Optional<String> url,
            @JsonProperty("timeout") Optional<Double> timeout,
            @JsonProperty("corsOrigin") Optional<String> corsOrigin,
            @JsonProperty("pushMediaSettings") Optional<? extends DirectUploadResponse> pushMediaSettings) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(mediaId, "mediaId");
        Utils.checkNotNull(status, "status");
        Utils.checkNotNull(url, "url");
        Utils.checkNotNull(timeout, "timeout");
        Utils.checkNotNull(corsOrigin, "corsOrigin");
        Utils.checkNotNull(pushMediaSettings, "pushMediaSettings");
        this.id = id;
        this.mediaId = mediaId;
        this.status = status;
        this.url = url;
        this.timeout = timeout;
        this.corsOrigin = corsOrigin;
        this.pushMediaSettings = pushMediaSettings;
    }

    /**
     * Leaves all seven fields empty; unlike Builder.build(), it leaves timeout empty instead of
     * applying the default.
     */
    public DirectUpload() {
        this(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<String> id() {
        return id;
    }

    @JsonIgnore
    public Optional<String> mediaId() {
        return mediaId;
    }

    @JsonIgnore
    public Optional<String> status() {
        return status;
    }

    @JsonIgnore
    public Optional<String> url() {
        return url;
    }

    @JsonIgnore
    public Optional<Double> timeout() {
        return timeout;
    }

    @JsonIgnore
    public Optional<String> corsOrigin() {
        return corsOrigin;
    }

    @JsonIgnore
    public Optional<DirectUploadResponse> pushMediaSettings() {
        // The unchecked cast only drops the wildcard, so the caller gets the same stored Optional
        // and contents, whatever DirectUploadResponse subtype it holds.
        return (Optional<DirectUploadResponse>) pushMediaSettings;
    }

    /**
     * Each call gives an independent Builder, though all builders share the static timeout
     * default.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this same object and returns it so calls chain, e.g. new
     * DirectUpload().withId("a").withStatus("b"); no copy is made.
     */
    public DirectUpload withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = Optional.ofNullable(id);
        return this;
    }

    public DirectUpload withId(Optional<String> id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public DirectUpload withMediaId(String mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = Optional.ofNullable(mediaId);
        return this;
    }

    public DirectUpload withMediaId(Optional<String> mediaId) {
        Utils.checkNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
        return this;
    }

    public DirectUpload withStatus(String status) {
        Utils.checkNotNull(status, "status");
        this.status = Optional.ofNullable(status);
        return this;
    }

    public DirectUpload withStatus(Optional<String> status) {
        Utils.checkNotNull(status, "status");
        this.status = status;
        return this;
    }

    public DirectUpload withUrl(String url) {
        Utils.checkNotNull(url, "url");
        this.url = Optional.ofNullable(url);
        return this;
    }

    public DirectUpload withUrl(Optional<String> url) {
        Utils.checkNotNull(url, "url");
        this.url = url;
        return this;
    }

    /**
     * The double argument is boxed to a Double before the check and Optional.ofNullable, so this
     * overload always stores a present value; to clear timeout, pass Optional.empty() to the
     * overload below.
     */
    public DirectUpload withTimeout(double timeout) {
        Utils.checkNotNull(timeout, "timeout");
        this.timeout = Optional.ofNullable(timeout);
        return this;
    }

    public DirectUpload withTimeout(Optional<Double> timeout) {
        Utils.checkNotNull(timeout, "timeout");
        this.timeout = timeout;
        return this;
    }

    public DirectUpload withCorsOrigin(String corsOrigin) {
        Utils.checkNotNull(corsOrigin, "corsOrigin");
        this.corsOrigin = Optional.ofNullable(corsOrigin);
        return this;
    }

    public DirectUpload withCorsOrigin(Optional<String> corsOrigin) {
        Utils.checkNotNull(corsOrigin, "corsOrigin");
        this.corsOrigin = corsOrigin;
        return this;
    }

    public DirectUpload withPushMediaSettings(DirectUploadResponse pushMediaSettings) {
        Utils.checkNotNull(pushMediaSettings, "pushMediaSettings");
        this.pushMediaSettings = Optional.ofNullable(pushMediaSettings);
        return this;
    }

    public DirectUpload withPushMediaSettings(Optional<? extends DirectUploadResponse> pushMediaSettings) {
        Utils.checkNotNull(pushMediaSettings, "pushMediaSettings");
        this.pushMediaSettings = pushMediaSettings;
        return this;
    }

    /**
     * Two objects are equal only when both are exactly DirectUpload, not a subclass, and all seven
     * Optionals match; Objects.deepEquals on two Optionals falls through to Optional.equals, which
     * compares their contents.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DirectUpload other = (DirectUpload) o;
        return
                Objects.deepEquals(this.id, other.id) &&
                        Objects.deepEquals(this.mediaId, other.mediaId) &&
                        Objects.deepEquals(this.status, other.status) &&
                        Objects.deepEquals(this.url, other.url) &&
                        Objects.deepEquals(this.timeout, other.timeout) &&
                        Objects.deepEquals(this.corsOrigin, other.corsOrigin) &&
                        Objects.deepEquals(this.pushMediaSettings, other.pushMediaSettings);
    }

    /**
     * Uses the same seven fields as equals, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                id, mediaId, status, url,
                timeout, corsOrigin, pushMediaSettings);
    }

    /**
     * Passes the class and then the field names and values in alternating pairs, in declaration
     * order, to Utils.toString.
     */
    @Override
    public String toString() {
        return Utils.toString(DirectUpload.class,
                "id", id,
                "mediaId", mediaId,
                "status", status,
                "url", url,
                "timeout", timeout,
                "corsOrigin", corsOrigin,
                "pushMediaSettings", pushMediaSettings);
    }

    /**
     * Collects field values and hands them to the DirectUpload constructor in build(); the last
     * setter call for each field wins.
     */
    public final static class Builder {

        private Optional<String> id = Optional.empty();

        private Optional<String> mediaId = Optional.empty();

        private Optional<String> status = Optional.empty();

        private Optional<String> url = Optional.empty();

        /**
         * Null here marks that no timeout was given; build() swaps null for the shared default,
         * while an explicit Optional.empty() passes through unchanged.
         */
        private Optional<Double> timeout;

        private Optional<String> corsOrigin = Optional.empty();

        private Optional<? extends DirectUploadResponse> pushMediaSettings = Optional.empty();

        private Builder() {
            // force use of static builder() method
        }

        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = Optional.ofNullable(id);
            return this;
        }

        public Builder id(Optional<String> id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }

        public Builder mediaId(String mediaId) {
            Utils.checkNotNull(mediaId, "mediaId");
            this.mediaId = Optional.ofNullable(mediaId);
            return this;
        }

        public Builder mediaId(Optional<String> mediaId) {
            Utils.checkNotNull(mediaId, "mediaId");
            this.mediaId = mediaId;
            return this;
        }

        public Builder status(String status) {
            Utils.checkNotNull(status, "status");
            this.status = Optional.ofNullable(status);
            return this;
        }

        public Builder status(Optional<String> status) {
            Utils.checkNotNull(status, "status");
            this.status = status;
            return this;
        }

        public Builder url(String url) {
            Utils.checkNotNull(url, "url");
            this.url = Optional.ofNullable(url);
            return this;
        }

        public Builder url(Optional<String> url) {
            Utils.checkNotNull(url, "url");
            this.url = url;
            return this;
        }

        /**
         * As with withTimeout(double), boxing means this overload always sets a present value.
         */
        public Builder timeout(double timeout) {
            Utils.checkNotNull(timeout, "timeout");
            this.timeout = Optional.ofNullable(timeout);
            return this;
        }

        public Builder timeout(Optional<Double> timeout) {
            Utils.checkNotNull(timeout, "timeout");
            this.timeout = timeout;
            return this;
        }

        public Builder corsOrigin(String corsOrigin) {
            Utils.checkNotNull(corsOrigin, "corsOrigin");
            this.corsOrigin = Optional.ofNullable(corsOrigin);
            return this;
        }

        public Builder corsOrigin(Optional<String> corsOrigin) {
            Utils.checkNotNull(corsOrigin, "corsOrigin");
            this.corsOrigin = corsOrigin;
            return this;
        }

        public Builder pushMediaSettings(DirectUploadResponse pushMediaSettings) {
            Utils.checkNotNull(pushMediaSettings, "pushMediaSettings");
            this.pushMediaSettings = Optional.ofNullable(pushMediaSettings);
            return this;
        }

        public Builder pushMediaSettings(Optional<? extends DirectUploadResponse> pushMediaSettings) {
            Utils.checkNotNull(pushMediaSettings, "pushMediaSettings");
            this.pushMediaSettings = pushMediaSettings;
            return this;
        }

        /**
         * For example, builder().build() finds timeout null and takes the default, but
         * builder().timeout(Optional.empty()).build() keeps it empty. The default is written into
         * this builder's own field, so later build() calls on the same builder reuse it without
         * going back to the singleton.
         */
        public DirectUpload build() {
            if (timeout == null) {
                timeout = _SINGLETON_VALUE_Timeout.value();
            }

            return new DirectUpload(
                    id, mediaId, status, url,
                    timeout, corsOrigin, pushMediaSettings);
        }

        /**
         * One instance shared by all builders, created with the property name, a default written
         * as a string and the target type Optional<Double>; its value() is called only from
         * build() when timeout is still null.
         */
        private static final LazySingletonValue<Optional<Double>> _SINGLETON_VALUE_Timeout = new LazySingletonValue<Optional<Double>>("timeout", "14400", new TypeReference<Optional<Double>>() {});

    }
}
