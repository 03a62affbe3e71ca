/*
 * Computes a message digest of UTF-8 text and renders it as lower-case hex; digest is
 * package-private so the encrypt package can choose other algorithms.
 */
package com.albeza.common.lib.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lower-case hex text.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** SHA-256 of the UTF-8 text. */
    public static String hash(String text) {
        return digest("SHA-256", text);
    }

    static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm)
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // High nibble then low nibble, with the mask removing sign extension. Example:
                // byte -1 (0xFF) gives 15 and 15, so "ff".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 and SHA-256 are required on every Java platform, so only other algorithm names
            // reach this.
            throw new IllegalStateException(algorithm, e);
        }
    }
}
