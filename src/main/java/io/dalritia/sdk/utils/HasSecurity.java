/*
 * Declares no methods, so it works only as a marker type that classes can implement.
 */
package io.dalritia.sdk.utils;

public interface HasSecurity {
}
