/*
 * Holds two optional parts of a media access restriction, a domains entry and a user-agents entry,
 * each stored as an Optional that is empty when unset. Instances come from the Jackson
 * constructor, the no-argument constructor (both empty) or the nested Builder; the with methods
 * then change that same instance in place and return it. equals, hashCode and toString all read
 * both fields, so two objects with equal contents compare equal.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class CreateMediaRequestAccessRestrictions {

    /**
     * NON_ABSENT makes Jackson leave the property out of the JSON when it is null or an empty
     * Optional, so an unset domains entry is omitted rather than written as null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("domains")
    private Optional<? extends CreateMediaRequestDomains> domains;
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("userAgents")
    private Optional<? extends CreateMediaRequestUserAgents> userAgents;

    @JsonCreator
    public CreateMediaRequestAccessRestrictions(
            @JsonProperty("domains") Optional<? extends CreateMediaRequestDomains> domains,
            @JsonProperty("userAgents") Optional<? extends CreateMediaRequestUserAgents> userAgents) {
        Utils.checkNotNull(domains, "domains");
        Utils.checkNotNull(userAgents, "userAgents");
        this.domains = domains;
        this.userAgents = userAgents;
    }
    
    public CreateMediaRequestAccessRestrictions() {
        this(Optional.empty(), Optional.empty());
    }
    
    /**
     * The unchecked cast only narrows the wildcard to the exact type; an Optional offers no way to
     * store a new value, so callers can only read what it holds.
     */
    @JsonIgnore
    public Optional<CreateMediaRequestDomains> domains() {
        return (Optional<CreateMediaRequestDomains>)domains;
    }
    
    @JsonIgnore
    public Optional<CreateMediaRequestUserAgents> userAgents() {
        return (Optional<CreateMediaRequestUserAgents>)userAgents;
    }
    
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the value with Optional.ofNullable and overwrites this object's field, so every holder
     * of this reference sees the change.
     */
    public CreateMediaRequestAccessRestrictions withDomains(CreateMediaRequestDomains domains) {
        Utils.checkNotNull(domains, "domains");
        this.domains = Optional.ofNullable(domains);
        return this;
    }

    /**
     * Stores the given Optional as is; passing Optional.empty() clears the domains entry.
     */
    public CreateMediaRequestAccessRestrictions withDomains(Optional<? extends CreateMediaRequestDomains> domains) {
        Utils.checkNotNull(domains, "domains");
        this.domains = domains;
        return this;
    }

    public CreateMediaRequestAccessRestrictions withUserAgents(CreateMediaRequestUserAgents userAgents) {
        Utils.checkNotNull(userAgents, "userAgents");
        this.userAgents = Optional.ofNullable(userAgents);
        return this;
    }

    public CreateMediaRequestAccessRestrictions withUserAgents(Optional<? extends CreateMediaRequestUserAgents> userAgents) {
        Utils.checkNotNull(userAgents, "userAgents");
        this.userAgents = userAgents;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateMediaRequestAccessRestrictions other = (CreateMediaRequestAccessRestrictions) o;
        return 
            Objects.deepEquals(this.domains, other.domains) &&
            Objects.deepEquals(this.userAgents, other.userAgents);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                domains,
                userAgents);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CreateMediaRequestAccessRestrictions.class,
                "domains", domains,
                "userAgents", userAgents);
    }
    
    public final static class Builder {
        
        /**
         * Both builder fields start empty, so build() with no setters gives the same result as the
         * no-argument constructor.
         */
        private Optional<? extends CreateMediaRequestDomains> domains = Optional.empty();
        
        private Optional<? extends CreateMediaRequestUserAgents> userAgents = Optional.empty();
        
        private Builder() {
        }
        
        public Builder domains(CreateMediaRequestDomains domains) {
            Utils.checkNotNull(domains, "domains");
            this.domains = Optional.ofNullable(domains);
            return this;
        }

        public Builder domains(Optional<? extends CreateMediaRequestDomains> domains) {
            Utils.checkNotNull(domains, "domains");
            this.domains = domains;
            return this;
        }
        
        public Builder userAgents(CreateMediaRequestUserAgents userAgents) {
            Utils.checkNotNull(userAgents, "userAgents");
            this.userAgents = Optional.ofNullable(userAgents);
            return this;
        }

        public Builder userAgents(Optional<? extends CreateMediaRequestUserAgents> userAgents) {
            Utils.checkNotNull(userAgents, "userAgents");
            this.userAgents = userAgents;
            return this;
        }
        
        public CreateMediaRequestAccessRestrictions build() {
            return new CreateMediaRequestAccessRestrictions(
                domains, userAgents);
        }
    }
}
