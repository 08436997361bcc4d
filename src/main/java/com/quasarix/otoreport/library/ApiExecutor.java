/*
 * Sends one blocking HTTP POST per call. It form-encodes the map into a body, writes it, reads the
 * whole reply into memory and parses it as a JSON object. The connection is opened only after the
 * body is built. Once opened, it is disconnected in finally, whether the call returns a reply or
 * null.
 */
package com.quasarix.otoreport.library;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a request's fields form-encoded to the server and reads its JSON reply. Any network or
 * parse failure gives null, which the screens treat as a failed request.
 */
public class ApiExecutor {
    public JSONObject post(String url, Map<?, ?> fields) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<?, ?> field : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                Object value = field.getValue();
                // Keys and values are URL-encoded as UTF-8, and a null value is sent empty. For
                // example, {a="x y", b=null} becomes a=x+y&b=, with pair order following the map's
                // iteration order.
                body.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // The call gives up after 15 s when the server can't be reached and after 30 s of
            // silence while reading. Both surface as an IOException and so as null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // For an HTTP error status (4xx/5xx), getInputStream throws, so an error page body is
            // never parsed and the call returns null.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            // A reply that is not a single JSON object, such as an array or HTML, throws
            // JSONException and also yields null.
            return new JSONObject(reply.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
