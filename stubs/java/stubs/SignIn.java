/*
 * Stand-in for the sign-in, which is missing from the program: it writes the member's row from
 * stubs/data/members.json into UserSession's table "user" (row 1), as the sign-in would once the
 * server accepted the member.
 */
package stubs;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quasarix.otoreport.library.UserSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SignIn {
    static final String[] COLUMNS = {"idmem", "kunci", "level", "saldo", "komisi", "poin", "nama", "flashnews", "pengirim"};

    private SignIn() {
    }

    public static void signIn(Context context, File dataDir, String idmem) throws Exception {
        JSONArray members = new JSONArray(new String(Files.readAllBytes(new File(dataDir, "members.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (member.getString("idmem").equals(idmem)) {
                ContentValues row = new ContentValues();
                row.put("id", 1);
                for (String column : COLUMNS) {
                    row.put(column, member.getString(column));
                }
                SQLiteDatabase db = UserSession.getInstance(context).getWritableDatabase();
                db.delete("user", null, null);
                db.insert("user", null, row);
                return;
            }
        }
        throw new IllegalArgumentException("no member " + idmem + " in " + dataDir);
    }
}
