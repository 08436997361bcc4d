/*
 * Shows the logged-in member's scheduled transactions fetched from a server, and lets the user
 * page through them, search by destination, and create, edit, delete or change the status of a
 * schedule. A list load runs loadList → requestList → ListTask (handed to ApiRequest.executeAsync)
 * → handleListResponse → responseHandler.onResponse, which rebuilds or extends dataList behind the
 * ListView. The schedule dialog writes its choices into activity fields such as mode, frequency,
 * selectedDate, selectedTime, selectedDay, selectedDateOfMonth, saveAction, scheduleId and the
 * product fields. SaveTask reads those same fields when the user confirms, so they must be set
 * before saveSchedule runs. Status changes go through StatusTask, and each of the three requests
 * shows a non-cancelable progress dialog that its handler dismisses. A broadcast receiver
 * registered in onResume and dropped in onPause or onStop turns status broadcasts into alert
 * dialogs.
 */
package com.quasarix.otoreport;

import app.home.MenuActionHandler;
import app.home.ResponseCallback;
import app.home.TransactionAdapter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ApiExecutor;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.TextCipher;
import com.quasarix.otoreport.library.UserSession;
import com.quasarix.otoreport.library.setting;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringHelper;

/**
 * Besides being the screen, the activity is the ResponseCallback for list results, reached through
 * responseHandler. It is also the OnItemSelectedListener for the weekday and day-of-month spinners
 * of the schedule dialog.
 */
public class JadwalTrxActivity extends AppCompatActivity implements ResponseCallback, AdapterView.OnItemSelectedListener {
    /**
     * Holds the JSONObject most recently returned by SaveTask or StatusTask. Because the field is
     * static, every instance of this activity shares it.
     */
    static JSONObject lastResponse;
    String memberId;
    /**
     * memberId and memberKey are read from the session in onCreate. memberKey is the key that
     * SaveTask and StatusTask pass to TextCipher.encrypt for member-scoped values.
     */
    String memberKey;
    UserSession userSession;
    /**
     * Receiver registered in onResume and kept here so onPause or onStop can unregister it. It is
     * reset to null afterwards so the second of those two callbacks finds nothing to unregister.
     */
    private BroadcastReceiver statusReceiver;
    /**
     * Read once in onCreate from the 'pesanalertaktif' preference, with true as the default. When
     * it is false, the status receiver ignores alert broadcasts entirely, and a change to the
     * preference is not seen until the activity is created again.
     */
    boolean alertEnabled;
    /**
     * Spinner adapters built once in onCreate and reused by every schedule dialog: seven weekday
     * labels and 28 day-of-month labels.
     */
    ArrayAdapter dayAdapter;
    ArrayAdapter dateAdapter;
    /**
     * Formats created in onCreate. dateFormat ('d MMM yyyy') produces the date shown and sent,
     * timeFormat ('HH:mm') gives the 24-hour time, and dateTimeFormat ('yyyy-MM-dd HH:mm:ss')
     * parses the stored timestamp of a schedule being edited.
     */
    SimpleDateFormat dateFormat;
    SimpleDateFormat timeFormat;
    SimpleDateFormat dateTimeFormat;
    /**
     * Tab adapter over the three labels in modeNames, recreated by each showScheduleDialog call.
     * Its selected index follows frequency minus one, or 100 when no tab should match.
     */
    private ModeTabAdapter modeAdapter;
    /**
     * Rebuilt by each showScheduleDialog call so that it writes into the date field of that
     * dialog.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * The bottom sheet holding the menu tiles. bottomSheetExpanded mirrors its state so that back
     * and touch handling can collapse it.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    MenuActionHandler menuHandler;
    private String level;
    /**
     * Every menu tile registered in onCreate, paired with its code, so the level check at the end
     * of tile setup can hide restricted tiles.
     */
    private ArrayList menuItems;
    ListView listView;
    /**
     * The '0101' array of the 'output' intent extra, scanned in onCreate for entries whose 'kode'
     * equals the 'id' extra.
     */
    private JSONArray outputArray;
    TransactionAdapter listAdapter;
    GlobalVariables globalVariables;
    setting settings;
    /**
     * Rows behind listAdapter, each a HashMap keyed as in onResponse. A first-page response
     * replaces the list and later pages append to it. When more rows remain, the last element is a
     * 'showmore' marker row.
     */
    ArrayList dataList;
    /**
     * The current schedule form. It is stored so the cancel button and the success handlers of
     * save and delete can dismiss it. It stays null until the form has been opened once.
     */
    private AlertDialog scheduleDialog;
    /**
     * Filters of the latest list request, written by ListTask before it posts. handleListResponse
     * hands them to onResponse, and the next-page tap reuses them.
     */
    String currentFilter1;
    String currentFilter2;
    String currentFilter3;
    /**
     * Takes the '0110' value of the last non-empty list response, or 0 after an empty one. It is
     * both the page parameter sent when the marker row is tapped and the first-page test: a value
     * of 20 or less resets the list.
     */
    int pageCount = 0;
    /**
     * The pageCount recorded at the previous marker tap. It is reset to 0 in onCreate and on each
     * first-page response.
     */
    int lastPageCount = 0;
    String info = "";
    /**
     * Set to 'main' only when the intent's 'back' extra is exactly 'main'. onBackPressed and the
     * toolbar then return to MainActivity with the refresh flag set.
     */
    String backTarget = "";
    HashMap userDetails = new HashMap<>();
    /**
     * Assigned to this activity in onCreate. handleListResponse calls it for every successful list
     * result without a null check.
     */
    public ResponseCallback responseHandler = null;
    /**
     * The three frequency labels, filled in onCreate. Tab positions 0, 1 and 2 map to frequency
     * '1', '2' and '3'.
     */
    private ArrayList modeNames = new ArrayList<>();
    /**
     * '1' is the option tied to the now layout (radio id 2131297359) and '2' is the scheduled
     * option. SaveTask sends it unencrypted under '3010', and the confirm check needs different
     * fields for each value.
     */
    private String mode = "1";
    private String selectedDate = "";
    /**
     * '1', '2' or '3', selecting the daily, weekly or monthly layout of the form. Scheduled mode
     * defaults to '2'.
     */
    private String frequency = "2";
    private String selectedTime = "";
    private String selectedDay = "";
    private String selectedDateOfMonth = "";
    /**
     * 'B' for a form opened without a stored mode and 'E' for one opened from an existing row.
     * SaveTask sends it unencrypted under 'j101'.
     */
    private String saveAction = "";
    /**
     * Id of the schedule being edited or acted on. The popup actions set it too, and SaveTask
     * sends it encrypted under 'k001'; it is empty for a new schedule.
     */
    private String scheduleId = "";
    private String productName = "";
    private String providerName = "";
    /**
     * Shared by every dialog. Nothing updates its time of day after construction, so the time
     * defaults count from when the activity was created. The date picker writes the chosen date
     * into it, so later dialogs start from the last picked date rather than today.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Kept in step with the bottom sheet by the callback registered in onCreate.
     */
    boolean bottomSheetExpanded = false;
    /**
     * The product and destination fields are seeded from intent extras in onCreate and overwritten
     * by each showScheduleDialog call; SaveTask reads them. An empty string means not supplied: it
     * hides the matching form row and is sent as an empty value.
     */
    private String productCode = "";
    private String destination = "";
    private String endUser = "";
    private String quantity = "";
    private String destinationDesc = "";
    private String endUserTitle = "";
    private String quantityTitle = "";
    /**
     * The whole JSON object parsed from the 'output' extra. Only its '0101' array is read.
     */
    private JSONObject output = null;

