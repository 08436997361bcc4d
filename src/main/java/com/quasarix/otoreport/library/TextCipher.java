package com.quasarix.otoreport.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request cipher: AES-256/CBC with a random IV in front of the cipher text, keyed by the SHA-256
 * of the key text. An empty key means the app's own default key (the client key). encode turns the
 * bytes into Base64 text for the request fields; decrypt takes that text back.
 */
public class TextCipher {
    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] encrypt(String text, String key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    public byte[] decrypt(String text, String key) throws GeneralSecurityException {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        if (data.length < 32) {
            throw new GeneralSecurityException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        String text = key == null || key.equals("") ? setting.clientKey : key;
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
