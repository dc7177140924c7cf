/*
 * Supplies the security value on demand through one method; of() wraps a fixed value in
 * DefaultSecuritySource, which returns it unchanged on every call, including null.
 */
package io.dalritia.sdk;

import io.dalritia.sdk.utils.HasSecurity;

public interface SecuritySource {
    
    HasSecurity getSecurity();
    
    static SecuritySource of(HasSecurity security) {
        return new DefaultSecuritySource(security);
    }

    class DefaultSecuritySource implements SecuritySource {

        private HasSecurity security;
    
        public DefaultSecuritySource(HasSecurity security) {
            this.security = security;
        }
        
        @Override
        public HasSecurity getSecurity() {
            return security;
        }
    }
}
