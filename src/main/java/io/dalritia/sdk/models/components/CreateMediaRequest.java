/*
 * Describes a media to create through five optional keys: a list of inputs, an access policy,
 * access restrictions, a maximum resolution and a type. Each is held as an Optional; Builder
 * starts all five at Optional.empty(), its setters wrap a given value with Optional.of, and
 * build() hands all five to the constructor that Jackson also uses when reading JSON.
 * Include.NON_ABSENT drops every empty key on output, so only what a caller set is sent. The class
 * defines no equals or hashCode, so two requests with the same contents still compare as different
 * objects.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.operations.Input;
import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * Body of a new media.
 */
public class CreateMediaRequest {

    /**
     * The inputs of the media: video, watermark, audio or subtitle.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("inputs")
    private Optional<? extends List<Input>> inputs;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<? extends CreateMediaRequestAccessPolicy> accessPolicy;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessRestrictions")
    private Optional<? extends CreateMediaRequestAccessRestrictions> accessRestrictions;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends CreateMediaRequestMaxResolution> maxResolution;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("type")
    private Optional<? extends CreateMediaRequestType> type;

    @JsonCreator
    public CreateMediaRequest(
            @JsonProperty("inputs") Optional<? extends List<Input>> inputs,
            @JsonProperty("accessPolicy") Optional<? extends CreateMediaRequestAccessPolicy> accessPolicy,
            @JsonProperty("accessRestrictions") Optional<? extends CreateMediaRequestAccessRestrictions> accessRestrictions,
            @JsonProperty("maxResolution") Optional<? extends CreateMediaRequestMaxResolution> maxResolution,
            @JsonProperty("type") Optional<? extends CreateMediaRequestType> type) {
        Utils.checkNotNull(inputs, "inputs");
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        Utils.checkNotNull(accessRestrictions, "accessRestrictions");
        Utils.checkNotNull(maxResolution, "maxResolution");
        Utils.checkNotNull(type, "type");
        this.inputs = inputs;
        this.accessPolicy = accessPolicy;
        this.accessRestrictions = accessRestrictions;
        this.maxResolution = maxResolution;
        this.type = type;
    }

    @JsonIgnore
    public Optional<List<Input>> inputs() {
        // The builder stores the caller's list without copying it, so later changes to that list
        // show up through this accessor and in the JSON written from this request.
        return (Optional<List<Input>>) inputs;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestAccessPolicy> accessPolicy() {
        return (Optional<CreateMediaRequestAccessPolicy>) accessPolicy;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestAccessRestrictions> accessRestrictions() {
        return (Optional<CreateMediaRequestAccessRestrictions>) accessRestrictions;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestMaxResolution> maxResolution() {
        return (Optional<CreateMediaRequestMaxResolution>) maxResolution;
    }

    @JsonIgnore
    public Optional<CreateMediaRequestType> type() {
        return (Optional<CreateMediaRequestType>) type;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private Optional<? extends List<Input>> inputs = Optional.empty();

        private Optional<? extends CreateMediaRequestAccessPolicy> accessPolicy = Optional.empty();

        private Optional<? extends CreateMediaRequestAccessRestrictions> accessRestrictions = Optional.empty();

        private Optional<? extends CreateMediaRequestMaxResolution> maxResolution = Optional.empty();

        private Optional<? extends CreateMediaRequestType> type = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * An empty list is still a present value and is written as an empty array, unlike an unset
         * inputs key, which is left out entirely.
         */
        public Builder inputs(List<Input> inputs) {
            Utils.checkNotNull(inputs, "inputs");
            this.inputs = Optional.of(inputs);
            return this;
        }

        public Builder accessPolicy(CreateMediaRequestAccessPolicy accessPolicy) {
            Utils.checkNotNull(accessPolicy, "accessPolicy");
            this.accessPolicy = Optional.of(accessPolicy);
            return this;
        }

        public Builder accessRestrictions(CreateMediaRequestAccessRestrictions accessRestrictions) {
            Utils.checkNotNull(accessRestrictions, "accessRestrictions");
            this.accessRestrictions = Optional.of(accessRestrictions);
            return this;
        }

        public Builder maxResolution(CreateMediaRequestMaxResolution maxResolution) {
            Utils.checkNotNull(maxResolution, "maxResolution");
            this.maxResolution = Optional.of(maxResolution);
            return this;
        }

        /**
         * Each setter replaces any earlier value for its key, and none of them can reset a key to
         * Optional.empty().
         */
        public Builder type(CreateMediaRequestType type) {
            Utils.checkNotNull(type, "type");
            this.type = Optional.of(type);
            return this;
        }

        /**
         * For example, builder().type(t).build() yields a request whose JSON carries only the type
         * key, since the other four fields remain Optional.empty().
         */
        public CreateMediaRequest build() {
            return new CreateMediaRequest(
                inputs, accessPolicy, accessRestrictions, maxResolution, type);
        }
    }
}
