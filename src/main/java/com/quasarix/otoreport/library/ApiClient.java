/*
 * Gathers the shared request logic. postRequest seals each member and cell value with TextCipher,
 * then adds the command and the client identity from setting in plain text. It passes the map to
 * ApiExecutor on the calling thread, so it blocks until the reply arrives. A null result means
 * either sealing or the post failed, and callers cannot tell which.
 */
package com.quasarix.otoreport.library;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the common request (command in D0001, the member and cell fields sealed with the default
 * key, the client identity and version) and posts it; also the checks the screens share.
 */
public class ApiClient {
    /**
     * True only when the whole text parses as a JSON array, e.g. "[]" is true and "{}" is false.
     */
    public boolean isJsonArray(String text) {
        try {
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * True when levels holds the wrapped member level, e.g. "|3|".
     */
    public static boolean isRestricted(String levels, String level) {
        // This is a plain substring test, so the level must be passed wrapped. "|3|" matches
        // "|1|3|", while a bare "1" would also match "|10|".
        return levels != null && levels.contains(level);
    }

    public JSONObject postRequest(String memberId, String regId, String command, String param1, String param2,
            String param3, String param4, String cellId, String lac, String mcc, String mnc) {
        TextCipher cipher = new TextCipher();
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("1001", seal(cipher, memberId));
            map.put("1111", seal(cipher, regId));
            map.put("A001", seal(cipher, param1));
            map.put("A002", seal(cipher, param2));
            map.put("A003", seal(cipher, param3));
            map.put("A004", seal(cipher, param4));
            map.put("2020", seal(cipher, cellId));
            map.put("2121", seal(cipher, lac));
            map.put("2222", seal(cipher, mcc));
            map.put("1212", seal(cipher, mnc));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // One field that fails to seal aborts the whole request, and nothing is posted.
            return null;
        }
        map.put("D0001", command);
        map.put("K0101", setting.clientKey);
        map.put("N0101", setting.clientName);
        map.put("N0111", setting.clientCode);
        map.put("V1001", "10");
        map.put("V1002", "66");
        map.put("V1003", "1");
        return new ApiExecutor().post(setting.serverUrl, map);
    }

    private static String seal(TextCipher cipher, String value) throws GeneralSecurityException {
        // Null and empty values go out as an empty field. Every other value gets a fresh random IV
        // in TextCipher, so the same input seals to different text on each call.
        return value == null || value.equals("") ? "" : TextCipher.encode(cipher.encrypt(value, ""));
    }
}
