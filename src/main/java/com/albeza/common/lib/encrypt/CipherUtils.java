/*
 * Encrypts and decrypts strings with AES-CBC for on-device storage. encrypt hashes the key text
 * into a 32-byte AES key through secretKey, puts a fresh random 16-byte IV in front of the cipher
 * bytes and Base64-encodes the whole; decrypt splits that same layout and derives the key the same
 * way, so both sides must use identical key text. Both methods catch every failure and return
 * empty text or null, so callers check the result rather than catch exceptions.
 */
package com.albeza.common.lib.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) for data the app keeps on the device. The AES key is the SHA-256 of
 * the given key text; the cipher text is Base64 of a random IV followed by the encrypted bytes.
 */
public final class CipherUtils {

    /**
     * AES block size; the IV always fills exactly the first 16 bytes of the decoded value.
     */
    private static final int IV_LENGTH = 16;

    private CipherUtils() {
    }

    public static String encrypt(String key, String plainText) {
        // An empty key or null text yields "" instead of an exception; an empty plain text still
        // encrypts.
        if (TextUtils.isEmpty(key) || plainText == null) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new IV per call means the same text encrypts differently each time, so stored
            // values cannot be compared as cipher text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Layout is IV then cipher bytes. Example: a 5-byte text pads to one 16-byte block, so
            // out is 32 bytes and the Base64 string 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The plain text, or null when the key or cipher text is missing or does not fit. */
    public static String decrypt(String key, String cipherText) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(cipherText)) {
            return null;
        }
        try {
            byte[] data = Base64.decode(cipherText, Base64.NO_WRAP);
            // A valid value holds the IV plus at least one cipher block, so 16 bytes or fewer
            // cannot decrypt and return null at once.
            if (data.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
            // Decryption starts after the IV. A wrong key usually fails the padding check and ends
            // in the catch as null, though it can also yield garbled text.
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 always gives 32 bytes, so the AES key is 256-bit whatever the length of the key
        // text.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
