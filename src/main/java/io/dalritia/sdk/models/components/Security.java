/*
 * Holder of an HTTP Basic username and password, made directly or through the Builder. Both values
 * are required: the constructor checks each one, and the Builder supplies no defaults.
 */
package io.dalritia.sdk.models.components;

import io.dalritia.sdk.utils.HasSecurity;
import io.dalritia.sdk.utils.Utils;

/**
 * The HTTP Basic credentials sent with each call.
 */
public class Security implements HasSecurity {

    private String username;

    private String password;

    public Security(
            String username,
            String password) {
        Utils.checkNotNull(username, "username");
        Utils.checkNotNull(password, "password");
        this.username = username;
        this.password = password;
    }

    public String username() {
        return username;
    }

    public String password() {
        return password;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private String username;

        private String password;

        private Builder() {
          // force use of static builder() method
        }

        public Builder username(String username) {
            Utils.checkNotNull(username, "username");
            this.username = username;
            return this;
        }

        public Builder password(String password) {
            Utils.checkNotNull(password, "password");
            this.password = password;
            return this;
        }

        /**
         * Both builder fields start as null. A build() before both setters have run hands null to
         * the constructor's checks rather than a default value.
         */
        public Security build() {
            return new Security(
                username, password);
        }
    }
}
