/*
 * Robolectric tests for JadwalTrxActivity, run against the backend stub that the test base starts.
 * Helpers open the screen, wait for replies with waitFor, press dialog and popup-menu items, and
 * read list rows as the adapter's HashMaps. post() writes to the same server as a second client
 * would, so seed() can create schedules before or after the screen loads. Server-assigned ids
 * start at 1 and rise by one per seed, which several assertions rely on. The "latest" dialog,
 * popup and toast come from static Robolectric shadows, so each helper acts on whatever appeared
 * last.
 */
package com.quasarix.otoreport;

import static com.quasarix.otoreport.HomeFragmentTest.click;
import static com.quasarix.otoreport.HomeFragmentTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quasarix.otoreport.library.ApiExecutor;
import com.quasarix.otoreport.library.TextCipher;
import com.quasarix.otoreport.library.UserSession;
import com.quasarix.otoreport.library.setting;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class JadwalTrxActivityTest extends AppTestBase {
    static final int TITLE = 2131296730, LIST = 2131297046, SAVE = 2131296440, SCHEDULED = 2131297357,
            TABS = 2131297362, DAYS = 2131297467, WEEKLY_TIME = 2131296932, SHEET = 2131296396;
    static final String KEY = "kunci-AG0001-4b7e";

    Context app() {
        return RuntimeEnvironment.getApplication();
    }

    Intent screen() {
        return new Intent(app(), JadwalTrxActivity.class);
    }

    Intent newSchedule(String product, String destination) {
        return screen().putExtra("id", product).putExtra("tujuan", destination).putExtra("namaproduk", "Produk")
                .putExtra("namaprovider", "Provider");
    }

    /** Opens the screen and waits for its first list reply. */
    JadwalTrxActivity open(Intent intent) throws InterruptedException {
        // setup() runs the activity through create, start and resume, but the list arrives
        // asynchronously. A non-empty title is the signal that the first reply landed, and later
        // code that clears the title reuses this signal.
        JadwalTrxActivity activity = Robolectric.buildActivity(JadwalTrxActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(TITLE)).getText().length() > 0);
        return activity;
    }

    static String title(JadwalTrxActivity activity) {
        return ((TextView) activity.findViewById(TITLE)).getText().toString();
    }

    static ListView list(JadwalTrxActivity activity) {
        return activity.findViewById(LIST);
    }

    static HashMap row(JadwalTrxActivity activity, int position) {
        // Each adapter item is a map keyed by the row's fields, such as "iddata", "tujuan",
        // "jenisjadwal" and "status".
        return (HashMap) list(activity).getAdapter().getItem(position);
    }

    /** Waits for the dialog that answers a request and presses its button. */
    static AlertDialog reply(int button) throws InterruptedException {
        // The title check keeps a showing dialog without a title, such as the loading dialog that
        // closes() watches, from being taken for the answer.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().length() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, button);
        return dialog;
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Presses save in the schedule dialog and confirms. */
    static void save(AlertDialog scheduleDialog) {
        // The save button first raises a confirmation, and its positive button is what sends the
        // request.
        scheduleDialog.findViewById(SAVE).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits until the list holds this many rows. */
    static void rows(JadwalTrxActivity activity, int count) throws InterruptedException {
        // The adapter is null until the first reply, so it is checked before its count. The count
        // must match exactly, which lets a test wait for growth (21 to 25) as well as shrinkage
        // (to 0).
        waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount() == count);
    }

    static PopupMenu popup(JadwalTrxActivity activity, int position) {
        // The row view is built from the adapter rather than taken from a laid-out child. The item
        // click then reaches the screen's listener, which shows a popup menu, and the shadow
        // returns that latest popup.
        View row = list(activity).getAdapter().getView(position, null, list(activity));
        list(activity).performItemClick(row, position, position);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    static void choose(PopupMenu popup, int itemId) {
        // The listener is called directly with the item found by id. findItem returns null for an
        // id the menu lacks, which is how the popup tests assert hidden items.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Another client of the same member saves or changes a schedule on the server. */
    JSONObject post(String command, Map<String, String> values) throws Exception {
        // The request mirrors the app's own: the command goes under "D0001", the member code is
        // encrypted under "1001" and again with KEY under "1011", and "V1002" is fixed. Every
        // extra value is encrypted with KEY except "j101" and "3010", which go as plain text. The
        // post is synchronous and returns the server's JSON reply.
        TextCipher cipher = new TextCipher();
        HashMap<String, String> map = new HashMap<>();
        map.put("D0001", command);
        map.put("1001", TextCipher.encode(cipher.encrypt("AG0001", "")));
        map.put("1011", TextCipher.encode(cipher.encrypt("AG0001", KEY)));
        map.put("V1002", "66");
        for (Map.Entry<String, String> value : values.entrySet()) {
            map.put(value.getKey(), value.getKey().equals("j101") || value.getKey().equals("3010") ? value.getValue()
                    : TextCipher.encode(cipher.encrypt(value.getValue(), KEY)));
        }
        return new ApiExecutor().post(setting.serverUrl, map);
    }

    void seed(String destination) throws Exception {
        // Each seed adds one schedule for product S10 on 1 Dec 2030 at 12:30. The edit test later
        // expects that 12:30 to be prefilled.
        post("1001j", Map.of("j101", "B", "1101", "S10", "0101", destination, "3010", "1", "3110", "1 Dec 2030", "3011", "12:30"));
    }

    @Test
    public void anEmptyListShowsTheEmptyMessage() throws Exception {
        JadwalTrxActivity activity = open(screen());
        // With no rows on the server, the title falls back to the empty-list message and the
        // adapter holds nothing.
        assertEquals("Belum ada jadwal transaksi", title(activity));
        assertEquals(0, list(activity).getAdapter().getCount());
    }

    @Test
    public void showMoreLoadsTheNextPageAndTheMarkerGoesAfterTheLast() throws Exception {
        // 25 schedules get ids 1 to 25. The first page shows 20 rows plus a "showmore" marker at
        // position 20, making 21 rows.
        for (int i = 0; i < 25; i++) {
            seed("0812000000" + (10 + i));
        }
        JadwalTrxActivity activity = open(screen());
        assertEquals("Jadwal Transaksi (25)", title(activity));
        rows(activity, 21);
        assertEquals("showmore", row(activity, 20).get("iddata"));
        assertEquals("Tampilkan lebih banyak", row(activity, 20).get("jenisjadwal"));
        // Clicking the marker loads the remaining 5 rows. The marker is replaced, not kept, so
        // rows 21 to 25 sit at positions 20 to 24 and the count is 25.
        list(activity).performItemClick(list(activity).getAdapter().getView(20, null, list(activity)), 20, 20);
        rows(activity, 25);
        assertEquals("21", row(activity, 20).get("iddata"));
        assertEquals("25", row(activity, 24).get("iddata"));
        // The refresh item drops back to the first page of 21 rows. Loading more again must again
        // give id "21" at position 20, so no stale marker is left between the pages.
        activity.onOptionsItemSelected(new RoboMenuItem(2131297364));
        rows(activity, 21);
        list(activity).performItemClick(list(activity).getAdapter().getView(20, null, list(activity)), 20, 20);
        rows(activity, 25);
        assertEquals("no marker is left after a refresh", "21", row(activity, 20).get("iddata"));
        for (int id = 1; id <= 25; id++) {
            // Each command deletes one id on the server, so the final refresh must show an empty
            // list.
            post("1001s", Map.of("0101", "D", "k001", String.valueOf(id)));
        }
        activity.onOptionsItemSelected(new RoboMenuItem(2131297364));
        rows(activity, 0);
    }

    @Test
    public void theRefreshItemReloadsTheList() throws Exception {
        JadwalTrxActivity activity = open(screen());
        // The seed happens after the first load saw no rows, so only a real refetch can bring the
        // row count to 1.
        seed("081200001111");
        activity.onOptionsItemSelected(new RoboMenuItem(2131297364));
        rows(activity, 1);
        assertEquals("Jadwal Transaksi (1)", title(activity));
    }

    @Test
    public void aSearchListsTheMatchingDestinations() throws Exception {
        seed("081211112222");
        seed("085733334444");
        // A search intent carries its text in "query". Of the two seeded destinations, only the
        // one containing 0857 may be listed, and the title reports the query and the match count.
        JadwalTrxActivity activity = open(screen().setAction(Intent.ACTION_SEARCH).putExtra("query", "0857"));
        rows(activity, 1);
        assertEquals("085733334444", row(activity, 0).get("tujuan"));
        assertEquals("Hasil cari \"0857\" (1)", title(activity));
    }

    @Test
    public void aNewScheduleFromTheExtrasIsSavedAndListed() throws Exception {
        // With product and destination extras, the screen opens the schedule dialog at once, so
        // the latest alert dialog is that form. The saved row describes the product and
        // destination, and its default schedule type is "Sekali".
        JadwalTrxActivity activity = open(newSchedule("S10", "081200001111"));
        save(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Jadwal transaksi berhasil dibuat.", message(reply(DialogInterface.BUTTON_POSITIVE)));
        rows(activity, 1);
        assertEquals("Telkomsel 10.000 ke 081200001111", row(activity, 0).get("keterangan"));
        assertEquals("Sekali", row(activity, 0).get("jenisjadwal"));
    }

    @Test
    public void aWeeklyScheduleTakesTheTabTheDayAndTheTimeFromThePickers() throws Exception {
        JadwalTrxActivity activity = open(newSchedule("I10", "085600001111"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioButton) dialog.findViewById(SCHEDULED)).setChecked(true);
        RecyclerView tabs = dialog.findViewById(TABS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(2131296677).getVisibility());
        ((RadioButton) dialog.findViewById(2131297359)).setChecked(true);
        ((RadioButton) dialog.findViewById(SCHEDULED)).setChecked(true);
        // Leaving scheduled mode and entering it again changes which panel is visible. The later
        // assertion expects the saved type to match the panel shown at save time.
        assertEquals(View.GONE, dialog.findViewById(2131296677).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(2131296679).getVisibility());
        ((Spinner) dialog.findViewById(DAYS)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        EditText time = dialog.findViewById(WEEKLY_TIME);
        time.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", time.getText().toString());
        save(dialog);
        reply(DialogInterface.BUTTON_POSITIVE);
        rows(activity, 1);
        assertEquals("the weekly tab shown is the one saved", "Mingguan", row(activity, 0).get("jenisjadwal"));
        assertEquals("Setiap Rabu pukul 07:05", row(activity, 0).get("waktujadwal"));
    }

    @Test
    public void editingARowKeepsItsId() throws Exception {
        seed("081200001111");
        JadwalTrxActivity activity = open(screen());
        rows(activity, 1);
        // This popup item opens the form in edit mode, prefilled from the seeded row.
        choose(popup(activity, 0), 2131296617);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ubah Jadwal", ((TextView) dialog.findViewById(2131296261)).getText().toString());
        assertEquals("12:30", ((EditText) dialog.findViewById(2131296931)).getText().toString());
        dialog.findViewById(2131297532).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 11 is December and the row must read "2 Dec
        // 2030".
        picker.updateDate(2030, 11, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        save(dialog);
        assertEquals("Jadwal transaksi berhasil diubah.", message(reply(DialogInterface.BUTTON_POSITIVE)));
        // The list reloads asynchronously after the edit, so the test waits for the new text. It
        // then checks that the count is still 1 and the id is still "1", meaning the edit replaced
        // the row rather than adding one.
        waitFor(() -> "2 Dec 2030 pukul 12:30".equals(row(activity, 0).get("waktujadwal")));
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("1", row(activity, 0).get("iddata"));
    }

    @Test
    public void missingScheduleFieldsGiveTheToastAndSendNothing() throws Exception {
        // The "output" extra supplies a product list whose only entry has an empty code, so the
        // form cannot be completed.
        String output = "{\"0101\":[{\"kode\":\"\",\"bnama\":\"TELKOMSEL\",\"nama\":\"Tanpa kode\"}]}";
        JadwalTrxActivity activity = open(screen().putExtra("output", output).putExtra("tujuan", "081200001111"));
        save(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Lengkapi data jadwal terlebih dahulu", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(TITLE)).setText("");
        activity.onOptionsItemSelected(new RoboMenuItem(2131297364));
        waitFor(() -> title(activity).length() > 0);
        assertEquals("nothing was saved", "Belum ada jadwal transaksi", title(activity));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsReason() throws Exception {
        // The server rejects product "ZZZ", and the screen shows the server's reason under a
        // "Gagal" title.
        open(newSchedule("ZZZ", "081200001111"));
        save(ShadowAlertDialog.getLatestAlertDialog());
        AlertDialog error = reply(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Gagal", shadowOf(error).getTitle().toString());
        assertEquals("Produk tidak dikenal.", message(error));
    }

    /** The status code each reply carries instead of its own: null keeps it, "" drops it. */
    volatile String code;

    static void closes(AlertDialog loading) throws InterruptedException {
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void repliesTheScreenDoesNotHandleStillCloseTheLoadingDialog() throws Exception {
        backend.stop();
        // The stub is replaced by one that rewrites "0001" in each reply. remove followed by
        // putOpt with null leaves the key absent, so "" sends a reply with no status at all.
        backend = new BackendServer(DATA, 0) {
            @Override
            protected JSONObject answer(Map<String, String> fields) throws Exception {
                JSONObject reply = super.answer(fields);
                if (code != null) {
                    reply.remove("0001");
                    reply.putOpt("0001", code.isEmpty() ? null : code);
                }
                return reply;
            }
        };
        setting.serverUrl = backend.start(0);
        seed("081200001111");
        JadwalTrxActivity activity = open(screen());
        rows(activity, 1);
        // With "05" forced, a status change and then an edit save each get a reply the screen does
        // not act on, yet its loading dialog must still close.
        code = "05";
        choose(popup(activity, 0), 2131297269);
        closes(ShadowAlertDialog.getLatestAlertDialog());
        choose(popup(activity, 0), 2131296617);
        save(ShadowAlertDialog.getLatestAlertDialog());
        closes(ShadowAlertDialog.getLatestAlertDialog());
        // A reply missing the status entirely must close the refresh's loading dialog too.
        code = "";
        activity.onOptionsItemSelected(new RoboMenuItem(2131297364));
        closes(ShadowAlertDialog.getLatestAlertDialog());
        code = "05";
        // The member row is switched to AG9999 and a fresh screen loads its list under a forced
        // "05". That reply must still close the loading dialog.
        UserSession.getInstance(app()).updateTable("user", "idmem='AG9999'", "1");
        Robolectric.buildActivity(JadwalTrxActivity.class, screen()).setup();
        closes(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rowPopupsDeactivateActivateAndDeleteAfterConfirming() throws Exception {
        seed("081200001111");
        JadwalTrxActivity activity = open(screen());
        rows(activity, 1);
        PopupMenu active = popup(activity, 0);
        // An active row's popup offers deactivate but not activate. After deactivation the row's
        // status becomes "9", the menu swaps, and activation returns the status to "1".
        assertNull(active.getMenu().findItem(2131296335));
        choose(active, 2131297269);
        assertEquals("Jadwal berhasil dinonaktifkan.", message(reply(DialogInterface.BUTTON_POSITIVE)));
        waitFor(() -> "9".equals(row(activity, 0).get("status")));

        PopupMenu inactive = popup(activity, 0);
        assertNull(inactive.getMenu().findItem(2131297269));
        choose(inactive, 2131296335);
        reply(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "1".equals(row(activity, 0).get("status")));

        choose(popup(activity, 0), 2131296721);
        // Deleting asks for confirmation first. After the server's answer the list empties and the
        // title shows the empty message.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Jadwal berhasil dihapus.", message(reply(DialogInterface.BUTTON_POSITIVE)));
        waitFor(() -> "Belum ada jadwal transaksi".equals(title(activity)));
    }

    @Test
    public void copyAndLongPressPutTheDestinationOnTheClipboard() throws Exception {
        seed("081200001111");
        JadwalTrxActivity activity = open(screen());
        rows(activity, 1);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy item puts the row's description on the clipboard.
        choose(popup(activity, 0), 2131296536);
        assertEquals("Telkomsel 10.000 ke 081200001111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clipboard is cleared between the two checks, so the second assertion proves the long
        // press wrote it anew and also raised the toast.
        clipboard.setText("");
        View row = list(activity).getAdapter().getView(0, null, list(activity));
        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), row, 0, 0);
        assertEquals("Telkomsel 10.000 ke 081200001111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Telkomsel 10.000 ke 081200001111 disalin ke clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStatusChangeOnAScheduleGoneFromTheServerFails() throws Exception {
        seed("081200001111");
        JadwalTrxActivity activity = open(screen());
        rows(activity, 1);
        // The row is deleted on the server behind the screen's back. The screen still lists it, so
        // the status change reaches the server and comes back as not found.
        post("1001s", Map.of("0101", "D", "k001", "1"));
        choose(popup(activity, 0), 2131297269);
        assertEquals("Jadwal tidak ditemukan.", message(reply(DialogInterface.BUTTON_POSITIVE)));
    }

    /** Lets the sheet's animation run until it reaches the state. */
    static void settle(BottomSheetBehavior sheet, int state) {
        // This runs at most 100 steps of 50 ms, 5 simulated seconds in all, and stops early once
        // the state is reached. The assert fails if the sheet never gets there.
        for (int i = 0; i < 100 && sheet.getState() != state; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(state, sheet.getState());
    }

    @Test
    public void theProductSheetOpensFromTheMenuItsTilesUseScheduleModeAndBackClosesIt() throws Exception {
        JadwalTrxActivity activity = open(screen());
        BottomSheetBehavior sheet = BottomSheetBehavior.from(activity.findViewById(SHEET));
        // This menu item expands the product sheet. The tile starts PilihKategoriActivity with
        // "modejadwal" set to "1".
        activity.onOptionsItemSelected(new RoboMenuItem(2131297521));
        settle(sheet, BottomSheetBehavior.STATE_EXPANDED);
        activity.findViewById(2131297114).performClick();
        Intent intent = nextStarted();
        assertEquals(PilihKategoriActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("modejadwal"));
        // While the sheet is expanded, back only collapses it, so no activity is started.
        activity.onBackPressed();
        settle(sheet, BottomSheetBehavior.STATE_COLLAPSED);
        assertNull("back only closed the sheet", nextStarted());

        activity.onOptionsItemSelected(new RoboMenuItem(2131297521));
        settle(sheet, BottomSheetBehavior.STATE_EXPANDED);
        // An ACTION_DOWN at (10, 70) on this view also collapses the expanded sheet.
        activity.findViewById(2131297009).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 70, 0));
        settle(sheet, BottomSheetBehavior.STATE_COLLAPSED);
    }

    Intent status(String message) {
        // The screen listens for broadcasts whose action is the package name plus ".updsts". "act"
        // = "alert" shows a dialog titled by "judul" with "pesan" as its message.
        return new Intent(app().getPackageName() + ".updsts").putExtra("act", "alert").putExtra("judul", "Status")
                .putExtra("pesan", message);
    }

    @Test
    public void aSuccessfulTransactionBroadcastOffersItsReceipt() throws Exception {
        open(screen());
        app().sendBroadcast(status("Transaksi S10 ke 0812 SUKSES").putExtra("idtrx", "7788"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Transaksi S10 ke 0812 SUKSES", message(alert));
        // With "idtrx" present, the alert's negative button opens StrukTransaksi and passes that
        // id as "kodedata".
        click(alert, DialogInterface.BUTTON_NEGATIVE);
        Intent intent = nextStarted();
        assertEquals(StrukTransaksi.class.getName(), intent.getComponent().getClassName());
        assertEquals("7788", intent.getStringExtra("kodedata"));
    }

    @Test
    public void anImageNoticeOpensItsLinkInTheWebViewOrTheBrowser() throws Exception {
        open(screen());
        // "gbc" points at an image on the stub server and "lbc" at the link. With "trgbc" = "1",
        // the notice's button opens WebViewActivity with the link as "target".
        app().sendBroadcast(status("Promo baru").putExtra("gbc", setting.serverUrl.replace("/api", "/img/promo-pulsa.png"))
                .putExtra("lbc", "https://portal.example/promo").putExtra("tb1", "Lihat").putExtra("trgbc", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Promo baru", ((TextView) notice.findViewById(2131296951)).getText().toString());
        notice.findViewById(2131296870).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://portal.example/promo", page.getStringExtra("target"));

        // Without "trgbc", the notice's other button opens the link with ACTION_VIEW, outside the
        // app.
        app().sendBroadcast(status("Promo lain").putExtra("gbc", setting.serverUrl.replace("/api", "/img/promo-pulsa.png"))
                .putExtra("lbc", "https://portal.example/lain").putExtra("tb1", "Lihat"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(2131296454).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/lain", browser.getDataString());
    }

    @Test
    public void eachReplyUpdatesTheSessionRow() throws Exception {
        // The session row starts with stale balance and name values. After the list reply, both
        // must come from the reply, with the balance formatted with dot separators.
        UserSession.getInstance(app()).updateTable("user", "saldo='0', nama='lama'", "1");
        open(screen());
        assertEquals("1.250.000", UserSession.getInstance(app()).getUserDetails().get("saldo"));
        assertEquals("Budi Santoso", UserSession.getInstance(app()).getUserDetails().get("nama"));
    }

    @Test
    public void anUpdateReplyOnTheListOpensTheStore() throws Exception {
        backend.stop();
        backend = new BackendServer(DATA, 67);
        setting.serverUrl = backend.start(0);
        Robolectric.buildActivity(JadwalTrxActivity.class, screen()).setup();
        reply(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.quasarix.otoreport", nextStarted().getDataString());
    }

    @Test
    public void code04OnTheListLogsOut() throws Exception {
        // With member AG9999, the list reply leads to the dialog named in the test, and confirming
        // starts MainActivity with "logout" set to true.
        UserSession.getInstance(app()).updateTable("user", "idmem='AG9999'", "1");
        Robolectric.buildActivity(JadwalTrxActivity.class, screen()).setup();
        reply(DialogInterface.BUTTON_POSITIVE);
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("logout", false));
    }

    @Test
    public void aFailedListRequestShowsTheErrorDialogThatGoesHome() throws Exception {
        // With the stub stopped, the list request fails. The "Gagal Memuat" dialog's positive
        // button returns to MainActivity and sets refreshState to TRUE.
        backend.stop();
        Robolectric.buildActivity(JadwalTrxActivity.class, screen()).setup();
        AlertDialog error = reply(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Gagal Memuat", shadowOf(error).getTitle().toString());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Boolean.TRUE, MainActivity.refreshState.getValue());
    }

    @Test
    public void backAndTheToolbarGoHomeWithARefresh() throws Exception {
        JadwalTrxActivity activity = open(screen().putExtra("back", "main"));
        // refreshState is reset to FALSE before each action, so each TRUE afterwards proves that
        // this action set it.
        MainActivity.refreshState.setValue(Boolean.FALSE);
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Boolean.TRUE, MainActivity.refreshState.getValue());
        MainActivity.refreshState.setValue(Boolean.FALSE);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(2131297601);
        // Every ImageButton child of the toolbar is clicked, which covers its navigation button
        // without needing that button's id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Boolean.TRUE, MainActivity.refreshState.getValue());
    }
}
