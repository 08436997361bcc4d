package app.home;

import org.json.JSONObject;

/**
 * Receives a list reply from the server together with the three filters it was asked with.
 */
public interface ResponseCallback {
    void onResponse(JSONObject response, String filter1, String filter2, String filter3);
}
