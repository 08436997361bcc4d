/*
 * Maps a menu code string to a screen or an external link and starts it from the Activity passed
 * to the constructor. openMenuByCode walks one long else-if chain: most branches build an Intent
 * with a fixed set of string extras, start it and return, while the link, Settings2Activity, web
 * view, logout and restart branches only assign intent1 and share the single startActivity at the
 * end. The two settings codes read the app-lock flag and stored password from the default
 * SharedPreferences and either open SettingsActivity at once or go through showPasswordDialog. The
 * prompt's handlers then open settings, show an error dialog that can loop back to a new prompt,
 * or restart the task at MainActivity with the keluar extra. scheduleMode, fixed at construction,
 * is the only field copied into intents as an extra.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.CekSaldoActivity;
import com.quasarix.otoreport.CsoActivity;
import com.quasarix.otoreport.DaftarkanAgenActivity;
import com.quasarix.otoreport.HistoryInboxActivity;
import com.quasarix.otoreport.HistoryMutasiActivity;
import com.quasarix.otoreport.HistoryTrxActivity;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.ListDownlineActivity;
import com.quasarix.otoreport.ListPengirim;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.PilihKategoriActivity;
import com.quasarix.otoreport.PilihProdukActivity;
import com.quasarix.otoreport.PriceListActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.RekapPiutangActivity;
import com.quasarix.otoreport.Settings2Activity;
import com.quasarix.otoreport.SettingsActivity;
import com.quasarix.otoreport.StrukActivity;
import com.quasarix.otoreport.SubKategoriActivity;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TransaksiDownlineActivity;
import com.quasarix.otoreport.TransferSaldoActivity;
import com.quasarix.otoreport.WebViewActivity;

import java.util.HashMap;

/**
 * Keeps only the values set by its constructors and nothing that changes between calls, so one
 * instance can handle any number of openMenuByCode calls. Every dialog and every started screen
 * hangs off the same stored Activity, which therefore has to be the one currently shown when a
 * menu item is handled.
 */
public class MenuActionHandler {
    /**
     * Used as the Context for every Intent, for each startActivity call, for the preference
     * lookups, for string resources and for both dialog builders. It has to be an Activity, not
     * just any Context, because AlertDialog needs an Activity window to attach to.
     */
    Activity activity;
    HashMap extras;
    /**
     * Copied as the modejadwal extra into each product-screen intent and never changed after
     * construction, so a caller that needs a different value must build a new handler. The
     * two-argument constructor sets it to "0", and the simple account screens never receive it.
     */
    String scheduleMode;

    /**
     * Sets scheduleMode to "0", so every product intent from this instance carries modejadwal "0";
     * the three-argument form is the way to send any other value.
     */
    public MenuActionHandler(Activity paramActivity, HashMap paramHashMap) {
        this.activity = paramActivity;
        this.extras = paramHashMap;
        this.scheduleMode = "0";
    }

