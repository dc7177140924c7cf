/*
 * Holds four optional values keyed xAlign, xMargin, yAlign and yMargin: two typed XAlign and
 * YAlign and two strings. Jackson maps them to and from JSON. Instances come from the annotated
 * constructor, the no-arg constructor or the nested Builder, and the with* methods then change
 * fields in place. Each entry point passes its Optional through Utils.checkNotNull, with absence
 * written as Optional.empty(). Empty fields are omitted from serialized JSON.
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

public class Placement {

    /**
     * The wildcard type accepts an Optional typed with any subtype of XAlign. NON_ABSENT leaves
     * the key out when the Optional is empty.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("xAlign")
    private Optional<? extends XAlign> xAlign;

    /**
     * Margins are kept as raw strings; this class does no parsing or range check on them.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("xMargin")
    private Optional<String> xMargin;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("yAlign")
    private Optional<? extends YAlign> yAlign;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("yMargin")
    private Optional<String> yMargin;

    /**
     * All four arguments are checked before the first assignment. Pass Optional.empty() for a
     * missing value.
     */
    @JsonCreator
    public Placement(
            @JsonProperty("xAlign") Optional<? extends XAlign> xAlign,
            @JsonProperty("xMargin") Optional<String> xMargin,
            @JsonProperty("yAlign") Optional<? extends YAlign> yAlign,
            @JsonProperty("yMargin") Optional<String> yMargin) {
        Utils.checkNotNull(xAlign, "xAlign");
        Utils.checkNotNull(xMargin, "xMargin");
        Utils.checkNotNull(yAlign, "yAlign");
        Utils.checkNotNull(yMargin, "yMargin");
        this.xAlign = xAlign;
        this.xMargin = xMargin;
        this.yAlign = yAlign;
        this.yMargin = yMargin;
    }

    /**
     * All four fields start empty, so the instance serializes to an empty JSON object.
     */
    public Placement() {
        this(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
    }

    /**
     * The cast to Optional<XAlign> is unchecked at runtime. Any present value is an XAlign because
     * the field's bound requires it.
     */
    @JsonIgnore
    public Optional<XAlign> xAlign() {
        return (Optional<XAlign>) xAlign;
    }

    @JsonIgnore
    public Optional<String> xMargin() {
        return xMargin;
    }

    /**
     * Uses the same widening cast as xAlign and relies on the YAlign bound of the field.
     */
    @JsonIgnore
    public Optional<YAlign> yAlign() {
        return (Optional<YAlign>) yAlign;
    }

    @JsonIgnore
    public Optional<String> yMargin() {
        return yMargin;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance and returns it. The argument is wrapped with Optional.ofNullable after
     * the check, giving a present Optional.
     */
    public Placement withXAlign(XAlign xAlign) {
        Utils.checkNotNull(xAlign, "xAlign");
        this.xAlign = Optional.ofNullable(xAlign);
        return this;
    }

    /**
     * Accepts Optional.empty() to clear the alignment, which the single-value overload cannot
     * express.
     */
    public Placement withXAlign(Optional<? extends XAlign> xAlign) {
        Utils.checkNotNull(xAlign, "xAlign");
        this.xAlign = xAlign;
        return this;
    }

    public Placement withXMargin(String xMargin) {
        Utils.checkNotNull(xMargin, "xMargin");
        this.xMargin = Optional.ofNullable(xMargin);
        return this;
    }

    public Placement withXMargin(Optional<String> xMargin) {
        Utils.checkNotNull(xMargin, "xMargin");
        this.xMargin = xMargin;
        return this;
    }

    public Placement withYAlign(YAlign yAlign) {
        Utils.checkNotNull(yAlign, "yAlign");
        this.yAlign = Optional.ofNullable(yAlign);
        return this;
    }

    public Placement withYAlign(Optional<? extends YAlign> yAlign) {
        Utils.checkNotNull(yAlign, "yAlign");
        this.yAlign = yAlign;
        return this;
    }

    /**
     * Follows the same in-place pattern for yMargin and stores the string exactly as passed.
     */
    public Placement withYMargin(String yMargin) {
        Utils.checkNotNull(yMargin, "yMargin");
        this.yMargin = Optional.ofNullable(yMargin);
        return this;
    }

    public Placement withYMargin(Optional<String> yMargin) {
        Utils.checkNotNull(yMargin, "yMargin");
        this.yMargin = yMargin;
        return this;
    }

    /**
     * Requires exactly the same class, then compares the four Optionals through Optional.equals,
     * so two instances with all fields empty are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Placement other = (Placement) o;
        return
            Objects.deepEquals(this.xAlign, other.xAlign) &&
            Objects.deepEquals(this.xMargin, other.xMargin) &&
            Objects.deepEquals(this.yAlign, other.yAlign) &&
            Objects.deepEquals(this.yMargin, other.yMargin);
    }

    /**
     * Hashes the four fields that equals compares, which keeps equal objects hashing alike. The
     * result changes after any with* call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            xAlign,
            xMargin,
            yAlign,
            yMargin);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(
                Placement.class,
                "xAlign", xAlign,
                "xMargin", xMargin,
                "yAlign", yAlign,
                "yMargin", yMargin);
    }

    /**
     * Gathers the four Optionals, all empty at first, and passes them to the checked constructor
     * in build. Its setters share the overloads and checks of the instance with* methods.
     */
    public final static class Builder {

        private Optional<? extends XAlign> xAlign = Optional.empty();

        private Optional<String> xMargin = Optional.empty();

        private Optional<? extends YAlign> yAlign = Optional.empty();

        private Optional<String> yMargin = Optional.empty();

        private Builder() {}

        public Builder xAlign(XAlign xAlign) {
            Utils.checkNotNull(xAlign, "xAlign");
            this.xAlign = Optional.ofNullable(xAlign);
            return this;
        }

        public Builder xAlign(Optional<? extends XAlign> xAlign) {
            Utils.checkNotNull(xAlign, "xAlign");
            this.xAlign = xAlign;
            return this;
        }

        public Builder xMargin(String xMargin) {
            Utils.checkNotNull(xMargin, "xMargin");
            this.xMargin = Optional.ofNullable(xMargin);
            return this;
        }

        public Builder xMargin(Optional<String> xMargin) {
            Utils.checkNotNull(xMargin, "xMargin");
            this.xMargin = xMargin;
            return this;
        }

        public Builder yAlign(YAlign yAlign) {
            Utils.checkNotNull(yAlign, "yAlign");
            this.yAlign = Optional.ofNullable(yAlign);
            return this;
        }

        public Builder yAlign(Optional<? extends YAlign> yAlign) {
            Utils.checkNotNull(yAlign, "yAlign");
            this.yAlign = yAlign;
            return this;
        }

        public Builder yMargin(String yMargin) {
            Utils.checkNotNull(yMargin, "yMargin");
            this.yMargin = Optional.ofNullable(yMargin);
            return this;
        }

        public Builder yMargin(Optional<String> yMargin) {
            Utils.checkNotNull(yMargin, "yMargin");
            this.yMargin = yMargin;
            return this;
        }

        /**
         * Returns a new Placement on each call, built from the builder's current state, which
         * stays in place for any further build.
         */
        public Placement build() {
            return new Placement(
                xAlign, xMargin, yAlign, yMargin);
        }
    }
}
