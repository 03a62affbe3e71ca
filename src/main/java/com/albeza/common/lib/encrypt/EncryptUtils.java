/*
 * Password encodings for requests, all delegating to HashUtils.digest with MD5, so each method
 * returns a 32-character lower-case hex string and a null input is hashed as empty text.
 */
package com.albeza.common.lib.encrypt;

/**
 * One-way encoding of secrets before they are sent or stored: passwords go to the server as the
 * MD5 digest (lower-case hex) of the text, never in plain form.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** The login password as sent to the server. */
    public static String encrypt(String password) {
        return HashUtils.digest("MD5", password);
    }

    /** The payment password as sent to the server (same encoding as {@link #encrypt}). */
    public static String encryptPassword(String password) {
        // Delegates so both passwords are always encoded the same way; changing encrypt changes
        // this too.
        return encrypt(password);
    }

    /** MD5 digest (lower-case hex) of the text. */
    public static String encode(String text) {
        return HashUtils.digest("MD5", text);
    }
}
