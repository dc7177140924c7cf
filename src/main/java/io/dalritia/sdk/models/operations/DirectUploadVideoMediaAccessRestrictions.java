/*
 * Models the access-restriction section of a direct video upload: two independent, optional rule
 * sets, one for domains and one for user agents, each held as an Optional. Jackson reads and
 * writes the annotated fields under the keys "domains" and "userAgents" and builds instances
 * through the JsonCreator constructor. The NON_ABSENT rule leaves out a key whose Optional is
 * empty. The no-argument constructor and the Builder both start with both parts empty. The
 * with-methods and the builder setters each replace one part and return the same object. equals,
 * hashCode and toString cover both fields.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class DirectUploadVideoMediaAccessRestrictions {
    /**
     * Configure Rules of HTTP Referrers
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("domains")
    private Optional<? extends DirectUploadVideoMediaDomains> domains;
    
    /**
     * Configure Rules for User Agents
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("userAgents")
    private Optional<? extends DirectUploadVideoMediaUserAgents> userAgents;
    
    @JsonCreator
    public DirectUploadVideoMediaAccessRestrictions(
            @JsonProperty("domains") Optional<? extends DirectUploadVideoMediaDomains> domains,
            @JsonProperty("userAgents") Optional<? extends DirectUploadVideoMediaUserAgents> userAgents) {
        // Both arguments must be Optionals; an absent rule set is expressed as Optional.empty(),
        // not as null.
        Utils.checkNotNull(domains, "domains");
        Utils.checkNotNull(userAgents, "userAgents");
        this.domains = domains;
        this.userAgents = userAgents;
    }
    
    /**
     * Both parts empty, so under NON_ABSENT an instance made this way contributes neither key when
     * written.
     */
    public DirectUploadVideoMediaAccessRestrictions() {
        this(Optional.empty(), Optional.empty());
    }
    
    /**
     * Configure Rules of HTTP Referrers
     */
    @JsonIgnore
    public Optional<DirectUploadVideoMediaDomains> domains() {
        // Unchecked cast from the wildcard field to the exact type. Optional only hands values
        // out, so every value read through it is still a DirectUploadVideoMediaDomains;
        // userAgents() below works the same way.
        return (Optional<DirectUploadVideoMediaDomains>) domains;
    }
    
    /**
     * Configure Rules for User Agents
     */
    @JsonIgnore
    public Optional<DirectUploadVideoMediaUserAgents> userAgents() {
        return (Optional<DirectUploadVideoMediaUserAgents>) userAgents;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Configure Rules of HTTP Referrers
     */
    public DirectUploadVideoMediaAccessRestrictions withDomains(DirectUploadVideoMediaDomains domains) {
        Utils.checkNotNull(domains, "domains");
        // Wraps the plain value to keep the field in Optional form; the object is changed in
        // place, not copied.
        this.domains = Optional.ofNullable(domains);
        return this;
    }

    /**
     * Configure Rules of HTTP Referrers
     */
    public DirectUploadVideoMediaAccessRestrictions withDomains(Optional<? extends DirectUploadVideoMediaDomains> domains) {
        // Stores the caller's Optional as given, so passing Optional.empty() clears rules set
        // earlier.
        Utils.checkNotNull(domains, "domains");
        this.domains = domains;
        return this;
    }


    /**
     * Configure Rules for User Agents
     */
    public DirectUploadVideoMediaAccessRestrictions withUserAgents(DirectUploadVideoMediaUserAgents userAgents) {
        Utils.checkNotNull(userAgents, "userAgents");
        this.userAgents = Optional.ofNullable(userAgents);
        return this;
    }

    /**
     * Configure Rules for User Agents
     */
    public DirectUploadVideoMediaAccessRestrictions withUserAgents(Optional<? extends DirectUploadVideoMediaUserAgents> userAgents) {
        // As with domains, an empty Optional here removes any user-agent rules already held.
        Utils.checkNotNull(userAgents, "userAgents");
        this.userAgents = userAgents;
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
        DirectUploadVideoMediaAccessRestrictions other = (DirectUploadVideoMediaAccessRestrictions) o;
        // Compares the Optionals themselves: two empty parts are equal, and a present part matches
        // only an equal present value.
        return 
            Objects.deepEquals(this.domains, other.domains) &&
            Objects.deepEquals(this.userAgents, other.userAgents);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two Optionals equals compares, so equal instances hash alike.
        return Objects.hash(
            domains,
            userAgents);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DirectUploadVideoMediaAccessRestrictions.class,
                "domains", domains,
                "userAgents", userAgents);
    }
    
    public final static class Builder {
 	    
        /**
         * Empty defaults let build() succeed when a part is never set, matching the no-argument
         * constructor.
         */
        private Optional<? extends DirectUploadVideoMediaDomains> domains = Optional.empty();
 	    
        private Optional<? extends DirectUploadVideoMediaUserAgents> userAgents = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
		 * Configure Rules of HTTP Referrers
		 */
        public Builder domains(DirectUploadVideoMediaDomains domains) {
            Utils.checkNotNull(domains, "domains");
            this.domains = Optional.ofNullable(domains);
            return this;
        }

        /**
		 * Configure Rules of HTTP Referrers
		 */
        public Builder domains(Optional<? extends DirectUploadVideoMediaDomains> domains) {
            Utils.checkNotNull(domains, "domains");
            this.domains = domains;
            return this;
        }

        /**
		 * Configure Rules for User Agents
		 */
        public Builder userAgents(DirectUploadVideoMediaUserAgents userAgents) {
            Utils.checkNotNull(userAgents, "userAgents");
            this.userAgents = Optional.ofNullable(userAgents);
            return this;
        }

        /**
		 * Configure Rules for User Agents
		 */
        public Builder userAgents(Optional<? extends DirectUploadVideoMediaUserAgents> userAgents) {
            Utils.checkNotNull(userAgents, "userAgents");
            this.userAgents = userAgents;
            return this;
        }

        
        /**
         * Passes the builder's Optionals straight through, so the new object and the builder share
         * the same Optional instances; Optional cannot be modified, so later builder calls only
         * rebind the builder's own fields.
         */
        public DirectUploadVideoMediaAccessRestrictions build() {

            return new DirectUploadVideoMediaAccessRestrictions(
                domains, userAgents);
        }

        
    }
}