    /**
     * Builds and shows the schedule form for a new schedule (empty trxMode) or an existing one,
     * and primes every field SaveTask will read. As used below, trxDate is a 'yyyy-MM-dd HH:mm:ss'
     * timestamp, trxTime holds the day of month and trxDay the weekday number. Each must be empty
     * or parseable, because a date parse and Integer.parseInt run on them. The controls write the
     * shared fields directly, so cancelling leaves those values in place until the next call.
     */
    private void showScheduleDialog(String trxId, String kodeProduk, String namaProvider, String namaProduk,
            String tujuan, String qty, String enduser, String descnotujuan, String titleqty, String titlenoenduser,
            String trxMode, String trxFreq, String trxDate, String trxTime, String trxDay) {
        this.productCode = kodeProduk;
        this.destination = tujuan;
        this.quantity = qty;
        this.endUser = enduser;
        this.destinationDesc = descnotujuan;
        this.quantityTitle = titleqty;
        this.endUserTitle = titlenoenduser;
        // An empty trxMode marks a new schedule: saveAction 'B', immediate mode '1' and no id.
        // Otherwise saveAction is 'E', mode is taken as passed, and the passed id becomes
        // scheduleId, which SaveTask sends encrypted.
        if (trxMode.equals("")) {
            saveAction = "B";
            mode = "1";
            scheduleId = "";
        } else {
            saveAction = "E";
            mode = trxMode;
            scheduleId = trxId;
        }
        // Kept in the scheduleDialog field rather than a local, because later callbacks outside
        // this method dismiss the form through that field.
        scheduleDialog = new AlertDialog.Builder(this).create();
        // The layout and view ids are fixed resource constants. Each lookup must exist in the
        // inflated layout, or findViewById returns null and the following call on that view
        // throws.
        View dialogView = getLayoutInflater().inflate(2131493047, null);
        TextView providerText = (TextView) dialogView.findViewById(2131297297);
        TextView productCodeText = (TextView) dialogView.findViewById(2131296976);
        TextView productNameText = (TextView) dialogView.findViewById(2131296966);
        TextView titleText = (TextView) dialogView.findViewById(2131296261);
        TextView destinationDescText = (TextView) dialogView.findViewById(2131297571);
        TextView destinationText = (TextView) dialogView.findViewById(2131297265);
        TextView quantityTitleText = (TextView) dialogView.findViewById(2131297577);
        TextView quantityText = (TextView) dialogView.findViewById(2131296943);
        TextView endUserTitleText = (TextView) dialogView.findViewById(2131297554);
        TextView endUserText = (TextView) dialogView.findViewById(2131297266);
        LinearLayout quantityLayout = (LinearLayout) dialogView.findViewById(2131297530);
        LinearLayout endUserLayout = (LinearLayout) dialogView.findViewById(2131297526);
        destinationDescText.setText(this.destinationDesc);
        destinationText.setText(this.destination);
        // The quantity row appears only for a non-empty value other than '0'. For example, qty '0'
        // hides the row exactly as an empty qty does.
        if (!this.quantity.equals("") && !this.quantity.equals("0")) {
            quantityLayout.setVisibility(View.VISIBLE);
            quantityTitleText.setText(this.quantityTitle);
            quantityText.setText(this.quantity);
        } else {
            quantityLayout.setVisibility(View.GONE);
        }
        // The end-user row and its title appear only when an end-user value was supplied.
        if (!this.endUser.equals("")) {
            endUserLayout.setVisibility(View.VISIBLE);
            endUserTitleText.setText(this.endUserTitle);
            endUserText.setText(this.endUser);
        } else {
            endUserLayout.setVisibility(View.GONE);
        }
        providerText.setText(namaProvider);
        productCodeText.setText(this.productCode);
        productNameText.setText(namaProduk);
        LinearLayout nowLayout = (LinearLayout) dialogView.findViewById(2131297424);
        LinearLayout scheduleLayout = (LinearLayout) dialogView.findViewById(2131297416);
        LinearLayout dailyLayout = (LinearLayout) dialogView.findViewById(2131296678);
        LinearLayout weeklyLayout = (LinearLayout) dialogView.findViewById(2131296679);
        LinearLayout monthlyLayout = (LinearLayout) dialogView.findViewById(2131296677);
        RecyclerView periodList = (RecyclerView) dialogView.findViewById(2131297362);
        // Tab taps go to onFrequencySelected with the three frequency layouts captured, so the
        // callback can switch which one is visible.
        modeAdapter = new ModeTabAdapter(modeNames, (position, name, view) -> onFrequencySelected(dailyLayout,
                weeklyLayout, monthlyLayout, position, name, view));
        String day = trxDay;
        if (trxDay.equals("")) {
            // Calendar.SUNDAY maps to the last entry of the day list
            int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 2;
            // Worked values: Monday (2) gives index 0 and day '1', and Saturday (7) gives index 5
            // and day '6'. Sunday (1) gives -1, which is replaced by 6, so the day is '7'.
            day = String.valueOf((dayIndex == -1 ? 6 : dayIndex) + 1);
        }
        selectedDay = day;
        Spinner daySpinner = (Spinner) dialogView.findViewById(2131297467);
        Spinner dateSpinner = (Spinner) dialogView.findViewById(2131297468);
        daySpinner.setAdapter(dayAdapter);
        // The spinner position is the day minus one, so a stored trxDay has to be a number from
        // '1' to '7'. A non-numeric value throws NumberFormatException before the form opens.
        daySpinner.setSelection(Integer.parseInt(selectedDay) - 1);
        daySpinner.setOnItemSelectedListener(this);
        // Without a stored day of month, the default is today's day, folded onto the 28-entry
        // spinner.
        String dateOfMonth = trxTime;
        if (trxTime.equals("")) {
            int dateIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            // The 15th gives index 14 and '15'. The 30th gives index 29, which exceeds 27 and
            // becomes 0, so the default is '1'; days 29 to 31 all default to the 1st.
            dateOfMonth = String.valueOf((dateIndex > 27 ? 0 : dateIndex) + 1);
        }
        selectedDateOfMonth = dateOfMonth;
        dateSpinner.setAdapter(dateAdapter);
        // A stored day of month is likewise parsed and used as position minus one, so it must lie
        // between '1' and '28'.
        dateSpinner.setSelection(Integer.parseInt(selectedDateOfMonth) - 1);
        dateSpinner.setOnItemSelectedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        periodList.setLayoutManager(layoutManager);
        periodList.setItemAnimator(new DefaultItemAnimator());
        periodList.setAdapter(modeAdapter);
        RadioGroup modeGroup = (RadioGroup) dialogView.findViewById(2131297358);
        RadioButton nowButton = (RadioButton) dialogView.findViewById(2131297359);
        RadioButton scheduleButton = (RadioButton) dialogView.findViewById(2131297357);
        // Immediate mode selects index 100, past the three tabs, so no frequency tab matches the
        // selection, and all three frequency layouts are hidden.
        if (mode.equals("1")) {
            nowButton.setChecked(true);
            scheduleButton.setChecked(false);
            nowLayout.setVisibility(View.VISIBLE);
            scheduleLayout.setVisibility(View.GONE);
            modeAdapter.setSelectedIndex(100);
            modeAdapter.notifyDataSetChanged();
            dailyLayout.setVisibility(View.GONE);
            weeklyLayout.setVisibility(View.GONE);
            monthlyLayout.setVisibility(View.GONE);
        } else {
            scheduleButton.setChecked(true);
            nowButton.setChecked(false);
            nowLayout.setVisibility(View.GONE);
            scheduleLayout.setVisibility(View.VISIBLE);
            // A scheduled entry without a stored frequency falls back to weekly: frequency '2' and
            // tab index 1.
            if (trxFreq.equals("")) {
                frequency = "2";
                modeAdapter.setSelectedIndex(1);
                dailyLayout.setVisibility(View.GONE);
                weeklyLayout.setVisibility(View.VISIBLE);
                monthlyLayout.setVisibility(View.GONE);
            } else {
                frequency = trxFreq;
                // The tab index is the frequency minus one; for example, '3' selects tab 2 and
                // shows the monthly layout. A value outside '1' to '3' still sets an index but
                // leaves the three layouts as the layout file defines them.
                modeAdapter.setSelectedIndex(Integer.parseInt(trxFreq) - 1);
                if (trxFreq.equals("1")) {
                    dailyLayout.setVisibility(View.VISIBLE);
                    weeklyLayout.setVisibility(View.GONE);
                    monthlyLayout.setVisibility(View.GONE);
                }
                if (trxFreq.equals("2")) {
                    dailyLayout.setVisibility(View.GONE);
                    weeklyLayout.setVisibility(View.VISIBLE);
                    monthlyLayout.setVisibility(View.GONE);
                }
                if (trxFreq.equals("3")) {
                    dailyLayout.setVisibility(View.GONE);
                    weeklyLayout.setVisibility(View.GONE);
                    monthlyLayout.setVisibility(View.VISIBLE);
                }
            }
            modeAdapter.notifyDataSetChanged();
        }
        // Toggling the radio group rewrites mode. Choosing the scheduled option always resets
        // frequency to '2' and shows the weekly layout, discarding any earlier tab choice.
        // Returning to immediate mode moves the highlight back to index 100. The monthly layout is
        // hidden in both cases.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 2131297359) {
                    JadwalTrxActivity.this.mode = "1";
                    nowLayout.setVisibility(View.VISIBLE);
                    scheduleLayout.setVisibility(View.GONE);
                    JadwalTrxActivity.this.modeAdapter.setSelectedIndex(100);
                    JadwalTrxActivity.this.modeAdapter.notifyDataSetChanged();
                    dailyLayout.setVisibility(View.GONE);
                    weeklyLayout.setVisibility(View.GONE);
                } else {
                    JadwalTrxActivity.this.mode = "2";
                    JadwalTrxActivity.this.frequency = "2";
                    nowLayout.setVisibility(View.GONE);
                    scheduleLayout.setVisibility(View.VISIBLE);
                    JadwalTrxActivity.this.modeAdapter.setSelectedIndex(1);
                    JadwalTrxActivity.this.modeAdapter.notifyDataSetChanged();
                    dailyLayout.setVisibility(View.GONE);
                    weeklyLayout.setVisibility(View.VISIBLE);
                }
                monthlyLayout.setVisibility(View.GONE);
            }
        });
        EditText editTanggal = (EditText) dialogView.findViewById(2131297532);
        EditText editJamK = (EditText) dialogView.findViewById(2131296930);
        EditText editJamK2 = (EditText) dialogView.findViewById(2131296932);
        EditText editJamK3 = (EditText) dialogView.findViewById(2131296933);
        EditText editJamR = (EditText) dialogView.findViewById(2131296931);
        String time;
        // A new schedule defaults to five minutes after the shared calendar's time. Both the date
        // and the time come from the same shifted millisecond value, so a calendar reading 23:57
        // gives the time '00:02' and the next day's date.
        if (trxDate.equals("")) {
            long timeInMillis = calendar.getTimeInMillis();
            TimeUnit unit = TimeUnit.MINUTES;
            selectedDate = dateFormat.format(timeInMillis + unit.toMillis(5L));
            time = timeFormat.format(calendar.getTimeInMillis() + unit.toMillis(5L));
        } else {
            Date date;
            try {
                // An edited schedule's timestamp is split into the date and time shown. A value
                // not matching 'yyyy-MM-dd HH:mm:ss' is rethrown unchecked, so the form never
                // reaches show.
                date = dateTimeFormat.parse(trxDate);
            } catch (ParseException e1) {
                throw new RuntimeException(e1);
            }
            selectedDate = dateFormat.format(date);
            time = timeFormat.format(date);
        }
        // All four time fields start with this one value, and every time picker writes back into
        // the same selectedTime. Whichever picker was used last therefore supplies the time
        // SaveTask sends, whatever frequency is chosen.
        selectedTime = time;
        editTanggal.setText(selectedDate);
        editJamK.setText(selectedTime);
        editJamK2.setText(selectedTime);
        editJamK3.setText(selectedTime);
        editJamR.setText(selectedTime);
        // Picking a date writes into the shared calendar, so a later picker opens on that date and
        // later defaults derive from it. The text uses the same 'd MMM yyyy' pattern as
        // dateFormat, so selectedDate keeps one format.
        dateSetListener = (picker, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            editTanggal.setText(selectedDate = new SimpleDateFormat("d MMM yyyy", Locale.US)
                    .format(calendar.getTimeInMillis()));
        };
        editTanggal.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, so today stays selectable while earlier days
            // are blocked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
            datePickerDialog.show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        editJamK.setOnClickListener(v -> {
            // The field text must be 'HH:mm', as written by timeFormat or the picker. Its two
            // parts seed the picker; for example, '21:05' opens the picker at hour 21, minute 5.
            String[] timePart = editJamK.getText().toString().split(":");
            int hourOfDay = Integer.parseInt(timePart[0]);
            int minuteOfHour = Integer.parseInt(timePart[1]);
            // The last argument false makes the picker use a 12-hour display. The result is still
            // stored zero-padded in 24-hour form, so 9:05 PM becomes '21:05'.
            new TimePickerDialog(this, (picker, hour, minute) -> editJamK.setText(selectedTime = String.format(Locale.US,
                    "%02d:%02d", hour, minute)), hourOfDay, minuteOfHour, false).show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        // The other three time fields repeat the same handler. Each updates its own text but
        // writes the same selectedTime.
        editJamK2.setOnClickListener(v -> {
            String[] timePart = editJamK2.getText().toString().split(":");
            int hourOfDay = Integer.parseInt(timePart[0]);
            int minuteOfHour = Integer.parseInt(timePart[1]);
            new TimePickerDialog(this, (picker, hour, minute) -> editJamK2.setText(selectedTime = String.format(Locale.US,
                    "%02d:%02d", hour, minute)), hourOfDay, minuteOfHour, false).show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        editJamK3.setOnClickListener(v -> {
            String[] timePart = editJamK3.getText().toString().split(":");
            int hourOfDay = Integer.parseInt(timePart[0]);
            int minuteOfHour = Integer.parseInt(timePart[1]);
            new TimePickerDialog(this, (picker, hour, minute) -> editJamK3.setText(selectedTime = String.format(Locale.US,
                    "%02d:%02d", hour, minute)), hourOfDay, minuteOfHour, false).show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        editJamR.setOnClickListener(v -> {
            String[] timePart = editJamR.getText().toString().split(":");
            int hourOfDay = Integer.parseInt(timePart[0]);
            int minuteOfHour = Integer.parseInt(timePart[1]);
            new TimePickerDialog(this, (picker, hour, minute) -> editJamR.setText(selectedTime = String.format(Locale.US,
                    "%02d:%02d", hour, minute)), hourOfDay, minuteOfHour, false).show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        Button btnBatal = (Button) dialogView.findViewById(2131296410);
        Button btnKirim = (Button) dialogView.findViewById(2131296440);
        int titleRes;
        // The title is chosen by whether an id was passed, a separate test from the trxMode check
        // above: an empty trxId picks one title resource and any other value picks the second.
        if (trxId.equals("")) {
            titleRes = 2131755626;
        } else {
            titleRes = 2131755157;
        }
        titleText.setText(titleRes);
        btnBatal.setOnClickListener(v -> scheduleDialog.dismiss());
        // Sending first asks for confirmation. The fields are validated only when the user
        // accepts, and a failed check shows a toast while the form stays open.
        btnKirim.setOnClickListener(v -> {
            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(this);
            confirmDialog.setTitle(2131755301);
            confirmDialog.setMessage(2131755043);
            confirmDialog.setPositiveButton(2131755706, (di, which) -> {
                // The check passes when mode is set, there is either an id or a product code, and
                // the time is set together with a date for mode '1' or a frequency for mode '2'.
                // For example, mode '2', frequency '3' and time '08:00' pass with no date. Mode
                // '1' with an empty selectedDate, or any other mode value, shows the toast
                // instead.
                if (!mode.equals("") && (!trxId.equals("") || !productCode.equals(""))
                        && (mode.equals("1") && !selectedDate.equals("") && !selectedTime.equals("")
                        || mode.equals("2") && !frequency.equals("") && !selectedTime.equals(""))) {
                    saveSchedule();
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(2131755586), Toast.LENGTH_SHORT).show();
                }
            });
            confirmDialog.setNegativeButton(2131755646, (di, which) -> di.cancel());
            confirmDialog.show();
        });
        scheduleDialog.setView(dialogView);
        scheduleDialog.show();
    }

    /**
     * Highlights the tapped tab, sets frequency to position plus one and shows the matching
     * layout. Positions 0 and 1 fall through to hide the monthly layout at the end; position 2
     * shows it and returns early. Any other position changes only the highlight and leaves
     * frequency as it was.
     */
    private void onFrequencySelected(LinearLayout dailyLayout, LinearLayout weeklyLayout,
            LinearLayout monthlyLayout, int position, String name, View view) {
        modeAdapter.setSelectedIndex(position);
        modeAdapter.notifyDataSetChanged();
        if (position == 0) {
            frequency = "1";
            dailyLayout.setVisibility(View.VISIBLE);
            weeklyLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            frequency = "2";
            dailyLayout.setVisibility(View.GONE);
            weeklyLayout.setVisibility(View.VISIBLE);
        } else {
            if (position == 2) {
                frequency = "3";
                dailyLayout.setVisibility(View.GONE);
                weeklyLayout.setVisibility(View.GONE);
                monthlyLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        monthlyLayout.setVisibility(View.GONE);
    }

    /**
     * Shows a non-cancelable progress dialog and hands a ListTask to ApiRequest.executeAsync. The
     * result is cast to JSONObject and passed with the dialog to handleListResponse, which
     * dismisses it on every path. params must hold the page and the three filters in that order,
     * as loadList builds it.
     */
    private void requestList(ArrayList params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(2131493051);
        AlertDialog dialog = builder.create();
        // runOnUiThread runs the show at once when already on the UI thread and posts it
        // otherwise, the same route every dismiss in the handlers takes.
        runOnUiThread(() -> dialog.show());
        new ApiRequest().executeAsync(new ListTask(params), result -> handleListResponse(dialog, (JSONObject) result));
    }

    /**
     * Uses the same progress pattern for a SaveTask. The task reads the form fields from the
     * activity when it runs, not when saveSchedule is called.
     */
    private void saveSchedule() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(2131493051);
        AlertDialog dialog = builder.create();
        runOnUiThread(() -> dialog.show());
        new ApiRequest().executeAsync(new SaveTask(), result -> handleSaveResponse(dialog, (JSONObject) result));
    }

    /**
     * Sends a status action code for a schedule id; the popup menu supplies 'A', 'N' or 'D'. The
     * code is also passed to handleStatusResponse, so only a successful 'D' closes the schedule
     * form.
     */
    private void changeStatus(String statusAction, String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(2131493051);
        AlertDialog dialog = builder.create();
        runOnUiThread(() -> dialog.show());
        new ApiRequest().executeAsync(new StatusTask(statusAction, id),
                result -> handleStatusResponse(dialog, statusAction, (JSONObject) result));
    }

    /**
     * Picks one of four outcomes from which keys the response carries, tested in this order:
     * success ('0001' present and 'saldo' non-null), a three-text prompt ('0101' to '0103'), code
     * '04' with two texts, and a fallback that also covers a null response. Texts are decrypted
     * with TextCipher before display. A response lacking '0001' makes the first getString throw,
     * lands in the catch and shows no dialog, while the finally still queues a dismiss of the
     * progress dialog.
     */
    private void handleListResponse(AlertDialog dialog, JSONObject object) {
        TextCipher cipher = new TextCipher();
        try {
            if (object != null && object.getString("0001") != null && !object.isNull("saldo")) {
                (userSession = UserSession.getInstance(getApplicationContext()))
                        .updateTable("user", userValues(object), "1");
                // On success the local 'user' row has already been refreshed with the six profile
                // values. The response and the filters stored by ListTask then go to
                // responseHandler.onResponse on the UI thread.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    responseHandler.onResponse(object, currentFilter1, currentFilter2, currentFilter3);
                });
                return;
            }
            Runnable runnable;
            // When all three texts are present, they become the title, message and button label of
            // a prompt, whatever '0001' says.
            if (object != null && !object.isNull("0101") && !object.isNull("0102") && !object.isNull("0103")) {
                String title = new String(cipher.decrypt(object.getString("0101"), ""));
                String message = new String(cipher.decrypt(object.getString("0102"), ""));
                String button = new String(cipher.decrypt(object.getString("0103"), ""));
                runnable = () -> {
                    dialog.dismiss();
                    new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                            .setPositiveButton(button, (di, which) -> {
                                di.cancel();
                                // The button opens this app's store page through a market: URI. It
                                // falls back to the web page when no activity can handle market
                                // links and startActivity throws ActivityNotFoundException. The
                                // save and status handlers repeat this prompt unchanged.
                                String packageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + packageName)));
                                } catch (ActivityNotFoundException e1) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                }
                            }).show();
                };
            } else if (object != null && !object.isNull("0001") && !object.isNull("0101") && !object.isNull("0102")) {
                // Only code '04' gets a dialog here; its button starts MainActivity with the
                // 'logout' extra set to true. Any other code with these keys returns, leaving just
                // the dismiss in the finally.
                if (!object.getString("0001").equals("04")) {
                    return;
                }
                String title = new String(cipher.decrypt(object.getString("0101"), ""));
                String message = new String(cipher.decrypt(object.getString("0102"), ""));
                runnable = () -> {
                    dialog.dismiss();
                    new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                            .setPositiveButton(2131755482, (di, which) -> {
                                di.cancel();
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.putExtra("logout", true);
                                startActivity(intent);
                            }).show();
                };
            } else {
                // Any other shape, including a null response, shows fixed resource texts. Its
                // button sets MainActivity.refreshState to true and starts MainActivity.
                runnable = () -> {
                    dialog.dismiss();
                    new AlertDialog.Builder(this).setTitle(2131755159).setMessage(2131755468)
                            .setPositiveButton(2131755272, (di, which) -> {
                                di.cancel();
                                MainActivity.refreshState.setValue(Boolean.TRUE);
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            }).show();
                };
            }
            runOnUiThread(runnable);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Runs on every path, including the early returns and exceptions, so the progress
            // dialog never stays up. Where a branch already dismissed it, this second dismiss
            // finds the dialog no longer showing.
            runOnUiThread(() -> dialog.dismiss());
        }
    }

    /**
     * Builds the assignment list passed to updateTable, quoting each value with
     * DatabaseUtils.sqlEscapeString so embedded quotes are doubled. For example, a value A'B
     * becomes 'A''B'. All six keys are required: a missing one throws JSONException, which aborts
     * the caller's success branch before any dialog or list update.
     */
    private static String userValues(JSONObject object) throws JSONException {
        return "level=" + DatabaseUtils.sqlEscapeString(object.getString("level"))
                + ", saldo=" + DatabaseUtils.sqlEscapeString(object.getString("saldo"))
                + ", komisi=" + DatabaseUtils.sqlEscapeString(object.getString("komisi"))
                + ", poin=" + DatabaseUtils.sqlEscapeString(object.getString("poin"))
                + ", nama=" + DatabaseUtils.sqlEscapeString(object.getString("nama"))
                + ", flashnews=" + DatabaseUtils.sqlEscapeString(object.getString("flashnews"));
    }

    /**
     * Handles the SaveTask reply with the same key-based branches as handleListResponse, except
     * that success is split by '0001'. Code '00' shows the decrypted message ('0101') and title
     * ('1001'); its OK closes the form and reloads page '0' without filters. Code '01' shows an
     * error with the decrypted '0101' or a fallback resource string. Any other code returns, with
     * only the progress dialog dismissed.
     */
    private void handleSaveResponse(AlertDialog dialog, JSONObject object) {
        try {
            TextCipher cipher = new TextCipher();
            if (object != null && object.getString("0001") != null && !object.isNull("saldo")) {
                // The local user row is refreshed before the code is examined, so balances update
                // even when the save is rejected.
                String code = object.getString("0001");
                (userSession = UserSession.getInstance(getApplicationContext()))
                        .updateTable("user", userValues(object), "1");
                if (code.equals("00")) {
                    // A decryption failure or missing key here is only logged and no result dialog
                    // appears. The outer finally still dismisses the progress dialog.
                    try {
                        String message = new String(cipher.decrypt(object.getString("0101"), ""));
                        String title = new String(cipher.decrypt(object.getString("1001"), ""));
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> {
                                        di.cancel();
                                        scheduleDialog.dismiss();
                                        loadList("0", "", "", "");
                                    }).show();
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    if (!code.equals("01")) {
                        return;
                    }
                    try {
                        String message = !object.isNull("0101") ? new String(cipher.decrypt(object.getString("0101"), ""))
                                : getApplicationContext().getString(2131755468);
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            new AlertDialog.Builder(this).setTitle(2131755170).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> di.cancel()).show();
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else if (object != null && !object.isNull("0101") && !object.isNull("0102") && !object.isNull("0103")) {
                // This prompt branch is identical to the one in handleListResponse, including the
                // store-page fallback.
                String title = new String(cipher.decrypt(object.getString("0101"), ""));
                String message = new String(cipher.decrypt(object.getString("0102"), ""));
                String button = new String(cipher.decrypt(object.getString("0103"), ""));
                runOnUiThread(() -> {
                    dialog.dismiss();
                    new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                            .setPositiveButton(button, (di, which) -> {
                                di.cancel();
                                String packageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + packageName)));
                                } catch (ActivityNotFoundException e1) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                }
                            }).show();
                });
            } else {
                // Unlike the list handler, the fallback here shows an error dialog with the
                // decrypted '0101' when present, instead of navigating to MainActivity. Code '04'
                // still gets the logout dialog, and other codes with those keys show nothing.
                Runnable runnable;
                if (object != null && !object.isNull("0001") && !object.isNull("0101") && !object.isNull("0102")) {
                    if (!object.getString("0001").equals("04")) {
                        return;
                    }
                    String title = new String(cipher.decrypt(object.getString("0101"), ""));
                    String message = new String(cipher.decrypt(object.getString("0102"), ""));
                    runnable = () -> {
                        dialog.dismiss();
                        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                                .setPositiveButton(2131755482, (di, which) -> {
                                    di.cancel();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.putExtra("logout", true);
                                    startActivity(intent);
                                }).show();
                    };
                } else {
                    // A null response also ends here and gets the fallback resource text.
                    String message = object != null && !object.isNull("0101")
                            ? new String(cipher.decrypt(object.getString("0101"), ""))
                            : getApplicationContext().getString(2131755468);
                    runnable = () -> {
                        dialog.dismiss();
                        new AlertDialog.Builder(this).setTitle(2131755170).setMessage(message)
                                .setPositiveButton("OK", (di, which) -> di.cancel()).show();
                    };
                }
                runOnUiThread(runnable);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            runOnUiThread(() -> dialog.dismiss());
        }
    }

    /**
     * Mirrors handleSaveResponse for StatusTask replies. The one difference is on success: OK
     * closes the schedule form only for a 'D' action, then reloads page '0' without filters.
     */
    private void handleStatusResponse(AlertDialog dialog, String statusAction, JSONObject object) {
        try {
            TextCipher cipher = new TextCipher();
            if (object != null && object.getString("0001") != null && !object.isNull("saldo")) {
                String code = object.getString("0001");
                (userSession = UserSession.getInstance(getApplicationContext()))
                        .updateTable("user", userValues(object), "1");
                if (code.equals("00")) {
                    try {
                        String message = new String(cipher.decrypt(object.getString("0101"), ""));
                        String title = new String(cipher.decrypt(object.getString("1001"), ""));
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> {
                                        di.cancel();
                                        if (statusAction.equals("D")) {
                                            // scheduleDialog stays null until the form has been
                                            // opened once, and a status change can come straight
                                            // from the list, so the dismiss needs the null check.
                                            Dialog current = this.scheduleDialog;
                                            if (current != null) {
                                                current.dismiss();
                                            }
                                        }
                                        loadList("0", "", "", "");
                                    }).show();
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    if (!code.equals("01")) {
                        return;
                    }
                    try {
                        String message = !object.isNull("0101") ? new String(cipher.decrypt(object.getString("0101"), ""))
                                : getApplicationContext().getString(2131755468);
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            new AlertDialog.Builder(this).setTitle(2131755170).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> di.cancel()).show();
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else if (object != null && !object.isNull("0101") && !object.isNull("0102") && !object.isNull("0103")) {
                String title = new String(cipher.decrypt(object.getString("0101"), ""));
                String message = new String(cipher.decrypt(object.getString("0102"), ""));
                String button = new String(cipher.decrypt(object.getString("0103"), ""));
                runOnUiThread(() -> {
                    dialog.dismiss();
                    new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                            .setPositiveButton(button, (di, which) -> {
                                di.cancel();
                                String packageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + packageName)));
                                } catch (ActivityNotFoundException e1) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                }
                            }).show();
                });
            } else {
                Runnable runnable;
                if (object != null && !object.isNull("0001") && !object.isNull("0101") && !object.isNull("0102")) {
                    if (!object.getString("0001").equals("04")) {
                        return;
                    }
                    String title = new String(cipher.decrypt(object.getString("0101"), ""));
                    String message = new String(cipher.decrypt(object.getString("0102"), ""));
                    runnable = () -> {
                        dialog.dismiss();
                        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                                .setPositiveButton(2131755482, (di, which) -> {
                                    di.cancel();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.putExtra("logout", true);
                                    startActivity(intent);
                                }).show();
                    };
                } else {
                    String message = object != null && !object.isNull("0101")
                            ? new String(cipher.decrypt(object.getString("0101"), ""))
                            : getApplicationContext().getString(2131755468);
                    runnable = () -> {
                        dialog.dismiss();
                        new AlertDialog.Builder(this).setTitle(2131755170).setMessage(message)
                                .setPositiveButton("OK", (di, which) -> di.cancel()).show();
                    };
                }
                runOnUiThread(runnable);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            runOnUiThread(() -> dialog.dismiss());
        }
    }

    /**
     * Dispatches a popup menu choice for the row at position in list, the dataList captured when
     * the row was tapped. Status choices store the row's 'iddata' in scheduleId before
     * changeStatus runs. Every branch, including an unknown id, reports the click as handled.
     */
    private boolean onPopupItemClick(ArrayList list, int position, MenuItem item) {
        HashMap map = (HashMap) list.get(position);
        switch (item.getItemId()) {
            case 2131296335:
                changeStatus("A", scheduleId = (String) map.get("iddata"));
                return true;
            case 2131296536:
                {
                    // Copies the row's 'pesancp' text, which onResponse fills from the server's
                    // 'infotujuan', to the clipboard and confirms it with a toast.
                    String text = (String) map.get("pesancp");
                    ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("dikopi", text));
                    Toast.makeText(getApplicationContext(), text + " " + getApplicationContext().getString(2131755147), Toast.LENGTH_SHORT)
                            .show();
                    return true;
                }
            case 2131296617:
                // Opens the form prefilled from the row: 'tanggal' goes in as the timestamp, 'tgl'
                // as the day of month and 'hari' as the weekday. A non-empty 'jenis' makes it an
                // edit with saveAction 'E'.
                showScheduleDialog((String) map.get("iddata"), (String) map.get("kodeproduk"),
                        (String) map.get("namaprovider"), (String) map.get("namaproduk"), (String) map.get("tujuan"),
                        (String) map.get("qty"), (String) map.get("enduser"), (String) map.get("descnotujuan"),
                        (String) map.get("textqty"), (String) map.get("textnoenduser"), (String) map.get("jenis"),
                        (String) map.get("frekuensi"), (String) map.get("tanggal"), (String) map.get("tgl"),
                        (String) map.get("hari"));
                return true;
            case 2131296721:
                {
                    // Only deletion asks for confirmation before sending action 'D'. scheduleId is
                    // assigned only when the user accepts.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(2131755301);
                    builder.setMessage(2131755043);
                    builder.setPositiveButton(2131755706,
                            (di, which) -> changeStatus("D", scheduleId = (String) map.get("iddata")));
                    builder.setNegativeButton(2131755646, (di, which) -> di.cancel());
                    builder.show();
                    return true;
                }
            case 2131297269:
                // Action 'N' is sent at once, like 'A', with no confirmation step.
                changeStatus("N", scheduleId = (String) map.get("iddata"));
                return true;
            default:
                return true;
        }
    }

    /**
     * Handles a tap on a list row, using the filters captured when onResponse attached this
     * listener. The marker row requests the next page, and any other row opens a popup menu chosen
     * by the row's 'status'.
     */
    private void onListItemClick(String filter1, String filter2, String filter3, AdapterView parent, View itemView,
            int position, long rowId) {
        ArrayList list = this.dataList;
        // The key is read from a text view in the tapped row and compared with 'showmore', the
        // 'iddata' of the marker row built in onResponse.
        String rowKey = ((TextView) itemView.findViewById(2131296855)).getText().toString();
        HashMap map = (HashMap) list.get(position);
        if (rowKey.equals("showmore")) {
            // pageCount, the '0110' value of the last response, is sent as the page parameter. For
            // example, after a response with '0110' of 20, the tap requests page '20' with the
            // same filters.
            loadList(Integer.toString(this.pageCount), filter1, filter2, filter3);
            // The marker row is removed only when pageCount differs from the value recorded at the
            // previous tap. If a response repeats the same '0110', the marker stays where it is.
            // lastPageCount then records the page just requested.
            if (lastPageCount != this.pageCount) {
                this.dataList.remove(position);
            }
            lastPageCount = this.pageCount;
            listAdapter.notifyDataSetChanged();
        } else {
            TextView anchor = (TextView) itemView.findViewById(2131297663);
            PopupMenu menu = new PopupMenu(getApplicationContext(), anchor);
            int menuRes;
            // Status '9', status '1' and any other value each select a different popup menu
            // resource, so the actions offered depend on the row's status.
            if (((String) map.get("status")).equals("9")) {
                menuRes = 2131558419;
            } else if (((String) map.get("status")).equals("1")) {
                menuRes = 2131558420;
            } else {
                menuRes = 2131558418;
            }
            menu.getMenuInflater().inflate(menuRes, menu.getMenu());
            menu.show();
            // The listener captures this list and position, so a list replaced by a later response
            // does not change which map the chosen action reads.
            menu.setOnMenuItemClickListener(item -> onPopupItemClick(list, position, item));
        }
    }

    /**
     * An empty query does nothing and leaves the list unloaded. Otherwise page '0' is requested
     * with 'tujuan=' plus the query as the first filter; for example, '0812' becomes
     * 'tujuan=0812'.
     */
    private void searchDestination(String query) {
        if (!query.equals("")) {
            loadList("0", "tujuan=" + query, "", "");
        }
    }

    /**
     * Packs the page and three filters into the positional list that ListTask reads by index 0 to
     * 3; changing the order changes what the server receives.
     */
    public void loadList(String halaman, String filter1, String filter2, String filter3) {
        ArrayList params = new ArrayList<>();
        params.add(halaman);
        params.add(filter1);
        params.add(filter2);
        params.add(filter3);
        requestList(params);
    }

    /**
     * Turns a list response into rows. A '0101' that is not a JSON array, or a '1001' of zero or
     * less, gives an empty list, pageCount 0 and a fixed empty text. Otherwise '0111' becomes the
     * header, '1001' the total and '0110' pageCount. With a total of 45: '0110' 20 starts a new
     * list plus a marker; page '20' returning 40 appends a marker too; page '40' returning 45 adds
     * no marker, because 45 is not below 45.
     */
    @Override
    public void onResponse(JSONObject response, String filter1, String filter2, String filter3) {
        int total = 0;
        try {
            if (!new ApiClient().isJsonArray(response.getString("0101")) || response.getInt("1001") <= 0) {
                dataList = new ArrayList<>();
                listAdapter = new TransactionAdapter(this, dataList);
                this.pageCount = 0;
                ((TextView) findViewById(2131296730)).setText(getString(2131755463));
            } else {
                String title = response.getString("0111");
                total = response.getInt("1001");
                this.pageCount = response.getInt("0110");
                ((TextView) findViewById(2131296730)).setText(title);
                // later pages are appended to the current list
                if (this.pageCount <= 20) {
                    // A pageCount of 20 or less is treated as a first page, which resets the list,
                    // its adapter and lastPageCount. Larger values keep the existing list and
                    // adapter, so the new rows are appended.
                    dataList = new ArrayList<>();
                    listAdapter = new TransactionAdapter(this, dataList);
                    lastPageCount = 0;
                }
                JSONArray jsonArray = response.getJSONArray("0101");
                // Each element must carry every key read below, or getString throws. Rows parsed
                // before the failing element stay in the list, and the catch skips only the rest
                // of the parsing. 'infotujuan' fills both 'keterangan' and 'pesancp'.
                if (jsonArray.length() > 0) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        HashMap map = new HashMap<>();
                        map.put("iddata", jsonObject.getString("id"));
                        map.put("kodereseller", jsonObject.getString("kode_reseller"));
                        map.put("keterangan", jsonObject.getString("infotujuan"));
                        map.put("pesancp", jsonObject.getString("infotujuan"));
                        map.put("jenisjadwal", jsonObject.getString("jenistxt"));
                        map.put("waktujadwal", jsonObject.getString("infowaktu"));
                        map.put("jenis", jsonObject.getString("jenis"));
                        map.put("frekuensi", jsonObject.getString("frekuensi"));
                        map.put("tanggal", jsonObject.getString("tanggal"));
                        map.put("tgl", jsonObject.getString("tgl"));
                        map.put("hari", jsonObject.getString("hari"));
                        map.put("status", jsonObject.getString("status"));
                        map.put("kodeproduk", jsonObject.getString("kodeproduk"));
                        map.put("tujuan", jsonObject.getString("tujuan"));
                        map.put("qty", jsonObject.getString("qty"));
                        map.put("enduser", jsonObject.getString("enduser"));
                        map.put("namaproduk", jsonObject.getString("namaproduk"));
                        map.put("namaprovider", jsonObject.getString("namaprovider"));
                        map.put("descnotujuan", jsonObject.getString("descnotujuan"));
                        map.put("textnoenduser", jsonObject.getString("textnoenduser"));
                        map.put("textqty", jsonObject.getString("textqty"));
                        dataList.add(map);
                    }
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        listView = (ListView) findViewById(2131297046);
        // total stays 0 when the empty branch ran or parsing failed before '1001' was read, so no
        // marker row is added in those cases.
        int loaded = this.pageCount;
        if (loaded > 0 && loaded < total) {
            // marker row that loads the next page when tapped
            HashMap map = new HashMap<>();
            // Every key a regular row has is present with an empty value, plus 'keterangan2'.
            // 'iddata' 'showmore' is what onListItemClick tests, and 'jenisjadwal' carries the
            // visible label.
            map.put("iddata", "showmore");
            map.put("kodereseller", "");
            map.put("keterangan", "");
            map.put("keterangan2", "");
            map.put("pesancp", "");
            map.put("jenisjadwal", getString(2131755595));
            map.put("waktujadwal", "");
            map.put("jenis", "");
            map.put("frekuensi", "");
            map.put("tanggal", "");
            map.put("tgl", "");
            map.put("hari", "");
            map.put("status", "");
            map.put("kodeproduk", "");
            map.put("tujuan", "");
            map.put("qty", "");
            map.put("enduser", "");
            map.put("namaproduk", "");
            map.put("namaprovider", "");
            map.put("descnotujuan", "");
            map.put("textnoenduser", "");
            map.put("textqty", "");
            dataList.add(map);
        }
        // The notify is what makes appended pages appear, since for those the ListView keeps the
        // adapter it already has.
        listAdapter.notifyDataSetChanged();
        // A long press copies the text of one view in the row to the clipboard. Both listeners are
        // set again on every response, so the tap listener always carries the latest filters.
        listView.setOnItemLongClickListener((parent, itemView, position, rowId) -> {
            String text = ((TextView) itemView.findViewById(2131297323)).getText().toString();
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("dikopi", text));
            Toast.makeText(getApplicationContext(), text + " " + getApplicationContext().getString(2131755146), Toast.LENGTH_SHORT).show();
            return true;
        });
        listView.setOnItemClickListener((parent, itemView, position, rowId) -> onListItemClick(filter1, filter2,
                filter3, parent, itemView, position, rowId));
        // Only a first-page result attaches the newly created adapter. Later pages keep the
        // adapter already attached, which shares the dataList that was appended to.
        if (this.pageCount <= 20) {
            listView.setAdapter(listAdapter);
        }
    }

    /**
     * Back first collapses an expanded bottom sheet. Otherwise, when the activity was opened with
     * back='main', it starts MainActivity with the refresh flag set instead of taking the default
     * back handling.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetExpanded) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (backTarget.equals("main")) {
            MainActivity.refreshState.setValue(Boolean.TRUE);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets up the screen in a fixed order. Session values (memberId, memberKey, level) come first,
     * because the tiles' visibility depends on level. Then come the bottom sheet and tiles, then
     * the list, spinner data and formats that showScheduleDialog needs, then the first load or
     * search. The intent extras come last and may open the schedule form directly, which requires
     * the formats and adapters to exist already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492912);
        Toolbar toolbar = (Toolbar) findViewById(2131297601);
        setSupportActionBar(toolbar);
        // The cast requires the application object to be a GlobalVariables. It records this
        // activity as current, and onResume repeats that each time the activity returns to the
        // front.
        globalVariables = (GlobalVariables) getApplicationContext();
        globalVariables.setCurrentActivity(this);
        settings = new setting(this);
        toolbar.setNavigationIcon(2131624134);
        // The toolbar's navigation icon returns to MainActivity with the refresh flag set, as back
        // does when back='main'.
        toolbar.setNavigationOnClickListener(view -> {
            MainActivity.refreshState.setValue(Boolean.TRUE);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        });
        userSession = UserSession.getInstance(getApplicationContext());
        userDetails = userSession.getUserDetails();
        memberId = (String) userDetails.get("idmem");
        memberKey = (String) userDetails.get("kunci");
        level = (String) userDetails.get("level");
        alertEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pesanalertaktif", true);
        // Touching this view collapses the bottom sheet and hides the keyboard. Returning false
        // lets the touch continue to the view's normal handling.
        findViewById(2131297009).setOnTouchListener((view, event) -> {
            if (bottomSheetExpanded) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return false;
        });
        // The handler behind every tile tap, built from the user details; each tile passes its own
        // code to openMenuByCode.
        menuHandler = new MenuActionHandler(this, userDetails, "1");
        menuItems = new ArrayList<>();
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(2131296396));
        // While expanded, the sheet cannot be dragged, so it collapses only through the close
        // control, the back key or the touch handler above. bottomSheetExpanded mirrors the state
        // for those paths.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {}

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    JadwalTrxActivity.this.bottomSheetBehavior.setDraggable(false);
                    JadwalTrxActivity.this.bottomSheetExpanded = true;
                } else {
                    JadwalTrxActivity.this.bottomSheetBehavior.setDraggable(true);
                    JadwalTrxActivity.this.bottomSheetExpanded = false;
                }
            }
        });
        findViewById(2131296401).setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        // Each tile follows the same three steps. Glide loads its icon scaled to 144 by 144, a tap
        // calls menuHandler.openMenuByCode with the tile's code, and a MenuItem2 records the code
        // and view for the level check after the last tile.
        Glide.with(this).load(2131624095).override(144, 144).into((ImageView) findViewById(2131296760));
        LinearLayout layout328347 = (LinearLayout) findViewById(2131297114);
        layout328347.setOnClickListener(view -> menuHandler.openMenuByCode("328347"));
        menuItems.add(new MenuItem2("328347", "", layout328347));
        Glide.with(this).load(2131624096).override(144, 144).into((ImageView) findViewById(2131296761));
        LinearLayout layout328348 = (LinearLayout) findViewById(2131297115);
        layout328348.setOnClickListener(view -> menuHandler.openMenuByCode("328348"));
        menuItems.add(new MenuItem2("328348", "", layout328348));
        Glide.with(this).load(2131624097).override(144, 144).into((ImageView) findViewById(2131296762));
        LinearLayout layout328349 = (LinearLayout) findViewById(2131297116);
        layout328349.setOnClickListener(view -> menuHandler.openMenuByCode("328349"));
        menuItems.add(new MenuItem2("328349", "", layout328349));
        Glide.with(this).load(2131624103).override(144, 144).into((ImageView) findViewById(2131296763));
        LinearLayout layout328350 = (LinearLayout) findViewById(2131297117);
        layout328350.setOnClickListener(view -> menuHandler.openMenuByCode("328350"));
        menuItems.add(new MenuItem2("328350", "", layout328350));
        Glide.with(this).load(2131624001).override(144, 144).into((ImageView) findViewById(2131296777));
        LinearLayout layout71736 = (LinearLayout) findViewById(2131297131);
        layout71736.setOnClickListener(view -> menuHandler.openMenuByCode("71736"));
        menuItems.add(new MenuItem2("71736", "", layout71736));
        Glide.with(this).load(2131624002).override(144, 144).into((ImageView) findViewById(2131296778));
        LinearLayout layout71737 = (LinearLayout) findViewById(2131297132);
        layout71737.setOnClickListener(view -> menuHandler.openMenuByCode("71737"));
        menuItems.add(new MenuItem2("71737", "", layout71737));
        Glide.with(this).load(2131624003).override(144, 144).into((ImageView) findViewById(2131296779));
        LinearLayout layout71738 = (LinearLayout) findViewById(2131297133);
        layout71738.setOnClickListener(view -> menuHandler.openMenuByCode("71738"));
        menuItems.add(new MenuItem2("71738", "", layout71738));
        Glide.with(this).load(2131624004).override(144, 144).into((ImageView) findViewById(2131296804));
        LinearLayout layout72649 = (LinearLayout) findViewById(2131297158);
        layout72649.setOnClickListener(view -> menuHandler.openMenuByCode("72649"));
        menuItems.add(new MenuItem2("72649", "", layout72649));
        Glide.with(this).load(2131624062).override(144, 144).into((ImageView) findViewById(2131296835));
        LinearLayout layout81401 = (LinearLayout) findViewById(2131297189);
        layout81401.setOnClickListener(view -> menuHandler.openMenuByCode("81401"));
        menuItems.add(new MenuItem2("81401", "", layout81401));
        Glide.with(this).load(2131624006).override(144, 144).into((ImageView) findViewById(2131296803));
        LinearLayout layout72648 = (LinearLayout) findViewById(2131297157);
        layout72648.setOnClickListener(view -> menuHandler.openMenuByCode("72648"));
        menuItems.add(new MenuItem2("72648", "", layout72648));
        Glide.with(this).load(2131624007).override(144, 144).into((ImageView) findViewById(2131296749));
        LinearLayout layout206341 = (LinearLayout) findViewById(2131297103);
        layout206341.setOnClickListener(view -> menuHandler.openMenuByCode("206341"));
        menuItems.add(new MenuItem2("206341", "", layout206341));
        Glide.with(this).load(2131624005).override(144, 144).into((ImageView) findViewById(2131296805));
        LinearLayout layout72650 = (LinearLayout) findViewById(2131297159);
        layout72650.setOnClickListener(view -> menuHandler.openMenuByCode("72650"));
        menuItems.add(new MenuItem2("72650", "", layout72650));
        Glide.with(this).load(2131624008).override(144, 144).into((ImageView) findViewById(2131296840));
        LinearLayout layout86395 = (LinearLayout) findViewById(2131297194);
        layout86395.setOnClickListener(view -> menuHandler.openMenuByCode("86395"));
        menuItems.add(new MenuItem2("86395", "", layout86395));
        Glide.with(this).load(2131624009).override(144, 144).into((ImageView) findViewById(2131296839));
        LinearLayout layout85682 = (LinearLayout) findViewById(2131297193);
        layout85682.setOnClickListener(view -> menuHandler.openMenuByCode("85682"));
        menuItems.add(new MenuItem2("85682", "", layout85682));
        Glide.with(this).load(2131624010).override(144, 144).into((ImageView) findViewById(2131296781));
        LinearLayout layout71740 = (LinearLayout) findViewById(2131297135);
        layout71740.setOnClickListener(view -> menuHandler.openMenuByCode("71740"));
        menuItems.add(new MenuItem2("71740", "", layout71740));
        Glide.with(this).load(2131624011).override(144, 144).into((ImageView) findViewById(2131296851));
        LinearLayout layout96037 = (LinearLayout) findViewById(2131297205);
        layout96037.setOnClickListener(view -> menuHandler.openMenuByCode("96037"));
        menuItems.add(new MenuItem2("96037", "", layout96037));
        Glide.with(this).load(2131624107).override(144, 144).into((ImageView) findViewById(2131296772));
        LinearLayout layout419835 = (LinearLayout) findViewById(2131297126);
        layout419835.setOnClickListener(view -> menuHandler.openMenuByCode("419835"));
        menuItems.add(new MenuItem2("419835", "", layout419835));
        Glide.with(this).load(2131624058).override(144, 144).into((ImageView) findViewById(2131296751));
        LinearLayout layout285714 = (LinearLayout) findViewById(2131297105);
        layout285714.setOnClickListener(view -> menuHandler.openMenuByCode("285714"));
        menuItems.add(new MenuItem2("285714", "", layout285714));
        Glide.with(this).load(2131624059).override(144, 144).into((ImageView) findViewById(2131296752));
        LinearLayout layout285715 = (LinearLayout) findViewById(2131297106);
        layout285715.setOnClickListener(view -> menuHandler.openMenuByCode("285715"));
        menuItems.add(new MenuItem2("285715", "", layout285715));
        Glide.with(this).load(2131624060).override(144, 144).into((ImageView) findViewById(2131296753));
        LinearLayout layout285716 = (LinearLayout) findViewById(2131297107);
        layout285716.setOnClickListener(view -> menuHandler.openMenuByCode("285716"));
        menuItems.add(new MenuItem2("285716", "", layout285716));
        Glide.with(this).load(2131624061).override(144, 144).into((ImageView) findViewById(2131296754));
        LinearLayout layout285718 = (LinearLayout) findViewById(2131297108);
        layout285718.setOnClickListener(view -> menuHandler.openMenuByCode("285718"));
        menuItems.add(new MenuItem2("285718", "", layout285718));
        Glide.with(this).load(2131624091).override(144, 144).into((ImageView) findViewById(2131296756));
        LinearLayout layout286149 = (LinearLayout) findViewById(2131297110);
        layout286149.setOnClickListener(view -> menuHandler.openMenuByCode("286149"));
        menuItems.add(new MenuItem2("286149", "", layout286149));
        Glide.with(this).load(2131624092).override(144, 144).into((ImageView) findViewById(2131296757));
        LinearLayout layout286150 = (LinearLayout) findViewById(2131297111);
        layout286150.setOnClickListener(view -> menuHandler.openMenuByCode("286150"));
        menuItems.add(new MenuItem2("286150", "", layout286150));
        Glide.with(this).load(2131624012).override(144, 144).into((ImageView) findViewById(2131296780));
        LinearLayout layout71739 = (LinearLayout) findViewById(2131297134);
        layout71739.setOnClickListener(view -> menuHandler.openMenuByCode("71739"));
        menuItems.add(new MenuItem2("71739", "", layout71739));
        Glide.with(this).load(2131624013).override(144, 144).into((ImageView) findViewById(2131296782));
        LinearLayout layout71741 = (LinearLayout) findViewById(2131297136);
        layout71741.setOnClickListener(view -> menuHandler.openMenuByCode("71741"));
        menuItems.add(new MenuItem2("71741", "", layout71741));
        Glide.with(this).load(2131624014).override(144, 144).into((ImageView) findViewById(2131296806));
        LinearLayout layout72786 = (LinearLayout) findViewById(2131297160);
        layout72786.setOnClickListener(view -> menuHandler.openMenuByCode("72786"));
        menuItems.add(new MenuItem2("72786", "", layout72786));
        Glide.with(this).load(2131624015).override(144, 144).into((ImageView) findViewById(2131296807));
        LinearLayout layout72787 = (LinearLayout) findViewById(2131297161);
        layout72787.setOnClickListener(view -> menuHandler.openMenuByCode("72787"));
        menuItems.add(new MenuItem2("72787", "", layout72787));
        Glide.with(this).load(2131624016).override(144, 144).into((ImageView) findViewById(2131296783));
        LinearLayout layout71742 = (LinearLayout) findViewById(2131297137);
        layout71742.setOnClickListener(view -> menuHandler.openMenuByCode("71742"));
        menuItems.add(new MenuItem2("71742", "", layout71742));
        Glide.with(this).load(2131624017).override(144, 144).into((ImageView) findViewById(2131296784));
        LinearLayout layout71743 = (LinearLayout) findViewById(2131297138);
        layout71743.setOnClickListener(view -> menuHandler.openMenuByCode("71743"));
        menuItems.add(new MenuItem2("71743", "", layout71743));
        Glide.with(this).load(2131624018).override(144, 144).into((ImageView) findViewById(2131296808));
        LinearLayout layout72788 = (LinearLayout) findViewById(2131297162);
        layout72788.setOnClickListener(view -> menuHandler.openMenuByCode("72788"));
        menuItems.add(new MenuItem2("72788", "", layout72788));
        Glide.with(this).load(2131624102).override(144, 144).into((ImageView) findViewById(2131296768));
        LinearLayout layout345584 = (LinearLayout) findViewById(2131297122);
        layout345584.setOnClickListener(view -> menuHandler.openMenuByCode("345584"));
        menuItems.add(new MenuItem2("345584", "", layout345584));
        Glide.with(this).load(2131624019).override(144, 144).into((ImageView) findViewById(2131296832));
        LinearLayout layout74438 = (LinearLayout) findViewById(2131297186);
        layout74438.setOnClickListener(view -> menuHandler.openMenuByCode("74438"));
        menuItems.add(new MenuItem2("74438", "", layout74438));
        Glide.with(this).load(2131624020).override(144, 144).into((ImageView) findViewById(2131296829));
        LinearLayout layout74421 = (LinearLayout) findViewById(2131297183);
        layout74421.setOnClickListener(view -> menuHandler.openMenuByCode("74421"));
        menuItems.add(new MenuItem2("74421", "", layout74421));
        Glide.with(this).load(2131624021).override(144, 144).into((ImageView) findViewById(2131296830));
        LinearLayout layout74422 = (LinearLayout) findViewById(2131297184);
        layout74422.setOnClickListener(view -> menuHandler.openMenuByCode("74422"));
        menuItems.add(new MenuItem2("74422", "", layout74422));
        Glide.with(this).load(2131624022).override(144, 144).into((ImageView) findViewById(2131296831));
        LinearLayout layout74424 = (LinearLayout) findViewById(2131297185);
        layout74424.setOnClickListener(view -> menuHandler.openMenuByCode("74424"));
        menuItems.add(new MenuItem2("74424", "", layout74424));
        Glide.with(this).load(2131624027).override(144, 144).into((ImageView) findViewById(2131296841));
        LinearLayout layout86396 = (LinearLayout) findViewById(2131297195);
        layout86396.setOnClickListener(view -> menuHandler.openMenuByCode("86396"));
        menuItems.add(new MenuItem2("86396", "", layout86396));
        Glide.with(this).load(2131624028).override(144, 144).into((ImageView) findViewById(2131296846));
        LinearLayout layout96025 = (LinearLayout) findViewById(2131297200);
        layout96025.setOnClickListener(view -> menuHandler.openMenuByCode("96025"));
        menuItems.add(new MenuItem2("96025", "", layout96025));
        Glide.with(this).load(2131624029).override(144, 144).into((ImageView) findViewById(2131296847));
        LinearLayout layout96026 = (LinearLayout) findViewById(2131297201);
        layout96026.setOnClickListener(view -> menuHandler.openMenuByCode("96026"));
        menuItems.add(new MenuItem2("96026", "", layout96026));
        Glide.with(this).load(2131624030).override(144, 144).into((ImageView) findViewById(2131296748));
        LinearLayout layout205866 = (LinearLayout) findViewById(2131297102);
        layout205866.setOnClickListener(view -> menuHandler.openMenuByCode("205866"));
        menuItems.add(new MenuItem2("205866", "", layout205866));
        Glide.with(this).load(2131624025).override(144, 144).into((ImageView) findViewById(2131296836));
        LinearLayout layout81402 = (LinearLayout) findViewById(2131297190);
        layout81402.setOnClickListener(view -> menuHandler.openMenuByCode("81402"));
        menuItems.add(new MenuItem2("81402", "", layout81402));
        Glide.with(this).load(2131624026).override(144, 144).into((ImageView) findViewById(2131296837));
        LinearLayout layout81449 = (LinearLayout) findViewById(2131297191);
        layout81449.setOnClickListener(view -> menuHandler.openMenuByCode("81449"));
        menuItems.add(new MenuItem2("81449", "", layout81449));
        Glide.with(this).load(2131624093).override(144, 144).into((ImageView) findViewById(2131296758));
        LinearLayout layout327373 = (LinearLayout) findViewById(2131297112);
        layout327373.setOnClickListener(view -> menuHandler.openMenuByCode("327373"));
        menuItems.add(new MenuItem2("327373", "", layout327373));
        Glide.with(this).load(2131624094).override(144, 144).into((ImageView) findViewById(2131296759));
        LinearLayout layout327374 = (LinearLayout) findViewById(2131297113);
        layout327374.setOnClickListener(view -> menuHandler.openMenuByCode("327374"));
        menuItems.add(new MenuItem2("327374", "", layout327374));
        Glide.with(this).load(2131624023).override(144, 144).into((ImageView) findViewById(2131296833));
        LinearLayout layout81399 = (LinearLayout) findViewById(2131297187);
        layout81399.setOnClickListener(view -> menuHandler.openMenuByCode("81399"));
        menuItems.add(new MenuItem2("81399", "", layout81399));
        Glide.with(this).load(2131624024).override(144, 144).into((ImageView) findViewById(2131296834));
        LinearLayout layout81400 = (LinearLayout) findViewById(2131297188);
        layout81400.setOnClickListener(view -> menuHandler.openMenuByCode("81400"));
        menuItems.add(new MenuItem2("81400", "", layout81400));
        Glide.with(this).load(2131624104).override(144, 144).into((ImageView) findViewById(2131296769));
        LinearLayout layout392991 = (LinearLayout) findViewById(2131297123);
        layout392991.setOnClickListener(view -> menuHandler.openMenuByCode("392991"));
        menuItems.add(new MenuItem2("392991", "", layout392991));
        Glide.with(this).load(2131624105).override(144, 144).into((ImageView) findViewById(2131296770));
        LinearLayout layout392992 = (LinearLayout) findViewById(2131297124);
        layout392992.setOnClickListener(view -> menuHandler.openMenuByCode("392992"));
        menuItems.add(new MenuItem2("392992", "", layout392992));
        Glide.with(this).load(2131624031).override(144, 144).into((ImageView) findViewById(2131296785));
        LinearLayout layout71746 = (LinearLayout) findViewById(2131297139);
        layout71746.setOnClickListener(view -> menuHandler.openMenuByCode("71746"));
        menuItems.add(new MenuItem2("71746", "", layout71746));
        Glide.with(this).load(2131624032).override(144, 144).into((ImageView) findViewById(2131296786));
        LinearLayout layout71747 = (LinearLayout) findViewById(2131297140);
        layout71747.setOnClickListener(view -> menuHandler.openMenuByCode("71747"));
        menuItems.add(new MenuItem2("71747", "", layout71747));
        Glide.with(this).load(2131624033).override(144, 144).into((ImageView) findViewById(2131296809));
        LinearLayout layout72789 = (LinearLayout) findViewById(2131297163);
        layout72789.setOnClickListener(view -> menuHandler.openMenuByCode("72789"));
        menuItems.add(new MenuItem2("72789", "", layout72789));
        Glide.with(this).load(2131624034).override(144, 144).into((ImageView) findViewById(2131296810));
        LinearLayout layout72790 = (LinearLayout) findViewById(2131297164);
        layout72790.setOnClickListener(view -> menuHandler.openMenuByCode("72790"));
        menuItems.add(new MenuItem2("72790", "", layout72790));
        Glide.with(this).load(2131624035).override(144, 144).into((ImageView) findViewById(2131296811));
        LinearLayout layout72792 = (LinearLayout) findViewById(2131297165);
        layout72792.setOnClickListener(view -> menuHandler.openMenuByCode("72792"));
        menuItems.add(new MenuItem2("72792", "", layout72792));
        Glide.with(this).load(2131624036).override(144, 144).into((ImageView) findViewById(2131296820));
        LinearLayout layout73123 = (LinearLayout) findViewById(2131297174);
        layout73123.setOnClickListener(view -> menuHandler.openMenuByCode("73123"));
        menuItems.add(new MenuItem2("73123", "", layout73123));
        Glide.with(this).load(2131624064).override(144, 144).into((ImageView) findViewById(2131296755));
        LinearLayout layout285916 = (LinearLayout) findViewById(2131297109);
        layout285916.setOnClickListener(view -> menuHandler.openMenuByCode("285916"));
        menuItems.add(new MenuItem2("285916", "", layout285916));
        Glide.with(this).load(2131624037).override(144, 144).into((ImageView) findViewById(2131296750));
        LinearLayout layout206342 = (LinearLayout) findViewById(2131297104);
        layout206342.setOnClickListener(view -> menuHandler.openMenuByCode("206342"));
        menuItems.add(new MenuItem2("206342", "", layout206342));
        Glide.with(this).load(2131624038).override(144, 144).into((ImageView) findViewById(2131296838));
        LinearLayout layout83242 = (LinearLayout) findViewById(2131297192);
        layout83242.setOnClickListener(view -> menuHandler.openMenuByCode("83242"));
        menuItems.add(new MenuItem2("83242", "", layout83242));
        Glide.with(this).load(2131624039).override(144, 144).into((ImageView) findViewById(2131296812));
        LinearLayout layout72794 = (LinearLayout) findViewById(2131297166);
        layout72794.setOnClickListener(view -> menuHandler.openMenuByCode("72794"));
        menuItems.add(new MenuItem2("72794", "", layout72794));
        Glide.with(this).load(2131624040).override(144, 144).into((ImageView) findViewById(2131296813));
        LinearLayout layout72795 = (LinearLayout) findViewById(2131297167);
        layout72795.setOnClickListener(view -> menuHandler.openMenuByCode("72795"));
        menuItems.add(new MenuItem2("72795", "", layout72795));
        Glide.with(this).load(2131624041).override(144, 144).into((ImageView) findViewById(2131296815));
        LinearLayout layout72798 = (LinearLayout) findViewById(2131297169);
        layout72798.setOnClickListener(view -> menuHandler.openMenuByCode("72798"));
        menuItems.add(new MenuItem2("72798", "", layout72798));
        Glide.with(this).load(2131624042).override(144, 144).into((ImageView) findViewById(2131296814));
        LinearLayout layout72797 = (LinearLayout) findViewById(2131297168);
        layout72797.setOnClickListener(view -> menuHandler.openMenuByCode("72797"));
        menuItems.add(new MenuItem2("72797", "", layout72797));
        Glide.with(this).load(2131624043).override(144, 144).into((ImageView) findViewById(2131296816));
        LinearLayout layout72803 = (LinearLayout) findViewById(2131297170);
        layout72803.setOnClickListener(view -> menuHandler.openMenuByCode("72803"));
        menuItems.add(new MenuItem2("72803", "", layout72803));
        Glide.with(this).load(2131624044).override(144, 144).into((ImageView) findViewById(2131296817));
        LinearLayout layout72805 = (LinearLayout) findViewById(2131297171);
        layout72805.setOnClickListener(view -> menuHandler.openMenuByCode("72805"));
        menuItems.add(new MenuItem2("72805", "", layout72805));
        Glide.with(this).load(2131624045).override(144, 144).into((ImageView) findViewById(2131296818));
        LinearLayout layout72806 = (LinearLayout) findViewById(2131297172);
        layout72806.setOnClickListener(view -> menuHandler.openMenuByCode("72806"));
        menuItems.add(new MenuItem2("72806", "", layout72806));
        Glide.with(this).load(2131624046).override(144, 144).into((ImageView) findViewById(2131296819));
        LinearLayout layout72809 = (LinearLayout) findViewById(2131297173);
        layout72809.setOnClickListener(view -> menuHandler.openMenuByCode("72809"));
        menuItems.add(new MenuItem2("72809", "", layout72809));
        Glide.with(this).load(2131624047).override(144, 144).into((ImageView) findViewById(2131296828));
        LinearLayout layout73806 = (LinearLayout) findViewById(2131297182);
        layout73806.setOnClickListener(view -> menuHandler.openMenuByCode("73806"));
        menuItems.add(new MenuItem2("73806", "", layout73806));
        Glide.with(this).load(2131624100).override(144, 144).into((ImageView) findViewById(2131296766));
        LinearLayout layout345582 = (LinearLayout) findViewById(2131297120);
        layout345582.setOnClickListener(view -> menuHandler.openMenuByCode("345582"));
        menuItems.add(new MenuItem2("345582", "", layout345582));
        Glide.with(this).load(2131624101).override(144, 144).into((ImageView) findViewById(2131296767));
        LinearLayout layout345583 = (LinearLayout) findViewById(2131297121);
        layout345583.setOnClickListener(view -> menuHandler.openMenuByCode("345583"));
        menuItems.add(new MenuItem2("345583", "", layout345583));
        Glide.with(this).load(2131624048).override(144, 144).into((ImageView) findViewById(2131296848));
        LinearLayout layout96034 = (LinearLayout) findViewById(2131297202);
        layout96034.setOnClickListener(view -> menuHandler.openMenuByCode("96034"));
        menuItems.add(new MenuItem2("96034", "", layout96034));
        Glide.with(this).load(2131624049).override(144, 144).into((ImageView) findViewById(2131296849));
        LinearLayout layout96035 = (LinearLayout) findViewById(2131297203);
        layout96035.setOnClickListener(view -> menuHandler.openMenuByCode("96035"));
        menuItems.add(new MenuItem2("96035", "", layout96035));
        Glide.with(this).load(2131624050).override(144, 144).into((ImageView) findViewById(2131296850));
        LinearLayout layout96036 = (LinearLayout) findViewById(2131297204);
        layout96036.setOnClickListener(view -> menuHandler.openMenuByCode("96036"));
        menuItems.add(new MenuItem2("96036", "", layout96036));
        Glide.with(this).load(2131624051).override(144, 144).into((ImageView) findViewById(2131296821));
        LinearLayout layout73535 = (LinearLayout) findViewById(2131297175);
        layout73535.setOnClickListener(view -> menuHandler.openMenuByCode("73535"));
        menuItems.add(new MenuItem2("73535", "", layout73535));
        Glide.with(this).load(2131624052).override(144, 144).into((ImageView) findViewById(2131296822));
        LinearLayout layout73536 = (LinearLayout) findViewById(2131297176);
        layout73536.setOnClickListener(view -> menuHandler.openMenuByCode("73536"));
        menuItems.add(new MenuItem2("73536", "", layout73536));
        Glide.with(this).load(2131624053).override(144, 144).into((ImageView) findViewById(2131296823));
        LinearLayout layout73537 = (LinearLayout) findViewById(2131297177);
        layout73537.setOnClickListener(view -> menuHandler.openMenuByCode("73537"));
        menuItems.add(new MenuItem2("73537", "", layout73537));
        Glide.with(this).load(2131624054).override(144, 144).into((ImageView) findViewById(2131296824));
        LinearLayout layout73539 = (LinearLayout) findViewById(2131297178);
        layout73539.setOnClickListener(view -> menuHandler.openMenuByCode("73539"));
        menuItems.add(new MenuItem2("73539", "", layout73539));
        Glide.with(this).load(2131624063).override(144, 144).into((ImageView) findViewById(2131296825));
        LinearLayout layout73540 = (LinearLayout) findViewById(2131297179);
        layout73540.setOnClickListener(view -> menuHandler.openMenuByCode("73540"));
        menuItems.add(new MenuItem2("73540", "", layout73540));
        Glide.with(this).load(2131624090).override(144, 144).into((ImageView) findViewById(2131296826));
        LinearLayout layout73541 = (LinearLayout) findViewById(2131297180);
        layout73541.setOnClickListener(view -> menuHandler.openMenuByCode("73541"));
        menuItems.add(new MenuItem2("73541", "", layout73541));
        Glide.with(this).load(2131624055).override(144, 144).into((ImageView) findViewById(2131296827));
        LinearLayout layout73590 = (LinearLayout) findViewById(2131297181);
        layout73590.setOnClickListener(view -> menuHandler.openMenuByCode("73590"));
        menuItems.add(new MenuItem2("73590", "", layout73590));
        Glide.with(this).load(2131624056).override(144, 144).into((ImageView) findViewById(2131296741));
        LinearLayout layout108338 = (LinearLayout) findViewById(2131297095);
        layout108338.setOnClickListener(view -> menuHandler.openMenuByCode("108338"));
        menuItems.add(new MenuItem2("108338", "", layout108338));
        Glide.with(this).load(2131624057).override(144, 144).into((ImageView) findViewById(2131296745));
        LinearLayout layout150074 = (LinearLayout) findViewById(2131297099);
        layout150074.setOnClickListener(view -> menuHandler.openMenuByCode("150074"));
        menuItems.add(new MenuItem2("150074", "", layout150074));
        Glide.with(this).load(2131624066).override(144, 144).into((ImageView) findViewById(2131296743));
        LinearLayout layout121426 = (LinearLayout) findViewById(2131297097);
        layout121426.setOnClickListener(view -> menuHandler.openMenuByCode("121426"));
        menuItems.add(new MenuItem2("121426", "", layout121426));
        Glide.with(this).load(2131624067).override(144, 144).into((ImageView) findViewById(2131296744));
        LinearLayout layout121427 = (LinearLayout) findViewById(2131297098);
        layout121427.setOnClickListener(view -> menuHandler.openMenuByCode("121427"));
        menuItems.add(new MenuItem2("121427", "", layout121427));
        Glide.with(this).load(2131624084).override(144, 144).into((ImageView) findViewById(2131296746));
        LinearLayout layout165221 = (LinearLayout) findViewById(2131297100);
        layout165221.setOnClickListener(view -> menuHandler.openMenuByCode("165221"));
        menuItems.add(new MenuItem2("165221", "", layout165221));
        Glide.with(this).load(2131624085).override(144, 144).into((ImageView) findViewById(2131296747));
        LinearLayout layout165222 = (LinearLayout) findViewById(2131297101);
        layout165222.setOnClickListener(view -> menuHandler.openMenuByCode("165222"));
        // Last tile. A tile that is not added to menuItems before the loop below keeps its layout
        // visibility for every level.
        menuItems.add(new MenuItem2("165222", "", layout165222));
        // entries restricted for the member's level are hidden
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem2 menuItem = (MenuItem2) menuItems.get(i);
            // The level is wrapped in pipes before the check; for example, level '3' becomes
            // '|3|'.
            boolean restricted = ApiClient.isRestricted(menuItem.getCode(), "|" + level + "|");
            View itemView = menuItem.getView();
            if (restricted) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
        }
        // The list and its adapter are created before the first request, so the first response and
        // any notify find them non-null.
        this.dataList = new ArrayList<>();
        listAdapter = new TransactionAdapter(this, this.dataList);
        // The order matters: positions 0, 1 and 2 correspond to frequency '1', '2' and '3' in
        // onFrequencySelected.
        modeNames.add(getApplicationContext().getString(2131755190));
        modeNames.add(getApplicationContext().getString(2131755414));
        modeNames.add(getApplicationContext().getString(2131755077));
        // Seven weekday labels. Spinner position p stores selectedDay p+1, and position 0 is the
        // day Calendar.MONDAY maps to in showScheduleDialog.
        List days = new ArrayList<>();
        days.add(getApplicationContext().getString(2131755587));
        days.add(getApplicationContext().getString(2131755583));
        days.add(getApplicationContext().getString(2131755558));
        days.add(getApplicationContext().getString(2131755270));
        days.add(getApplicationContext().getString(2131755264));
        days.add(getApplicationContext().getString(2131755571));
        days.add(getApplicationContext().getString(2131755413));
        dayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, days);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // There are only 28 entries, so days 29 to 31 cannot be chosen. The padding affects
        // display only, since onItemSelected stores position+1 rather than the label.
        String[] dates = {"   1 ", "   2 ", "   3 ", "   4 ", "   5 ", "   6 ", "   7 ", "   8 ", "   9 ", "  10  ",
                "  11  ", "  12  ", "  13  ", "  14  ", "  15  ", "  16  ", "  17  ", "  18  ", "  19  ", "  20  ",
                "  21  ", "  22  ", "  23  ", "  24  ", "  25  ", "  26  ", "  27  ", "  28  "};
        dateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dates);
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Locale.US keeps month abbreviations and digits the same whatever the device language, so
        // the text written by dateFormat can be parsed back by a format using the same pattern.
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        lastPageCount = 0;
        Intent intent = getIntent();
        // Only the exact extra value 'main' changes back and toolbar navigation.
        if (intent.getStringExtra("back") != null && intent.getStringExtra("back").equals("main")) {
            backTarget = "main";
        }
        // A search intent loads results for its 'query' extra instead of the unfiltered first
        // page.
        if (!Intent.ACTION_SEARCH.equals(intent.getAction())) {
            loadList("0", "", "", "");
        } else {
            searchDestination(intent.getStringExtra("query"));
        }
        // Must be set before handleListResponse handles a success, since that handler calls
        // responseHandler.onResponse with no null check.
        responseHandler = this;
        // The extras seed the product and destination fields. Each missing one becomes an empty
        // string, which the form treats as absent (a hidden row) and SaveTask sends as an empty
        // value.
        if (intent.hasExtra("id")) {
            productCode = intent.getStringExtra("id");
        } else {
            productCode = "";
        }
        if (intent.hasExtra("namaproduk")) {
            productName = intent.getStringExtra("namaproduk");
        } else {
            productName = "";
        }
        if (intent.hasExtra("namaprovider")) {
            providerName = intent.getStringExtra("namaprovider");
        } else {
            providerName = "";
        }
        if (intent.hasExtra("tujuan")) {
            destination = intent.getStringExtra("tujuan");
        } else {
            destination = "";
        }
        if (intent.hasExtra("qty")) {
            quantity = intent.getStringExtra("qty");
        } else {
            quantity = "";
        }
        if (intent.hasExtra("enduser")) {
            endUser = intent.getStringExtra("enduser");
        } else {
            endUser = "";
        }
        if (intent.hasExtra("descnotujuan")) {
            destinationDesc = intent.getStringExtra("descnotujuan");
        } else {
            destinationDesc = "";
        }
        if (intent.hasExtra("titleqty")) {
            quantityTitle = intent.getStringExtra("titleqty");
        } else {
            quantityTitle = "";
        }
        if (intent.hasExtra("titlenoenduser")) {
            endUserTitle = intent.getStringExtra("titlenoenduser");
        } else {
            endUserTitle = "";
        }
        // An 'output' extra holds a JSON object whose '0101' array is searched for entries whose
        // 'kode' equals the 'id' extra. Each match opens the form with that entry's 'bnama' as
        // provider and 'nama' as product name. A malformed extra is logged, and parsing stops at
        // the failing part.
        if (intent.hasExtra("output") && !intent.getStringExtra("output").equals("")) {
            try {
                output = new JSONObject(intent.getStringExtra("output"));
                outputArray = output.getJSONArray("0101");
                if (outputArray.length() > 0) {
                    for (int i = 0; i < outputArray.length(); i++) {
                        JSONObject jsonObject = outputArray.getJSONObject(i);
                        if (productCode.equals(jsonObject.getString("kode"))) {
                            showScheduleDialog("", jsonObject.getString("kode"), jsonObject.getString("bnama"),
                                    jsonObject.getString("nama"), destination, quantity, endUser, destinationDesc,
                                    quantityTitle, endUserTitle, "", "", "", "", "");
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else if (intent.hasExtra("id") && intent.hasExtra("tujuan") && !intent.getStringExtra("id").equals("")
                && !intent.getStringExtra("tujuan").equals("")) {
            // Without 'output', the form opens only when both 'id' and 'tujuan' are non-empty,
            // using the names from the extras and a new, immediate schedule.
            showScheduleDialog("", productCode, providerName, productName, destination, quantity, endUser,
                    destinationDesc, quantityTitle, endUserTitle, "", "", "", "", "");
        }
    }

    /**
     * Wires the search action to this activity's searchable configuration and colors its text
     * field. Both listener methods return false, so SearchView keeps its default submit behaviour
     * of sending the query as a search intent. onCreate handles that intent through
     * searchDestination.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558431, menu);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(2131297399).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        EditText searchEdit = (EditText) searchView.findViewById(2131297409);
        searchEdit.setHintTextColor(ContextCompat.getColor(this, 2131100318));
        searchEdit.setTextColor(ContextCompat.getColor(this, 2131100318));
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(2131755579));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
        return true;
    }

    /**
     * Receives selections from both schedule spinners, told apart by view id, and recolors the
     * selected item's text. The stored value is position+1; for example, the fourth weekday label
     * gives '4'. A Spinner also reports its initial selection, which stores the value
     * showScheduleDialog already set.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == 2131297467) {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(2131100324));
            selectedDay = String.valueOf(position + 1);
        } else if (spinner.getId() == 2131297468) {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(2131100324));
            selectedDateOfMonth = String.valueOf(position + 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * One menu item reloads page '0' without filters and another expands the bottom sheet; every
     * other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != 2131297364) {
            if (itemId != 2131297521) {
                return super.onOptionsItemSelected(item);
            }
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        }
        loadList("0", "", "", "");
        return true;
    }

    /**
     * Unregisters and clears the receiver. The null reset keeps onStop from unregistering it a
     * second time, which Android rejects with IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BroadcastReceiver receiver = statusReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            statusReceiver = null;
        }
    }

    /**
     * Registers a fresh receiver each time the activity resumes, for the package-specific
     * '.updsts' action. A broadcast is shown only when 'act' is 'alert', both 'judul' and 'pesan'
     * are set and alerts are enabled. It then cancels notification id 0 and shows one of the three
     * dialogs chosen below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        globalVariables.setCurrentActivity(this);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(JadwalTrxActivity.this.getPackageName() + ".updsts")
                        && intent.getStringExtra("act").equals("alert") && intent.getStringExtra("judul") != null
                        && intent.getStringExtra("pesan") != null) {
                    JadwalTrxActivity activity = JadwalTrxActivity.this;
                    if (activity.alertEnabled) {
                        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
                        String message = intent.getStringExtra("pesan");
                        AlertDialog.Builder builder;
                        // A numeric, non-zero 'idtrx' with a message containing 'sukses',
                        // 'berhasil' or 'success' in any case gets a second button. That button
                        // opens StrukTransaksi with 'kodedata' set to the id. For example, idtrx
                        // '123' with 'Transaksi SUKSES' qualifies, while idtrx '0' does not.
                        if (intent.getStringExtra("idtrx") != null && StringHelper.isNumeric(intent.getStringExtra("idtrx"))
                                && !intent.getStringExtra("idtrx").equals("0") && (message.toLowerCase()
                                .contains("sukses") || message.toLowerCase().contains("berhasil")
                                || message.toLowerCase().contains("success"))) {
                            builder = new AlertDialog.Builder(JadwalTrxActivity.this)
                                    .setTitle(intent.getStringExtra("judul")).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> di.cancel())
                                    .setNegativeButton(JadwalTrxActivity.this.getApplicationContext()
                                    .getString(2131755089), (di, which) -> {
                                        Intent detailIntent = new Intent(JadwalTrxActivity.this.getApplicationContext(),
                                                StrukTransaksi.class);
                                        detailIntent.putExtra("kodedata", intent.getStringExtra("idtrx"));
                                        JadwalTrxActivity.this.startActivity(detailIntent);
                                        di.cancel();
                                    });
                        } else {
                            // Otherwise, a non-empty 'gbc' gives a custom, non-cancelable dialog
                            // showing the image loaded from 'gbc'. 'lbc' is the link, 'tb1' and
                            // 'tb2' are the button texts, and 'trgbc' is the target, defaulting to
                            // '2'.
                            if (intent.getStringExtra("gbc") != null && !intent.getStringExtra("gbc").equals("")) {
                                String imageUrl = intent.getStringExtra("gbc") != null ? intent.getStringExtra("gbc") : "";
                                String link;
                                if (intent.getStringExtra("lbc") != null) {
                                    link = intent.getStringExtra("lbc");
                                } else {
                                    link = "";
                                }
                                String openText;
                                if (intent.getStringExtra("tb1") != null) {
                                    openText = intent.getStringExtra("tb1");
                                } else {
                                    openText = "";
                                }
                                String closeText;
                                if (intent.getStringExtra("tb2") != null) {
                                    closeText = intent.getStringExtra("tb2");
                                } else {
                                    closeText = "";
                                }
                                String target;
                                if (intent.getStringExtra("trgbc") != null) {
                                    target = intent.getStringExtra("trgbc");
                                } else {
                                    target = "2";
                                }
                                Dialog noticeDialog = new Dialog(JadwalTrxActivity.this);
                                noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                noticeDialog.setContentView(2131493045);
                                noticeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                noticeDialog.setCancelable(false);
                                Button btnOpen = (Button) noticeDialog.findViewById(2131296454);
                                Button btnClose = (Button) noticeDialog.findViewById(2131296455);
                                ImageView noticeImage = (ImageView) noticeDialog.findViewById(2131296870);
                                TextView txtTitle = (TextView) noticeDialog.findViewById(2131297595);
                                TextView txtMessage = (TextView) noticeDialog.findViewById(2131296951);
                                txtTitle.setText(intent.getStringExtra("judul"));
                                txtMessage.setText(message);
                                noticeImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(JadwalTrxActivity.this).load(imageUrl).into(noticeImage);
                                // Target '1' opens the link in WebViewActivity through the
                                // 'target' extra; any other target hands it to the system with
                                // ACTION_VIEW. The image is clickable only when a link exists.
                                if (!link.equals("")) {
                                    noticeImage.setOnClickListener(v -> {
                                        Intent openIntent;
                                        if (target.equals("1")) {
                                            openIntent = new Intent(JadwalTrxActivity.this.getApplicationContext(),
                                                    WebViewActivity.class);
                                            openIntent.putExtra("target", link);
                                        } else {
                                            openIntent = new Intent(Intent.ACTION_VIEW);
                                            openIntent.setData(Uri.parse(link));
                                        }
                                        JadwalTrxActivity.this.startActivity(openIntent);
                                    });
                                }
                                // The open button needs both a text and a link. Without a 'tb2'
                                // text, the close button keeps its layout text.
                                if (!openText.equals("") && !link.equals("")) {
                                    btnOpen.setText(openText);
                                    btnOpen.setVisibility(View.VISIBLE);
                                    btnOpen.setOnClickListener(v -> {
                                        Intent openIntent;
                                        if (target.equals("1")) {
                                            openIntent = new Intent(JadwalTrxActivity.this.getApplicationContext(),
                                                    WebViewActivity.class);
                                            openIntent.putExtra("target", link);
                                        } else {
                                            openIntent = new Intent(Intent.ACTION_VIEW);
                                            openIntent.setData(Uri.parse(link));
                                        }
                                        JadwalTrxActivity.this.startActivity(openIntent);
                                    });
                                } else {
                                    btnOpen.setVisibility(View.GONE);
                                }
                                if (!closeText.equals("")) {
                                    btnClose.setText(closeText);
                                }
                                btnClose.setOnClickListener(v -> noticeDialog.cancel());
                                noticeDialog.show();
                                // Returns so that the plain builder dialog below is not shown as
                                // well.
                                return;
                            }
                            // Default case: a plain dialog with the broadcast's title, message and
                            // an OK button.
                            builder = new AlertDialog.Builder(JadwalTrxActivity.this)
                                    .setTitle(intent.getStringExtra("judul")).setMessage(message)
                                    .setPositiveButton("OK", (di, which) -> di.cancel());
                        }
                        builder.show();
                    }
                }
            }
        };
        statusReceiver = receiver;
        try {
            // API 26 and later use the registerReceiver overload that takes a flags argument, and
            // older versions use the two-argument form. A registration failure is only logged.
            if (Build.VERSION.SDK_INT >= 26) {
                registerReceiver(receiver, new IntentFilter(getPackageName() + ".updsts"), 4);
            } else {
                registerReceiver(receiver, new IntentFilter(getPackageName() + ".updsts"));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Repeats the onPause cleanup. After a normal onPause the field is already null, so nothing
     * happens here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        BroadcastReceiver receiver = statusReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            statusReceiver = null;
        }
    }

    /**
     * The Callable that ApiRequest runs for a list request. It refreshes the session and stores
     * filters 1 to 3 in the activity fields that handleListResponse later forwards. It then
     * gathers optional GSM cell data and posts everything with ApiClient.postRequest under 'jdwl',
     * returning the parsed JSONObject.
     */
    class ListTask implements Callable {
        private ArrayList params;

        @Override
        public JSONObject call() {
            JadwalTrxActivity activity = JadwalTrxActivity.this;
            activity.userSession = UserSession.getInstance(activity.getApplicationContext());
            String memberId = JadwalTrxActivity.this.userSession.getUserDetails().get("idmem").toString();
            ArrayList params = this.params;
            ApiClient client = new ApiClient();
            // 'regID' from the default preferences is null when it was never stored; it is passed
            // on as it is.
            String regId = PreferenceManager.getDefaultSharedPreferences(JadwalTrxActivity.this.getApplicationContext())
                    .getString("regID", null);
            JadwalTrxActivity.this.currentFilter1 = (String) params.get(1);
            JadwalTrxActivity.this.currentFilter2 = (String) params.get(2);
            JadwalTrxActivity.this.currentFilter3 = (String) params.get(3);
            TelephonyManager telephonyManager;
            String networkOperator;
            GsmCellLocation cellLocation;
            int cid;
            int lac;
            String mnc;
            String mcc;
            // Cell data is read only when the location and phone-state permissions are both
            // granted, the phone type is GSM, the operator string is non-empty and a GSM cell
            // location is available. Otherwise every part falls back to 0 or an empty string.
            if (ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && (telephonyManager = (TelephonyManager) JadwalTrxActivity.this.getSystemService(Context.TELEPHONY_SERVICE))
                    .getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && (networkOperator = telephonyManager.getNetworkOperator()) != null
                    && !networkOperator.equals("")
                    && (cellLocation = (GsmCellLocation) telephonyManager.getCellLocation()) != null) {
                cid = cellLocation.getCid();
                // The mask keeps the low 16 bits, so a reported -1 becomes 65535.
                lac = cellLocation.getLac() & 0xffff;
                // The operator string is split after three characters; for example, '12345' gives
                // mcc '123' and mnc '45'.
                if (networkOperator.length() >= 3) {
                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);
                } else {
                    mcc = "";
                    mnc = "";
                }
            } else {
                mcc = "";
                mnc = "";
                lac = 0;
                cid = 0;
            }
            String cellId = Integer.toString(cid);
            String lacId = Integer.toString(lac);
            // The page is element 0 of the list built by loadList. The filters are read back from
            // the activity fields written above.
            String page = (String) params.get(0);
            return client.postRequest(memberId, regId, "jdwl", page, activity.currentFilter1,
                    activity.currentFilter2, activity.currentFilter3, cellId, lacId, mcc, mnc);
        }

        public ListTask(ArrayList params) {
            this.params = params;
        }
    }

    /**
     * Builds and posts the save request from the activity's form fields as they are when call
     * runs. Member-scoped values go through cipher.encrypt with memberKey, the identity and cell
     * values with an empty second argument, and each result then through TextCipher.encode. An
     * empty or null field is sent as an empty string. The reply is stored in lastResponse and
     * returned to handleSaveResponse.
     */
    class SaveTask implements Callable {
        @Override
        public JSONObject call() {
            ApiExecutor executor = new ApiExecutor();
            JadwalTrxActivity activity = JadwalTrxActivity.this;
            activity.userSession = UserSession.getInstance(activity.getApplicationContext());
            HashMap details = JadwalTrxActivity.this.userSession.getUserDetails();
            String memberId = details.get("idmem").toString();
            String sender = details.get("pengirim").toString();
            String regId = PreferenceManager.getDefaultSharedPreferences(JadwalTrxActivity.this.getApplicationContext())
                    .getString("regID", null);
            int locationPermission = ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            // cid starts at 0 and lac falls back to 0, so without cell data the request still
            // carries '0' for both, encrypted like any other non-empty value.
            int cid = 0;
            String memberIdCode = "";
            TelephonyManager telephonyManager;
            String networkOperator;
            GsmCellLocation cellLocation;
            int lac;
            String mcc;
            String mnc;
            if (locationPermission == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && (telephonyManager = (TelephonyManager) JadwalTrxActivity.this.getSystemService(Context.TELEPHONY_SERVICE))
                    .getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && (networkOperator = telephonyManager.getNetworkOperator()) != null
                    && !networkOperator.equals("")
                    && (cellLocation = (GsmCellLocation) telephonyManager.getCellLocation()) != null) {
                cid = cellLocation.getCid();
                lac = cellLocation.getLac() & 0xffff;
                if (networkOperator.length() >= 3) {
                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);
                } else {
                    mcc = "";
                    mnc = "";
                }
            } else {
                mcc = "";
                mnc = "";
                lac = 0;
            }
            String cellId = Integer.toString(cid);
            String lacId = Integer.toString(lac);
            HashMap map = new HashMap<>();
            TextCipher cipher = new TextCipher();
            String memberIdEnc = "";
            String regIdEnc = "";
            String scheduleIdEnc = "";
            String productCodeEnc = "";
            String destinationEnc = "";
            String endUserEnc = "";
            String quantityEnc = "";
            String descEnc = "";
            String endUserTitleEnc = "";
            String quantityTitleEnc = "";
            String dateEnc = "";
            String frequencyEnc = "";
            String timeEnc = "";
            String dayEnc = "";
            String dateOfMonthEnc = "";
            String key = JadwalTrxActivity.this.memberKey;
            // values already encrypted are kept when a later step fails
            try {
                memberIdCode = TextCipher.encode(cipher.encrypt(memberId, ""));
                memberIdEnc = TextCipher.encode(cipher.encrypt(memberId, key));
                regIdEnc = TextCipher.encode(cipher.encrypt(regId, ""));
                // sender keeps its plain value only when it is null or empty; otherwise it is
                // replaced by its encrypted form.
                if (sender != null && !sender.equals("")) {
                    sender = TextCipher.encode(cipher.encrypt(sender, key));
                }
                // Each form field is encrypted only when it is non-empty; for example, an empty
                // endUser leaves '' in the '1010' entry.
                scheduleIdEnc = activity.scheduleId != null && !activity.scheduleId.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.scheduleId, key)) : "";
                productCodeEnc = activity.productCode != null && !activity.productCode.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.productCode, key)) : "";
                destinationEnc = activity.destination != null && !activity.destination.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.destination, key)) : "";
                endUserEnc = activity.endUser != null && !activity.endUser.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.endUser, key)) : "";
                quantityEnc = activity.quantity != null && !activity.quantity.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.quantity, key)) : "";
                descEnc = activity.destinationDesc != null && !activity.destinationDesc.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.destinationDesc, key)) : "";
                endUserTitleEnc = activity.endUserTitle != null && !activity.endUserTitle.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.endUserTitle, key)) : "";
                quantityTitleEnc = activity.quantityTitle != null && !activity.quantityTitle.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.quantityTitle, key)) : "";
                dateEnc = activity.selectedDate != null && !activity.selectedDate.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.selectedDate, key)) : "";
                frequencyEnc = activity.frequency != null && !activity.frequency.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.frequency, key)) : "";
                timeEnc = activity.selectedTime != null && !activity.selectedTime.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.selectedTime, key)) : "";
                dayEnc = activity.selectedDay != null && !activity.selectedDay.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.selectedDay, key)) : "";
                dateOfMonthEnc = activity.selectedDateOfMonth != null && !activity.selectedDateOfMonth.equals("")
                        ? TextCipher.encode(cipher.encrypt(activity.selectedDateOfMonth, key)) : "";
                if (cellId != null && !cellId.equals("")) {
                    cellId = TextCipher.encode(cipher.encrypt(cellId, ""));
                }
                if (lacId != null && !lacId.equals("")) {
                    lacId = TextCipher.encode(cipher.encrypt(lacId, ""));
                }
                if (mcc != null && !mcc.equals("")) {
                    mcc = TextCipher.encode(cipher.encrypt(mcc, ""));
                }
                if (mnc != null && !mnc.equals("")) {
                    mnc = TextCipher.encode(cipher.encrypt(mnc, ""));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // 'D0001' is the one fixed value that differs between this task ('1001j') and
            // StatusTask ('1001s'). mode ('3010') and saveAction ('j101') go unencrypted, and the
            // client constants from setting are sent with both tasks.
            map.put("D0001", "1001j");
            map.put("1001", memberIdCode);
            map.put("1011", memberIdEnc);
            map.put("1110", sender);
            map.put("j101", JadwalTrxActivity.this.saveAction);
            map.put("1101", productCodeEnc);
            map.put("0101", destinationEnc);
            map.put("1010", endUserEnc);
            map.put("0100", quantityEnc);
            map.put("k001", scheduleIdEnc);
            map.put("3010", JadwalTrxActivity.this.mode);
            map.put("3110", dateEnc);
            map.put("3101", frequencyEnc);
            map.put("3011", timeEnc);
            map.put("3001", dayEnc);
            map.put("3111", dateOfMonthEnc);
            map.put("4001", descEnc);
            map.put("4010", endUserTitleEnc);
            map.put("4110", quantityTitleEnc);
            map.put("1111", regIdEnc);
            map.put("2020", cellId);
            map.put("2121", lacId);
            map.put("2222", mcc);
            map.put("1212", mnc);
            map.put("K0101", setting.clientKey);
            map.put("N0101", setting.clientName);
            map.put("N0111", setting.clientCode);
            map.put("V1001", "10");
            map.put("V1002", "66");
            map.put("V1003", "1");
            // The post result is kept in the static lastResponse and also returned to the
            // ApiRequest callback.
            return JadwalTrxActivity.lastResponse = executor.post(setting.serverUrl, map);
        }
    }

    /**
     * Follows the same request pattern as SaveTask for a status change, carrying only the action
     * code and the schedule id. Both are captured in the constructor, so a later change to
     * scheduleId does not alter a task already created.
     */
    class StatusTask implements Callable {
        private String action;
        private String id;

        @Override
        public JSONObject call() {
            ApiExecutor executor = new ApiExecutor();
            JadwalTrxActivity activity = JadwalTrxActivity.this;
            activity.userSession = UserSession.getInstance(activity.getApplicationContext());
            HashMap details = JadwalTrxActivity.this.userSession.getUserDetails();
            String memberId = details.get("idmem").toString();
            String sender = details.get("pengirim").toString();
            String regId = PreferenceManager.getDefaultSharedPreferences(JadwalTrxActivity.this.getApplicationContext())
                    .getString("regID", null);
            int locationPermission = ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int cid = 0;
            String memberIdCode = "";
            TelephonyManager telephonyManager;
            String networkOperator;
            GsmCellLocation cellLocation;
            int lac;
            String mcc;
            String mnc;
            if (locationPermission == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(JadwalTrxActivity.this.getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && (telephonyManager = (TelephonyManager) JadwalTrxActivity.this.getSystemService(Context.TELEPHONY_SERVICE))
                    .getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && (networkOperator = telephonyManager.getNetworkOperator()) != null
                    && !networkOperator.equals("")
                    && (cellLocation = (GsmCellLocation) telephonyManager.getCellLocation()) != null) {
                cid = cellLocation.getCid();
                lac = cellLocation.getLac() & 0xffff;
                if (networkOperator.length() >= 3) {
                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);
                } else {
                    mcc = "";
                    mnc = "";
                }
            } else {
                mcc = "";
                mnc = "";
                lac = 0;
            }
            String cellId = Integer.toString(cid);
            String lacId = Integer.toString(lac);
            HashMap map = new HashMap<>();
            TextCipher cipher = new TextCipher();
            String memberIdEnc = "";
            String regIdEnc = "";
            String idEnc = "";
            String actionEnc = "";
            try {
                String key = JadwalTrxActivity.this.memberKey;
                memberIdCode = TextCipher.encode(cipher.encrypt(memberId, ""));
                memberIdEnc = TextCipher.encode(cipher.encrypt(memberId, key));
                regIdEnc = TextCipher.encode(cipher.encrypt(regId, ""));
                if (sender != null && !sender.equals("")) {
                    sender = TextCipher.encode(cipher.encrypt(sender, key));
                }
                // An empty id or action would be sent as an empty string; changeStatus always
                // passes one of 'A', 'N' or 'D' as the action.
                if (id != null && !id.equals("")) {
                    idEnc = TextCipher.encode(cipher.encrypt(id, key));
                } else {
                    idEnc = "";
                }
                if (action != null && !action.equals("")) {
                    actionEnc = TextCipher.encode(cipher.encrypt(action, key));
                } else {
                    actionEnc = "";
                }
                if (cellId != null && !cellId.equals("")) {
                    cellId = TextCipher.encode(cipher.encrypt(cellId, ""));
                }
                if (lacId != null && !lacId.equals("")) {
                    lacId = TextCipher.encode(cipher.encrypt(lacId, ""));
                }
                if (mcc != null && !mcc.equals("")) {
                    mcc = TextCipher.encode(cipher.encrypt(mcc, ""));
                }
                if (mnc != null && !mnc.equals("")) {
                    mnc = TextCipher.encode(cipher.encrypt(mnc, ""));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Here '0101' carries the action and 'k001' the id; in the save request those keys
            // hold the destination and the schedule id.
            map.put("D0001", "1001s");
            map.put("1001", memberIdCode);
            map.put("1011", memberIdEnc);
            map.put("1110", sender);
            map.put("0101", actionEnc);
            map.put("k001", idEnc);
            map.put("1111", regIdEnc);
            map.put("2020", cellId);
            map.put("2121", lacId);
            map.put("2222", mcc);
            map.put("1212", mnc);
            map.put("K0101", setting.clientKey);
            map.put("N0101", setting.clientName);
            map.put("N0111", setting.clientCode);
            map.put("V1001", "10");
            map.put("V1002", "66");
            map.put("V1003", "1");
            return JadwalTrxActivity.lastResponse = executor.post(setting.serverUrl, map);
        }

        public StatusTask(String action, String id) {
            this.action = action;
            this.id = id;
        }
    }
}
