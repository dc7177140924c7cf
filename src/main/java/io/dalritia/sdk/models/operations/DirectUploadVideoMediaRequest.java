/*
 * Carries the body sent to start a direct video upload: an allowed browser origin plus the inputs,
 * subtitles, resolution cap, access rules and string metadata of the media to create. Each field
 * is an Optional that Jackson omits from the JSON when empty, because of NON_ABSENT. Callers fill
 * it through builder(): each setter null-checks its argument and wraps it in Optional.of, and
 * build() hands all six Optionals, in declared order, to the same constructor Jackson uses when
 * reading.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Body of a direct upload of a video: where the upload may come from and the settings of the
 * media it creates.
 */
public class DirectUploadVideoMediaRequest {

    /**
     * Origin the browser upload is allowed from.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("corsOrigin")
    private Optional<String> corsOrigin;

    /**
     * List of Input entries for the media, held as passed; the list is not copied here, so later
     * changes to it show through.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("inputs")
    private Optional<? extends List<Input>> inputs;

    /**
     * Subtitle settings, serialized as a nested object under "subtitles".
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("subtitles")
    private Optional<? extends Subtitles> subtitles;

    /**
     * Highest resolution the media is made available in.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends MaxResolution> maxResolution;

    /**
     * Access rules for the created media, serialized as a nested object under
     * "accessRestrictions".
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessRestrictions")
    private Optional<? extends DirectUploadVideoMediaAccessRestrictions> accessRestrictions;

    /**
     * Free-form string pairs kept with the media.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("metadata")
    private Optional<? extends Map<String, String>> metadata;

    @JsonCreator
    public DirectUploadVideoMediaRequest(
            @JsonProperty("corsOrigin") Optional<String> corsOrigin,
            @JsonProperty("inputs") Optional<? extends List<Input>> inputs,
            @JsonProperty("subtitles") Optional<? extends Subtitles> subtitles,
            @JsonProperty("maxResolution") Optional<? extends MaxResolution> maxResolution,
            @JsonProperty("accessRestrictions") Optional<? extends DirectUploadVideoMediaAccessRestrictions> accessRestrictions,
            @JsonProperty("metadata") Optional<? extends Map<String, String>> metadata) {
        // Every parameter must be a non-null Optional; absence is passed as Optional.empty(),
        // which is what the builder defaults to.
        Utils.checkNotNull(corsOrigin, "corsOrigin");
        Utils.checkNotNull(inputs, "inputs");
        Utils.checkNotNull(subtitles, "subtitles");
        Utils.checkNotNull(maxResolution, "maxResolution");
        Utils.checkNotNull(accessRestrictions, "accessRestrictions");
        Utils.checkNotNull(metadata, "metadata");
        this.corsOrigin = corsOrigin;
        this.inputs = inputs;
        this.subtitles = subtitles;
        this.maxResolution = maxResolution;
        this.accessRestrictions = accessRestrictions;
        this.metadata = metadata;
    }

    @JsonIgnore
    public Optional<String> corsOrigin() {
        return corsOrigin;
    }

    @JsonIgnore
    public Optional<List<Input>> inputs() {
        // Unchecked cast that only drops the wildcard; the held value is still a List<Input> or a
        // subtype of it.
        return (Optional<List<Input>>) inputs;
    }

    @JsonIgnore
    public Optional<Subtitles> subtitles() {
        return (Optional<Subtitles>) subtitles;
    }

    @JsonIgnore
    public Optional<MaxResolution> maxResolution() {
        return (Optional<MaxResolution>) maxResolution;
    }

    @JsonIgnore
    public Optional<DirectUploadVideoMediaAccessRestrictions> accessRestrictions() {
        return (Optional<DirectUploadVideoMediaAccessRestrictions>) accessRestrictions;
    }

    @JsonIgnore
    public Optional<Map<String, String>> metadata() {
        return (Optional<Map<String, String>>) metadata;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * All six fields start empty, so a build() with no setter calls yields a request with no
         * keys written.
         */
        private Optional<String> corsOrigin = Optional.empty();

        private Optional<? extends List<Input>> inputs = Optional.empty();

        private Optional<? extends Subtitles> subtitles = Optional.empty();

        private Optional<? extends MaxResolution> maxResolution = Optional.empty();

        private Optional<? extends DirectUploadVideoMediaAccessRestrictions> accessRestrictions = Optional.empty();

        private Optional<? extends Map<String, String>> metadata = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * A later call replaces the earlier value; there is no way to reset a field to empty
         * through the builder.
         */
        public Builder corsOrigin(String corsOrigin) {
            Utils.checkNotNull(corsOrigin, "corsOrigin");
            this.corsOrigin = Optional.of(corsOrigin);
            return this;
        }

        public Builder inputs(List<Input> inputs) {
            Utils.checkNotNull(inputs, "inputs");
            this.inputs = Optional.of(inputs);
            return this;
        }

        public Builder subtitles(Subtitles subtitles) {
            Utils.checkNotNull(subtitles, "subtitles");
            this.subtitles = Optional.of(subtitles);
            return this;
        }

        public Builder maxResolution(MaxResolution maxResolution) {
            Utils.checkNotNull(maxResolution, "maxResolution");
            this.maxResolution = Optional.of(maxResolution);
            return this;
        }

        public Builder accessRestrictions(DirectUploadVideoMediaAccessRestrictions accessRestrictions) {
            Utils.checkNotNull(accessRestrictions, "accessRestrictions");
            this.accessRestrictions = Optional.of(accessRestrictions);
            return this;
        }

        /**
         * The map is kept by reference, so entries added to it after this call, even after
         * build(), appear in the request.
         */
        public Builder metadata(Map<String, String> metadata) {
            Utils.checkNotNull(metadata, "metadata");
            this.metadata = Optional.of(metadata);
            return this;
        }

        /**
         * Argument order must match the constructor's parameter order; the builder can be reused,
         * and each build() shares the same wrapped values.
         */
        public DirectUploadVideoMediaRequest build() {
            return new DirectUploadVideoMediaRequest(
                corsOrigin,
                inputs,
                subtitles,
                maxResolution,
                accessRestrictions,
                metadata);
        }
    }
}
