/*
 * Holds the optional settings of one subtitle track: a language name, metadata and a language
 * code, each kept as an Optional that is never null. Instances come from Jackson through the
 * annotated constructor, from the no-argument constructor, or from the Builder. The with methods
 * then change fields in place and return the same object for chaining. When written to JSON,
 * fields whose Optional is empty are left out.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class Subtitles {

    /**
     * NON_ABSENT omits this property from output when the Optional is empty, so an all-empty
     * Subtitles writes no keys.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("languageName")
    private Optional<String> languageName;

    /**
     * metadata
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("metadata")
    private Optional<? extends SubtitlesMetadata> metadata;

    /**
     * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("languageCode")
    private Optional<? extends LanguageCode> languageCode;

    @JsonCreator
    public Subtitles(
            @JsonProperty("languageName") Optional<String> languageName,
            @JsonProperty("metadata") Optional<? extends SubtitlesMetadata> metadata,
            @JsonProperty("languageCode") Optional<? extends LanguageCode> languageCode) {
        // Rejects a null Optional itself; absence must be passed as Optional.empty(), which keeps
        // every getter from returning null.
        Utils.checkNotNull(languageName, "languageName");
        Utils.checkNotNull(metadata, "metadata");
        Utils.checkNotNull(languageCode, "languageCode");
        this.languageName = languageName;
        this.metadata = metadata;
        this.languageCode = languageCode;
    }
    
    /**
     * Gives an instance with all three fields empty, equal to Subtitles.builder().build().
     */
    public Subtitles() {
        this(Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<String> languageName() {
        return languageName;
    }

    /**
     * metadata
     */
    @JsonIgnore
    public Optional<SubtitlesMetadata> metadata() {
        // Unchecked cast from the wildcard type; Optional has no setter, so widening the view
        // cannot store a value of another type.
        return (Optional<SubtitlesMetadata>) metadata;
    }

    /**
     * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
     */
    @JsonIgnore
    public Optional<LanguageCode> languageCode() {
        return (Optional<LanguageCode>) languageCode;
    }
    
    public final static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this, not a copy, so any holder of the same instance sees the change.
     */
    public Subtitles withLanguageName(String languageName) {
        Utils.checkNotNull(languageName, "languageName");
        // The null check above means ofNullable always yields a present Optional here; to clear
        // the field, pass Optional.empty() to the overload below.
        this.languageName = Optional.ofNullable(languageName);
        return this;
    }

    public Subtitles withLanguageName(Optional<String> languageName) {
        Utils.checkNotNull(languageName, "languageName");
        this.languageName = languageName;
        return this;
    }

    /**
     * metadata
     */
    public Subtitles withMetadata(SubtitlesMetadata metadata) {
        Utils.checkNotNull(metadata, "metadata");
        // Replaces any earlier metadata; the object passed is held by reference inside the
        // Optional, not copied.
        this.metadata = Optional.ofNullable(metadata);
        return this;
    }

    /**
     * metadata
     */
    public Subtitles withMetadata(Optional<? extends SubtitlesMetadata> metadata) {
        Utils.checkNotNull(metadata, "metadata");
        this.metadata = metadata;
        return this;
    }

    /**
     * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
     */
    public Subtitles withLanguageCode(LanguageCode languageCode) {
        Utils.checkNotNull(languageCode, "languageCode");
        this.languageCode = Optional.ofNullable(languageCode);
        return this;
    }

    /**
     * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
     */
    public Subtitles withLanguageCode(Optional<? extends LanguageCode> languageCode) {
        Utils.checkNotNull(languageCode, "languageCode");
        this.languageCode = languageCode;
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
        Subtitles other = (Subtitles) o;
        // Optional.equals compares contents, so two instances whose names are each
        // Optional.of("English") are equal even though the Optionals are distinct objects.
        return 
            Objects.deepEquals(this.languageName, other.languageName) &&
            Objects.deepEquals(this.metadata, other.metadata) &&
            Objects.deepEquals(this.languageCode, other.languageCode);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hash(
                languageName,
                metadata,
                languageCode);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Subtitles.class,
                "languageName", languageName,
                "metadata", metadata,
                "languageCode", languageCode);
    }
    
    /**
     * Collects values and hands them to the public constructor in build(), so the same null checks
     * apply; fields never set stay Optional.empty().
     */
    public final static class Builder {
 
        private Optional<String> languageName = Optional.empty();
 
        private Optional<? extends SubtitlesMetadata> metadata = Optional.empty();
 
        private Optional<? extends LanguageCode> languageCode = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        
        public Builder languageName(String languageName) {
            Utils.checkNotNull(languageName, "languageName");
            // As in withLanguageName, the field is never empty after this call, since null is
            // rejected first.
            this.languageName = Optional.ofNullable(languageName);
            return this;
        }

        public Builder languageName(Optional<String> languageName) {
            Utils.checkNotNull(languageName, "languageName");
            this.languageName = languageName;
            return this;
        }
              
        /**
         * metadata
         */
        public Builder metadata(SubtitlesMetadata metadata) {
            Utils.checkNotNull(metadata, "metadata");
            this.metadata = Optional.ofNullable(metadata);
            return this;
        }

        /**
         * metadata
         */
        public Builder metadata(Optional<? extends SubtitlesMetadata> metadata) {
            Utils.checkNotNull(metadata, "metadata");
            this.metadata = metadata;
            return this;
        }
              
        /**
         * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
         */
        public Builder languageCode(LanguageCode languageCode) {
            Utils.checkNotNull(languageCode, "languageCode");
            this.languageCode = Optional.ofNullable(languageCode);
            return this;
        }

        /**
         * languageCode - ISO 639-1 code for the language in which the subtitle is provided.
         */
        public Builder languageCode(Optional<? extends LanguageCode> languageCode) {
            Utils.checkNotNull(languageCode, "languageCode");
            this.languageCode = languageCode;
            return this;
        }
        
        /**
         * Each call creates a new Subtitles from the current fields, so one Builder can produce
         * several instances, and later builder changes do not affect those already built.
         */
        public Subtitles build() {
            return new Subtitles(
                languageName,
                metadata,
                languageCode);
        }
    }

}