    /**
     * Cancel handler of the error dialog: closes it and relaunches MainActivity as the root of a
     * fresh task. makeRestartActivityTask builds a launcher-style intent with NEW_TASK and
     * CLEAR_TASK set, so every activity in the current task, including the one hosting this
     * handler, is removed before MainActivity starts with keluar set to true.
     */
    private void restartAppToMain(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        Intent intent = Intent.makeRestartActivityTask((new Intent()).setClass(this.activity, MainActivity.class).getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The key keluar with value true is the same one sent by restartAppToMainOnCancel and by
        // the sidemenu7203 branch, so all three exits send an identical restart intent and should
        // be changed together.
        intent.putExtra("keluar", true);
        // Started from the hosting Activity; the screens below are cleared by the flags on the
        // intent, not by finishing the Activity in this method.
        this.activity.startActivity(intent);
    }

    /**
     * paramString becomes scheduleMode unchanged and is not checked; a null here is put as a null
     * modejadwal extra in every product intent.
     */
    public MenuActionHandler(Activity paramActivity, HashMap paramHashMap, String paramString) {
        this.activity = paramActivity;
        this.extras = paramHashMap;
        this.scheduleMode = paramString;
    }
    /**
     * Bound to the error dialog's negative button, whose label comes from R.string.lupasandi. It
     * ignores both arguments and shows a brand-new password prompt, so the prompt, verify and
     * error cycle repeats until the input matches the stored password or one of the Cancel buttons
     * restarts the app.
     */
    private void openPasswordPromptFromNegative(DialogInterface dialog, int which) {
        showPasswordDialog();
    }

    /**
     * Compares the typed text with the setpassword preference, read fresh on every call, so a
     * password changed elsewhere counts from the next attempt. A match closes the prompt and opens
     * SettingsActivity on top of the current screen. Any other outcome, such as an empty input
     * against a stored password, a wrong input or no stored value at all, leaves settings closed
     * and shows an error dialog with a Cancel and a retry button.
     */
    private void verifyPasswordAndOpenSettings(EditText editText, DialogInterface dialog, int which) {
        // The text is read when the verify button is pressed, not when the prompt was built, so it
        // holds whatever was typed up to that tap. It is compared exactly as typed, with no
        // trimming, so a trailing space makes the match fail.
        String inputPassword = editText.getText().toString();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        // The null default means an absent key simply fails the test below instead of throwing.
        String savedPassword = preferences.getString("setpassword", null);

        // The null test comes first, so equals is never called against a missing stored value.
        // equals is case-sensitive and compares the full string: input "Abc" does not match stored
        // "abc", and input "abc1" does not match stored "abc".
        if (savedPassword != null && savedPassword != "" && inputPassword.equals(savedPassword)) {
            // The prompt is closed before SettingsActivity starts, so pressing back in settings
            // returns to the screen beneath with no prompt left open.
            dialog.dismiss();
            Intent intent = new Intent(this.activity, SettingsActivity.class);
            this.activity.startActivity(intent);
        } else {
            // Only the message comes from a string resource; the title "Error" and the Cancel
            // label are literals, so only the message follows the device language.
            String errorMessage = this.activity.getString(R.string.sandilamacokg);

            // A new builder is made for each failed attempt. This dialog keeps the default
            // cancelable setting, unlike the prompt, so back or a tap outside closes it and leaves
            // the user on the current screen, with neither settings opened nor the app restarted.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle("Error");
            builder.setMessage(errorMessage);

            // Cancel here ends in the same full task restart as Cancel on the prompt, so backing
            // out after a wrong password does not return to the screen that asked for settings.
            builder.setPositiveButton("Cancel", (dialog1, which1) -> restartAppToMain(dialog1, which1));
            // This button sends the user back to a new prompt rather than revealing or resetting
            // anything; the new prompt inflates a fresh view, so its field starts empty.
            builder.setNegativeButton(this.activity.getString(R.string.lupasandi), (dialog1, which1) -> openPasswordPromptFromNegative(dialog1, which1));

            // The prompt has already been dismissed by its own button click, since AlertDialog
            // buttons close their dialog, so only this error dialog is on screen after show.
            AlertDialog dialog2 = builder.create();
            // show returns at once; the button lambdas run later on the main thread when the user
            // taps one of them.
            dialog2.show();
        }
    }


    /**
     * Handler for "Cancel" on the first password prompt. It has the same effect as
     * restartAppToMain. NO_HISTORY keeps this MainActivity instance off
     * the back stack once the user leaves it.
     */
    private void restartAppToMainOnCancel(DialogInterface dialog, int which) {
        // The dialog is dismissed first so it is gone before the restart clears the task that owns
        // its window.
        dialog.dismiss();

        // The restart intent is built the same way as in restartAppToMain; creating the Intent
        // from MainActivity.class here gives the same ComponentName as the setClass form used
        // there.
        Intent restartIntent = Intent.makeRestartActivityTask(
                new Intent(activity, MainActivity.class).getComponent()
        );
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // keluar true is sent here exactly as by the error dialog's Cancel, so MainActivity
        // receives the same intent from either Cancel button and cannot tell which was pressed.
        restartIntent.putExtra("keluar", true);

        // Started from the Activity that showed the prompt; that Activity is removed along with
        // the rest of the task by the restart flags.
        activity.startActivity(restartIntent);
    }

    /**
     * Looks code up through one chain of exact, case-sensitive string comparisons; the first equal
     * branch wins and later ones are never tested. Branches that start a screen with extras call
     * startActivity and return themselves, while branches that only assign intent1 fall through to
     * the shared startActivity at the end. code must be non-null, because equals is called on it
     * before anything else, and an unknown code reaches the final else and does nothing.
     */
    public void openMenuByCode(String code) {
        // Holds this.scheduleMode for whichever product branch runs; each such branch assigns it
        // just before putting it as the modejadwal extra.
        String modejadwal;
        // Assigned only by branches that defer to the shared startActivity at the end. Every path
        // that reaches that call has set it and every other path returns first, which is what lets
        // the compiler's definite-assignment check accept the final call.
        Intent intent1;
        // An empty code returns before any comparison. It would also match no branch and end in
        // the final else, so this only skips walking the whole chain.
        if (code.equals(""))
            return;
        // Codes 423387, 423388 and 423390 open external https links with ACTION_VIEW and leave the
        // choice of app to the system. If no installed app can handle the link, the shared
        // startActivity throws ActivityNotFoundException, which nothing in this method catches.
        if (code.equals("423387")) {
            // With only data set, the intent has no type or component, so the system resolves its
            // target from the URI scheme and host alone.
            intent1 = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does no validation; a malformed link would only surface later, when the
            // system tries to resolve the intent.
            intent1.setData(Uri.parse("https://wa.me/620000000001"));
        } else if (code.equals("423388")) {
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://wa.me/620000000002"));
        } else if (code.equals("423390")) {
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID"));
        } else if (code.equals("423391")) {
            intent1 = new Intent(this.activity, HistoryTrxActivity.class);
            // The title is a fixed upper-case literal and jenis is empty; 71765 sends exactly this
            // pair.
            intent1.putExtra("title", "HISTORY TRANSAKSI");
            intent1.putExtra("jenis", "");
        } else if (code.equals("328347")) {
            // PilihKategoriActivity is the target here. Across this method its branches send
            // flowmenu "3" or "4" and never any other value.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "COMBO SAKTI");
            intent2.putExtra("title", "COMBO SAKTI");
            // descnotujuan is the label that changes from branch to branch. In this run it is the
            // default "Nomor Tujuan:", while other runs swap it for "ID Pelanggan:", "Nomor
            // Rekening Tujuan:", "Kode Bayar Tujuan:", "Nomor Kontrak:", a virtual-account label
            // or "ID GAME:".
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            // styleinput, styleinputenduser and styleinputqty are all "0" in every product branch
            // of this method, so they never tell one product from another.
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            // This is the space-joined form of the text; other branches put an HTML <br> tag
            // between the same two sentences, and which form a branch uses is not tied to its
            // target class.
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            // titleqty and textqty carry the same wording in every product branch. Nothing here
            // shares these strings, so changing the wording means editing each branch separately.
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            // flowmenu "4" here. Among PilihKategoriActivity branches the value is either "4" or
            // "3", chosen per product, so copy it from a branch with the same target when adding a
            // new one.
            intent2.putExtra("flowmenu", "4");
            // subkategori is "0" in every product branch, including the single SubKategoriActivity
            // branch.
            intent2.putExtra("subkategori", "0");
            // tujuan is always the empty string in these branches; no branch fills it from the
            // code or from any field.
            intent2.putExtra("tujuan", "");
            // Read from the field, which never changes after construction, so every branch of one
            // instance sends the same modejadwal value, for example "0" from the two-argument
            // constructor.
            modejadwal = this.scheduleMode;
            // putExtra(String, String) stores a String extra, so modejadwal has to be read back as
            // a String, not as an int; the same holds for flowmenu and the other numeric-looking
            // values.
            intent2.putExtra("modejadwal", modejadwal);
            // The branch starts its own intent and returns, so the shared startActivity at the end
            // is skipped and intent1 is never assigned on this path.
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("328348")) {
            // Code 328348 differs from 328347 only in its jenis and title strings; both reach the
            // same screen with flowmenu "4" and the space-joined textnoenduser.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "DAT ISIMPLE");
            intent2.putExtra("title", "DAT ISIMPLE");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("328349")) {
            // Third of the four consecutive codes 328347 to 328350, which send identical extras
            // apart from jenis and title.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "DATA SIDOMPUL");
            intent2.putExtra("title", "DATA SIDOMPUL");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("328350")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            // Strings with spaces and hyphens go out unchanged as jenis and title; nothing here
            // trims them or changes their case, so the exact text reaches the target.
            intent2.putExtra("jenis", "DATA PROVIDER LAIN-LAIN");
            intent2.putExtra("title", "DATA PROVIDER LAIN-LAIN");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71736")) {
            // IsiPulsaActivity branches send flowmenu "5" or "1". The six codes 71736, 71737,
            // 71738, 72649, 72648 and 72650 use "5"; every other IsiPulsaActivity branch uses "1".
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            // Here jenis and title carry different strings, an upper-case key and a readable
            // label, while most branches send the same string in both; keep them distinct when
            // editing either one.
            intent2.putExtra("jenis", "PREPAID");
            intent2.putExtra("title", "Pulsa Reguler");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            // Every IsiPulsaActivity branch but 165222 uses this form of textnoenduser, with an
            // HTML <br> tag between the two sentences instead of a space.
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71737")) {
            // Code 71737 follows 71736 with its own jenis and title pair; all other extras,
            // including flowmenu "5", are the same.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "INTERNET");
            intent2.putExtra("title", "Paket Data");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71738")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "TELPSMS");
            // The title holds the HTML entity &amp; as literal text; it turns into an ampersand
            // only where the title is parsed as HTML, and otherwise the five characters show as
            // written.
            intent2.putExtra("title", "Telpon &amp; SMS");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72649")) {
            // Code 72649 lies apart numerically from 71736 to 71738 but builds the same kind of
            // intent with flowmenu "5"; the order of branches in the chain has nothing to do with
            // numeric order.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "PAKET TELEPHON");
            intent2.putExtra("title", "Paket Telephon");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("81401")) {
            // 81401 goes to IsiPulsaActivity with flowmenu "1", not the "5" of the branches just
            // above it, so the target class alone does not decide the flowmenu value.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "PULSA TRANSFER");
            intent2.putExtra("title", "PULSA TRANSFER");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72648")) {
            // jenis here is mixed case and is sent exactly as written; no branch changes the case
            // of the strings it sends.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "Voucher Internet");
            intent2.putExtra("title", "Voucher Internet");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("206341")) {
            // 206341 sends lower-case jenis and title. With PilihKategoriActivity and flowmenu "3"
            // it matches the other "3" branches in everything except those two strings.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "pulsa internasional");
            intent2.putExtra("title", "pulsa internasional");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72650")) {
            // 72650 sends one string without a space as both jenis and title, with flowmenu "5"
            // like its pulsa-screen neighbours above.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "PAKETSMS");
            intent2.putExtra("title", "PAKETSMS");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "5");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("86395")) {
            // 86395 pairs IsiPulsaActivity with flowmenu "1" as 81401 does; its jenis carries a
            // hyphen and a dot, which are passed through unchanged.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "INJEK-P.KOSONG");
            intent2.putExtra("title", "INJEK-P.KOSONG");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("85682")) {
            // 85682 goes to PilihKategoriActivity with flowmenu "4" but uses the <br> form of
            // textnoenduser, one case showing the text form is chosen per branch rather than per
            // target.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "DIGIPOS OTLET");
            intent2.putExtra("title", "DIGIPOS OTLET");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71740")) {
            // Besides jenis and title, which differ here, this branch changes descnotujuan from
            // the usual "Nomor Tujuan:" to "ID Pelanggan:" and uses flowmenu "3"; 71739, 71742 and
            // 71743 use the same label with IsiPulsaActivity.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "TOKENPLN");
            intent2.putExtra("title", "Token PLN");
            intent2.putExtra("descnotujuan", "ID Pelanggan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96037")) {
            // 96037 pairs PilihKategoriActivity with flowmenu "3", as 71740 does, but keeps the
            // default "Nomor Tujuan:" label.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "VOCHER TV");
            intent2.putExtra("title", "VOCHER TV");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("419835")) {
            // 419835 is the only branch that targets SubKategoriActivity, the only one that puts
            // grupkategori and the only one with flowmenu "7". Its title extra is the empty
            // string, as in the 121425 branch.
            Intent intent2 = new Intent(this.activity, SubKategoriActivity.class);
            intent2.putExtra("grupkategori", "webomni");
            intent2.putExtra("jenis", "omni chanel");
            intent2.putExtra("title", "");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "7");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("285714")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "AKTIVASI VOUCHER AXIS");
            intent2.putExtra("title", "AKTIVASI VOUCHER AXIS");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("285715")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "AKTIVASI VOUCHER INDOSAT");
            intent2.putExtra("title", "AKTIVASI VOUCHER INDOSAT");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("285716")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "AKTIVASI VOUCHER TELKOMSEL");
            intent2.putExtra("title", "AKTIVASI VOUCHER TELKOMSEL");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("285718")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "AKTIVASI VOUCHER THREE");
            intent2.putExtra("title", "AKTIVASI VOUCHER THREE");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("286149")) {
            // 286149 and 286150 continue the same PilihKategoriActivity pattern with flowmenu "4",
            // each sending one short upper-case string as both jenis and title.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "XL");
            intent2.putExtra("title", "XL");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("286150")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "SMARTFREN");
            intent2.putExtra("title", "SMARTFREN");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71739")) {
            // 71739 goes to IsiPulsaActivity with flowmenu "1" and the "ID Pelanggan:" label. From
            // this branch to the end of the chain, every IsiPulsaActivity intent uses flowmenu
            // "1".
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "PLNPASCA");
            intent2.putExtra("title", "Tagihan PLN");
            intent2.putExtra("descnotujuan", "ID Pelanggan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71741")) {
            // 71741 keeps the default "Nomor Tujuan:" label; descnotujuan is a literal picked per
            // branch and is never derived from jenis.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "INDIHOME");
            intent2.putExtra("title", "INDIHOME");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72786")) {
            // 72786 and 72787 are adjacent codes whose intents are identical apart from jenis and
            // title.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "HPPASCA");
            intent2.putExtra("title", "HPPASCA");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72787")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "NONTAGLIS");
            intent2.putExtra("title", "NONTAGLIS");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71742")) {
            // 71742 and 71743 both switch descnotujuan to "ID Pelanggan:" and keep flowmenu "1"
            // with IsiPulsaActivity.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "PDAM");
            intent2.putExtra("title", "PDAM");
            intent2.putExtra("descnotujuan", "ID Pelanggan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71743")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BPJS");
            intent2.putExtra("title", "BPJS");
            intent2.putExtra("descnotujuan", "ID Pelanggan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72788")) {
            // jenis here has no space and title has one, so the two strings differ by exactly that
            // character.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "TVPASCA");
            intent2.putExtra("title", "TV PASCA");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("345584")) {
            // 345584 targets PilihKategoriActivity with flowmenu "3"; its numeric neighbours
            // 345582 and 345583, further down the chain, use the same pairing.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "PGN");
            intent2.putExtra("title", "PGN");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("74438")) {
            // From 74438 to 205866 every branch uses "Nomor Rekening Tujuan:" as descnotujuan,
            // while target and flowmenu vary: PilihKategoriActivity with "4", PilihProdukActivity
            // with "2", or IsiPulsaActivity with "1".
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "MANDIRI");
            intent2.putExtra("title", "MANDIRI");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("74421")) {
            // 74421 is the first PilihProdukActivity branch. Every PilihProdukActivity intent in
            // this method sends flowmenu "2", and no other target ever receives "2".
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "BCA");
            intent2.putExtra("title", "BCA");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("74422")) {
            // 74422 shares the label of its neighbours but goes to IsiPulsaActivity with flowmenu
            // "1" and the <br> form of textnoenduser.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BRI");
            intent2.putExtra("title", "BRI");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("74424")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BNI");
            intent2.putExtra("title", "BNI");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("86396")) {
            // Code 86396 sits between the 7442x and 9602x codes in the chain; because each code
            // equals only its own literal, moving a branch within the chain changes nothing.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BTN");
            intent2.putExtra("title", "BTN");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96025")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "CNB NIAGA");
            intent2.putExtra("title", "CNB NIAGA");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96026")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "JATIM");
            intent2.putExtra("title", "JATIM");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("205866")) {
            // 205866 is the last branch using "Nomor Rekening Tujuan:" and returns to
            // PilihKategoriActivity with flowmenu "4" and the space-joined text.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "BANK LAIN-LAIN");
            intent2.putExtra("title", "BANK LAIN-LAIN");
            intent2.putExtra("descnotujuan", "Nomor Rekening Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("81402")) {
            // 81402 and 81449 go to IsiPulsaActivity with flowmenu "1" and the default "Nomor
            // Tujuan:" label.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "ETOL MANDIRI");
            intent2.putExtra("title", "ETOL MANDIRI");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("81449")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "Tapcash BNI");
            intent2.putExtra("title", "Tapcash BNI");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("327373")) {
            // 327373 and 327374 are PilihKategoriActivity branches with flowmenu "4" and the space
            // form of textnoenduser.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "FLAZZ");
            intent2.putExtra("title", "FLAZZ");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("327374")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "BRIZZI");
            intent2.putExtra("title", "BRIZZI");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("81399")) {
            // 81399 and 81400, like 81401 and 81402, belong to the 814xx run but sit elsewhere in
            // the chain; position has no effect since each code matches only its own branch.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BRIVA");
            intent2.putExtra("title", "BRIVA");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("81400")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BCA VIRTUAL ACCOUNT");
            intent2.putExtra("title", "BCA VIRTUAL ACCOUNT");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("392991")) {
            // 392991 and 392992 are the only branches that set descnotujuan to "Kode Bayar
            // Tujuan:"; both use PilihKategoriActivity with flowmenu "3".
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "BNI VIRTUAL ACCOUNT");
            intent2.putExtra("title", "BNI VIRTUAL ACCOUNT");
            intent2.putExtra("descnotujuan", "Kode Bayar Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("392992")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "SEABANK VIRTUAL ACCOUNT");
            intent2.putExtra("title", "SEABANK VIRTUAL ACCOUNT");
            intent2.putExtra("descnotujuan", "Kode Bayar Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71746")) {
            // 71746 uses flowmenu "3" while its neighbours 71747, 72789, 72790, 72792 and 73123
            // use "4", so the value is set per branch, not per run of adjacent codes.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "GOJEK");
            // The title adds a hyphen that jenis lacks, so the two extras carry different text
            // here.
            intent2.putExtra("title", "GO-JEK");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71747")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "GRAB");
            intent2.putExtra("title", "GRAB");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72789")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "OVO");
            intent2.putExtra("title", "OVO");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72790")) {
            // jenis has no space while title has one; as elsewhere, each is sent exactly as
            // written.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "LINKAJA");
            intent2.putExtra("title", "LINK AJA");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72792")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "SHOOPEEPAY");
            intent2.putExtra("title", "SHOOPEE PAY");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73123")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "DANA");
            intent2.putExtra("title", "DANA");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("285916")) {
            // 285916 sends a lower-case jenis and title with PilihKategoriActivity and flowmenu
            // "3".
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "maxim");
            intent2.putExtra("title", "maxim");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("206342")) {
            // 206342 pairs a lower-case jenis with flowmenu "4", while its neighbour code 206341
            // uses "3" with the same target.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "topup saldo lainnya");
            intent2.putExtra("title", "topup saldo lainnya");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("83242")) {
            // From 83242 to 73806 the branches use "Nomor Kontrak:" and mostly target
            // IsiPulsaActivity with flowmenu "1"; 72803 among them targets PilihProdukActivity
            // with "2".
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "OTO");
            intent2.putExtra("title", "OTO");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72794")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "ADIRA");
            intent2.putExtra("title", "ADIRA");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72795")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BAF");
            intent2.putExtra("title", "BAF");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72798")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "FIF");
            intent2.putExtra("title", "FIF");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72797")) {
            // 72797 comes after 72798 in the chain; order does not matter because no two branches
            // test the same literal.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "KOLOMBIA");
            intent2.putExtra("title", "KOLOMBIA");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72803")) {
            // 72803 is the only "Nomor Kontrak:" branch sent to PilihProdukActivity, so it carries
            // flowmenu "2" like every other PilihProdukActivity branch.
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "MPM");
            intent2.putExtra("title", "MPM");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72805")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BIMA");
            intent2.putExtra("title", "BIMA");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72806")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "WOM");
            intent2.putExtra("title", "WOM");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("72809")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "MAF");
            intent2.putExtra("title", "MAF");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73806")) {
            // jenis is one word while title splits it with a space; the rest matches the other
            // "Nomor Kontrak:" IsiPulsaActivity branches.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "MEGAFINANCE");
            intent2.putExtra("title", "MEGA FINANCE");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("345582")) {
            // 345582 keeps the "Nomor Kontrak:" label but targets PilihKategoriActivity with
            // flowmenu "3" and the space-joined text.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "BFI");
            intent2.putExtra("title", "BFI");
            intent2.putExtra("descnotujuan", "Nomor Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("345583")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "Multi Finan Lainnya");
            intent2.putExtra("title", "Multi Finan Lainnya");
            // This label has two spaces between its words, unlike the single-spaced "Nomor
            // Kontrak:" of the neighbouring branches, and it is sent exactly as written.
            intent2.putExtra("descnotujuan", "Nomor  Kontrak:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96034")) {
            // 96034, 96035 and 96036 share one descnotujuan label that names a virtual account,
            // with IsiPulsaActivity and flowmenu "1".
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "SHOPEE");
            intent2.putExtra("title", "SHOPEE");
            intent2.putExtra("descnotujuan", "Nomor Virtual Account BCA:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96035")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "BUKA LAPAK");
            intent2.putExtra("title", "BUKA LAPAK");
            intent2.putExtra("descnotujuan", "Nomor Virtual Account BCA:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("96036")) {
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "TOKOPEDIA");
            intent2.putExtra("title", "TOKOPEDIA");
            intent2.putExtra("descnotujuan", "Nomor Virtual Account BCA:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73535")) {
            // The branches from 73535 to 150074 all use "ID GAME:". Those sent to
            // PilihProdukActivity use flowmenu "2"; those sent to PilihKategoriActivity use "4",
            // apart from 150074, which uses "3".
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "AOV");
            intent2.putExtra("title", "AOV");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73536")) {
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "CALL OF DUTTY");
            intent2.putExtra("title", "CALL OF DUTTY");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73537")) {
            // 73537 is one of the "ID GAME:" branches that target PilihKategoriActivity, and so
            // carries flowmenu "4" rather than the "2" of its PilihProdukActivity neighbours.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "FREE FIRE");
            intent2.putExtra("title", "FREE FIRE");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73539")) {
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "MEGAXUS");
            intent2.putExtra("title", "MEGAXUS");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73540")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "PUBG");
            intent2.putExtra("title", "PUBG");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73541")) {
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "STEAM");
            intent2.putExtra("title", "STEAM");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("73590")) {
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "Mobile Legends");
            intent2.putExtra("title", "Mobile Legends");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "4");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("108338")) {
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "GARENA");
            intent2.putExtra("title", "GARENA");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("150074")) {
            // 150074 is the last "ID GAME:" branch and the only one of them with flowmenu "3"; it
            // also uses the space form of textnoenduser.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "GAME LAINNYA");
            intent2.putExtra("title", "GAME LAINNYA");
            intent2.putExtra("descnotujuan", "ID GAME:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("121425")) {
            // 121425 opens TiketDepositActivity with an empty title and jenis and no modejadwal;
            // 71750 opens the same screen with a non-empty title, so the two codes differ only in
            // that extra.
            Intent intent2 = new Intent(this.activity, TiketDepositActivity.class);
            intent2.putExtra("title", "");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("121426")) {
            // 121426 and 121427 are PilihProdukActivity branches with flowmenu "2", the default
            // label and the modejadwal extra, differing only in jenis and title.
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "DEPOALFAMART");
            intent2.putExtra("title", "DEPOALFAMART");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("121427")) {
            Intent intent2 = new Intent(this.activity, PilihProdukActivity.class);
            intent2.putExtra("jenis", "DEPOINDOMARET");
            intent2.putExtra("title", "DEPOINDOMARET");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "2");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("165221")) {
            // 165221 targets PilihKategoriActivity with flowmenu "3" and the space-joined text.
            Intent intent2 = new Intent(this.activity, PilihKategoriActivity.class);
            intent2.putExtra("jenis", "PROMO");
            intent2.putExtra("title", "PROMO");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "3");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("165222")) {
            // 165222 is an IsiPulsaActivity branch with flowmenu "1" and the only IsiPulsaActivity
            // branch here that uses the space form of textnoenduser instead of <br>.
            Intent intent2 = new Intent(this.activity, IsiPulsaActivity.class);
            intent2.putExtra("jenis", "FLASH SALE");
            intent2.putExtra("title", "FLASH SALE");
            intent2.putExtra("descnotujuan", "Nomor Tujuan:");
            intent2.putExtra("styleinput", "0");
            intent2.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent2.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent2.putExtra("styleinputenduser", "0");
            intent2.putExtra("titleqty", "Tentukan Jumlah");
            intent2.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent2.putExtra("styleinputqty", "0");
            intent2.putExtra("flowmenu", "1");
            intent2.putExtra("subkategori", "0");
            intent2.putExtra("tujuan", "");
            modejadwal = this.scheduleMode;
            intent2.putExtra("modejadwal", modejadwal);
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("404563")) {
            // 404563 builds the same link intent as 423390 and falls through to the shared
            // startActivity.
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID"));
        } else if (code.equals("86400")) {
            // 86400 builds the same link intent as 423387, so the two codes open the same chat
            // link.
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://wa.me/620000000001"));
        } else if (code.equals("95509")) {
            // 95509 is the only code that opens this link; like the other link branches it falls
            // through to the shared startActivity.
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://wa.me/620000000003"));
        } else if (code.equals("96010")) {
            // 96010 repeats the link of 423388 through the same ACTION_VIEW path.
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://wa.me/620000000002"));
        } else if (code.equals("96020")) {
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://t.me/example_info"));
        } else if (code.equals("71748")) {
            // The account and utility screens from 71748 onward receive only title and jenis and
            // never modejadwal, so scheduleMode has no effect on them. jenis is empty in all of
            // these except three HistoryMutasiActivity branches.
            Intent intent2 = new Intent(this.activity, CekSaldoActivity.class);
            intent2.putExtra("title", "Info Akun");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71763")) {
            Intent intent2 = new Intent(this.activity, PriceListActivity.class);
            intent2.putExtra("title", "Price List");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71750")) {
            // Same screen as code 121425, here with the title "Tambah Saldo" instead of an empty
            // one.
            Intent intent2 = new Intent(this.activity, TiketDepositActivity.class);
            intent2.putExtra("title", "Tambah Saldo");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71751")) {
            // 71751 and sidemenu7197 build identical intents, same class, title and empty jenis,
            // so the main menu and side menu reach the same screen the same way.
            Intent intent2 = new Intent(this.activity, TransferSaldoActivity.class);
            intent2.putExtra("title", "Transfer Saldo");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71752")) {
            // 71752 and sidemenu7198 build identical intents for DaftarkanAgenActivity.
            Intent intent2 = new Intent(this.activity, DaftarkanAgenActivity.class);
            intent2.putExtra("title", "Daftarkan Agen");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71753")) {
            Intent intent2 = new Intent(this.activity, HistoryInboxActivity.class);
            intent2.putExtra("title", "Messenger");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71754")) {
            Intent intent2 = new Intent(this.activity, StrukActivity.class);
            intent2.putExtra("title", "Cetak Struk");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71755")) {
            Intent intent2 = new Intent(this.activity, ListDownlineActivity.class);
            intent2.putExtra("title", "List Downline");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71756")) {
            // Settings are behind the app lock password when the lock is enabled
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
            // A missing gunakanapplock key reads as false, so the lock counts as off until that
            // preference has been written.
            boolean useAppLock = preferences.getBoolean("gunakanapplock", false);
            // A missing key gives null, which the check below treats the same as a stored empty
            // password, both opening settings without a prompt.
            String passwordLock = preferences.getString("setpassword", null);
            // Settings opens directly when the lock is off or no password is stored (null or empty).
            // Otherwise the password prompt decides. The same rule is repeated for sidemenu7200
            // and must stay in step with it.
            if (!useAppLock || passwordLock == null || passwordLock.isEmpty()) {
                // SettingsActivity starts with no extras, whether reached here directly or after a
                // correct password in the prompt.
                Intent intent2 = new Intent(this.activity, SettingsActivity.class);
                this.activity.startActivity(intent2);
            } else {
                // The prompt is shown and the method returns at once; whether settings opens then
                // depends on the button the user picks in that dialog, not on this call.
                showPasswordDialog();
            }
            return;
        } else if (code.equals("71757")) {
            // 71757 and sidemenu7196 both open CsoActivity with an empty jenis but different title
            // strings.
            Intent intent2 = new Intent(this.activity, CsoActivity.class);
            intent2.putExtra("title", "Hubungi CS");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71758")) {
            // 71758 and sidemenu7199 both open ListPengirim with an empty jenis and differing
            // titles.
            Intent intent2 = new Intent(this.activity, ListPengirim.class);
            intent2.putExtra("title", "List Paralel");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71759")) {
            Intent intent2 = new Intent(this.activity, TransaksiDownlineActivity.class);
            intent2.putExtra("title", "Jml Transaksi Downline");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71765")) {
            Intent intent2 = new Intent(this.activity, HistoryTrxActivity.class);
            intent2.putExtra("title", "HISTORY TRANSAKSI");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71766")) {
            // 71766, 71760, 71761 and 331330 all open HistoryMutasiActivity and differ only in
            // title and jenis; 331330 sends an empty jenis, and the other three send a lower-case
            // word.
            Intent intent2 = new Intent(this.activity, HistoryMutasiActivity.class);
            intent2.putExtra("title", "HISTORY TAMBAH SALDO");
            intent2.putExtra("jenis", "tambahsaldo");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71760")) {
            Intent intent2 = new Intent(this.activity, HistoryMutasiActivity.class);
            intent2.putExtra("title", "HISTORY TRANSFER SALDO");
            intent2.putExtra("jenis", "transfersaldo");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("71761")) {
            Intent intent2 = new Intent(this.activity, HistoryMutasiActivity.class);
            intent2.putExtra("title", "HISTORY TUKAR KOMISI");
            intent2.putExtra("jenis", "tukarkomisi");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("331330")) {
            Intent intent2 = new Intent(this.activity, HistoryMutasiActivity.class);
            intent2.putExtra("title", "MUTASI");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("331331")) {
            // 331331 opens RekapPiutangActivity with the same title and jenis pair of extras as
            // the other account screens.
            Intent intent2 = new Intent(this.activity, RekapPiutangActivity.class);
            intent2.putExtra("title", "REKAP PIUTANG");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("sidemenu7196")) {
            // Codes with the sidemenu prefix share the chain with the numeric codes, and a numeric
            // code and a prefixed one can open the same screen, as 71752 and sidemenu7198 do.
            Intent intent2 = new Intent(this.activity, CsoActivity.class);
            intent2.putExtra("title", "Customer Service");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("sidemenu7198")) {
            Intent intent2 = new Intent(this.activity, DaftarkanAgenActivity.class);
            intent2.putExtra("title", "Daftarkan Agen");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("sidemenu7197")) {
            Intent intent2 = new Intent(this.activity, TransferSaldoActivity.class);
            intent2.putExtra("title", "Transfer Saldo");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("sidemenu7199")) {
            Intent intent2 = new Intent(this.activity, ListPengirim.class);
            intent2.putExtra("title", "Pengirim Terdaftar");
            intent2.putExtra("jenis", "");
            this.activity.startActivity(intent2);
            return;
        } else if (code.equals("sidemenu7204")) {
            // sidemenu7204 hands the portal address to the system through ACTION_VIEW, while
            // sidemenu28972 shows a page under the same host inside WebViewActivity, so one goes
            // to whichever app handles the link and the other stays in this app.
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://portal.example"));
        } else if (code.equals("sidemenu7200")) {
            // Same lock check as code 71756, reading both preferences on every call, so switching
            // the lock takes effect the next time this code is handled without rebuilding the
            // handler.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
            boolean useAppLock = preferences.getBoolean("gunakanapplock", false);
            String passwordLock = preferences.getString("setpassword", null);
            if (!useAppLock || passwordLock == null || passwordLock.isEmpty()) {
                Intent intent2 = new Intent(this.activity, SettingsActivity.class);
                this.activity.startActivity(intent2);
            } else {
                showPasswordDialog();
            }
            return;
        } else if (code.equals("sidemenu7201")) {
            // sidemenu7201 starts Settings2Activity with no extras and no lock check, unlike the
            // two codes that open SettingsActivity.
            intent1 = new Intent(this.activity, Settings2Activity.class);
        } else if (code.equals("sidemenu28972")) {
            // WebViewActivity receives the page as the target extra together with modekhusus "1";
            // both are plain strings, and the URL is passed whole, trailing slash included.
            intent1 = new Intent(this.activity, WebViewActivity.class);
            intent1.putExtra("target", "https://portal.example/privacypolicy/");
            intent1.putExtra("modekhusus", "1");
        } else if (code.equals("sidemenu7202")) {
            // sidemenu7202 starts MainActivity with logout true but adds no flags, unlike
            // sidemenu7203, so how it sits in the task is left to MainActivity's declared launch
            // mode.
            intent1 = new Intent(this.activity, MainActivity.class);
            intent1.putExtra("logout", true);
        } else if (code.equals("sidemenu7203")) {
            // sidemenu7203 builds the same restart intent as the two Cancel handlers, so picking
            // it from the menu clears the task exactly like cancelling the password prompt.
            intent1 = Intent.makeRestartActivityTask(new Intent(this.activity, MainActivity.class).getComponent());
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent1.putExtra("keluar", true);
        } else {
            // Unknown codes, including any number with no branch of its own, end here without
            // starting anything or reporting an error.
            return;
        }
        // Reached only by branches that assigned intent1 and did not return, so the link,
        // Settings2Activity, web view, logout and restart cases all launch through this one call.
        this.activity.startActivity(intent1);
    }

    /**
     * Shows a non-cancelable prompt built from R.layout.login_agenpos and wires its two buttons:
     * the negative one, labelled from R.string.verifikasibayar, checks the typed text, and the
     * positive one labelled Cancel restarts the app. It returns right after show, so the outcome
     * arrives later through the click lambdas, both of which capture the EditText from this
     * inflation.
     */
    public void showPasswordDialog() {
        // Inflate the dialog layout
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.login_agenpos, null);

        // Create the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Each call inflates a new view, so a prompt shown again after a failed attempt starts
        // with an empty field and keeps no earlier text.
        builder.setView(dialogView);

        // Get reference to the EditText for password input
        EditText passwordInput = dialogView.findViewById(R.id.kodereferral);

        // setCancelable(false) blocks back and taps outside, so the prompt closes only through one
        // of its two buttons. Verification sits on the negative button and Cancel on the positive
        // one, so their on-screen order follows the platform's placement for those roles.
        builder.setCancelable(false)
                .setNegativeButton(activity.getString(R.string.verifikasibayar), (dialog, which) -> verifyPasswordAndOpenSettings(passwordInput, dialog, which))
                .setPositiveButton("Cancel", (dialog, which) -> restartAppToMainOnCancel(dialog, which));

        // Creating and showing the dialog must happen on the main thread, as for any dialog;
        // openMenuByCode calls this method on the same thread it runs on.
        AlertDialog dialog = builder.create();
        dialog.show();
    }



}
