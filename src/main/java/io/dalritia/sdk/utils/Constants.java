/*
 * Holds one compile-time boolean constant, set to false, in a final class.
 */
package io.dalritia.sdk.utils;

public final class Constants {
    public static final boolean HAS_CLIENT_CREDENTIALS_BASIC = false;
}
