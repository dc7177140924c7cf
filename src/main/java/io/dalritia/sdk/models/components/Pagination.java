/*
 * Holds three optional counters of a paged result (total records, current offset and offset count)
 * that Jackson reads and writes as JSON. Jackson builds it through the annotated constructor.
 * Callers may use the no-arg constructor, the nested Builder or the with* methods. Each field is
 * an Optional, and each entry point passes its argument through Utils.checkNotNull before storing
 * it, so absence is expressed as an empty Optional. Empty fields are left out of serialized JSON.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class Pagination {

    /**
     * NON_ABSENT omits the key when the Optional is empty, so an unset count produces no
     * totalRecords entry rather than a null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("totalRecords")
    private Optional<Long> totalRecords;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("currentOffset")
    private Optional<Long> currentOffset;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("offsetCount")
    private Optional<Long> offsetCount;

    /**
     * Jackson calls this constructor when it deserializes. All three arguments are checked before
     * any field is assigned.
     */
    @JsonCreator
    public Pagination(
            @JsonProperty("totalRecords") Optional<Long> totalRecords,
            @JsonProperty("currentOffset") Optional<Long> currentOffset,
            @JsonProperty("offsetCount") Optional<Long> offsetCount) {
        Utils.checkNotNull(totalRecords, "totalRecords");
        Utils.checkNotNull(currentOffset, "currentOffset");
        Utils.checkNotNull(offsetCount, "offsetCount");
        this.totalRecords = totalRecords;
        this.currentOffset = currentOffset;
        this.offsetCount = offsetCount;
    }

    /**
     * Gives an instance with every field empty, which serializes to an empty JSON object under
     * NON_ABSENT.
     */
    public Pagination() {
        this(Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<Long> totalRecords() {
        return totalRecords;
    }

    @JsonIgnore
    public Optional<Long> currentOffset() {
        return currentOffset;
    }

    @JsonIgnore
    public Optional<Long> offsetCount() {
        return offsetCount;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place and returns it. The long is boxed, so the stored Optional is
     * always present; for example, withTotalRecords(0) stores Optional[0], not an empty Optional.
     */
    public Pagination withTotalRecords(long totalRecords) {
        Utils.checkNotNull(totalRecords, "totalRecords");
        this.totalRecords = Optional.ofNullable(totalRecords);
        return this;
    }

    /**
     * Pass Optional.empty() here to clear the value, which the primitive overload cannot do.
     */
    public Pagination withTotalRecords(Optional<Long> totalRecords) {
        Utils.checkNotNull(totalRecords, "totalRecords");
        this.totalRecords = totalRecords;
        return this;
    }

    public Pagination withCurrentOffset(long currentOffset) {
        Utils.checkNotNull(currentOffset, "currentOffset");
        this.currentOffset = Optional.ofNullable(currentOffset);
        return this;
    }

    public Pagination withCurrentOffset(Optional<Long> currentOffset) {
        Utils.checkNotNull(currentOffset, "currentOffset");
        this.currentOffset = currentOffset;
        return this;
    }

    public Pagination withOffsetCount(long offsetCount) {
        Utils.checkNotNull(offsetCount, "offsetCount");
        this.offsetCount = Optional.ofNullable(offsetCount);
        return this;
    }

    public Pagination withOffsetCount(Optional<Long> offsetCount) {
        Utils.checkNotNull(offsetCount, "offsetCount");
        this.offsetCount = offsetCount;
        return this;
    }

    /**
     * Compares the three Optionals. deepEquals on them falls through to Optional.equals, which
     * compares the wrapped Long values, so two empty fields count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination other = (Pagination) o;
        return
            Objects.deepEquals(this.totalRecords, other.totalRecords) &&
            Objects.deepEquals(this.currentOffset, other.currentOffset) &&
            Objects.deepEquals(this.offsetCount, other.offsetCount);
    }

    /**
     * Hashes the same three fields that equals compares. Because the with* methods mutate the
     * instance, both results change after such a call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            totalRecords,
            currentOffset,
            offsetCount);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(
                Pagination.class,
                "totalRecords", totalRecords,
                "currentOffset", currentOffset,
                "offsetCount", offsetCount);
    }

    /**
     * Collects values, starting from empty, and hands them to the checked constructor in build.
     * Each build call returns a new Pagination.
     */
    public final static class Builder {

        private Optional<Long> totalRecords = Optional.empty();

        private Optional<Long> currentOffset = Optional.empty();

        private Optional<Long> offsetCount = Optional.empty();

        private Builder() {}

        /**
         * As with the instance setters, a primitive argument always produces a present Optional.
         */
        public Builder totalRecords(long totalRecords) {
            Utils.checkNotNull(totalRecords, "totalRecords");
            this.totalRecords = Optional.ofNullable(totalRecords);
            return this;
        }

        public Builder totalRecords(Optional<Long> totalRecords) {
            Utils.checkNotNull(totalRecords, "totalRecords");
            this.totalRecords = totalRecords;
            return this;
        }

        public Builder currentOffset(long currentOffset) {
            Utils.checkNotNull(currentOffset, "currentOffset");
            this.currentOffset = Optional.ofNullable(currentOffset);
            return this;
        }

        public Builder currentOffset(Optional<Long> currentOffset) {
            Utils.checkNotNull(currentOffset, "currentOffset");
            this.currentOffset = currentOffset;
            return this;
        }

        public Builder offsetCount(long offsetCount) {
            Utils.checkNotNull(offsetCount, "offsetCount");
            this.offsetCount = Optional.ofNullable(offsetCount);
            return this;
        }

        public Builder offsetCount(Optional<Long> offsetCount) {
            Utils.checkNotNull(offsetCount, "offsetCount");
            this.offsetCount = offsetCount;
            return this;
        }

        /**
         * Builder state is not reset, so later builds repeat earlier values unless they are
         * overwritten.
         */
        public Pagination build() {
            return new Pagination(
                totalRecords, currentOffset, offsetCount);
        }
    }
}
