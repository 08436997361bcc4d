/*
 * Builds a member's home screen from the session map in UserSession and one asynchronous server
 * reply. Lifecycle callbacks re-read the map to refill the balance texts, the flash news template
 * and the level filter on the menu buttons, whose clicks reach MenuActionHandler as code strings.
 * HomeDataLoader fetches the reply through ApiRequest, handleResponseOnUi moves it to the UI
 * thread, and showHomeData turns it into a slider with dots and a timer loop, or into a dialog.
 * The activity-scoped HomeViewModel and LoadingViewModel carry the shared link, auto-slide and
 * refresh values. Views, menuItems and mainHandler exist only after onViewCreated.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen fragment: shows the saldo, komisi and poin values, a flash news line, a grid of menu
 * buttons filtered by member level, and a banner slider loaded from the server. Most views are
 * looked up in onViewCreated, so the other methods here assume onViewCreated has already run.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Index passed to newInstance and read back in onCreate from the "home" argument. No other
     * shown method reads it.
     */
    private int homeIndex;
    /**
     * Width in pixels from getScreenWidth, halved in onCreate when hasEnoughMemory returns false.
     */
    int screenWidth;
    /**
     * Derived in onCreate from screenWidth: half of it with enough memory, a quarter of the full width
     * otherwise.
     */
    int cardWidth;
    /**
     * Raw session map from UserSession.getUserDetails, read for the keys idmem, saldo, komisi,
     * poin, nama, level and flashnews. Each value is shown through toString. The map is fetched
     * again in onCreate, onCreateView, onResume, onViewCreated and refreshBalances, so it reflects
     * the session at the most recent of those calls.
     */
    HashMap userData;
    /**
     * Refetched with getInstance(getActivity()) before each read of the session. HomeDataLoader
     * also assigns this field when its call method runs.
     */
    com.quasarix.otoreport.library.UserSession sessionManager;
    /**
     * Level string from the session's "level" key, later wrapped in pipes for
     * ApiClient.isRestricted. If no level has been read yet it is still null, and string
     * concatenation turns it into "|null|", which is then the value the filter receives.
     */
    private String memberLevel;
    /**
     * All four are looked up in onViewCreated. onResume and refreshBalances write to saldo,
     * komisi, poin and flash news, so those methods depend on the view already being created.
     */
    private TextView saldoText, komisiText, poinText, flashNewsText;
    /**
     * Checked on every banner timer tick in advanceBanner. It is false after onPause, onStop and
     * onDestroy, and while setAutoSlideEnabled(false) is waiting to resume. It is true after
     * onViewCreated, onResume and setAutoSlideEnabled(true). Every write and the tick itself run
     * on the main thread.
     */
    boolean autoSlideEnabled = false;
    /**
     * Activity-scoped HomeViewModel that carries the link to open and the auto-slide switch.
     * BannerAdapter receives the same instance, so the pages can feed values back into the
     * observers set up in onViewCreated.
     */
    private HomeViewModel viewModel;
    /**
     * Main-looper handler that carries the banner timer loop; onDestroy clears every callback on it.
     */
    private Handler mainHandler;
    /**
     * Non-null only while a delayed resumeAutoSlide is pending; setAutoSlideEnabled uses null to
     * mean nothing is queued.
     */
    private Handler autoSlideHandler;
    /**
     * Activity-scoped view model whose refresh value triggers refreshBalances. refreshBalances
     * sets it back to false after use, so the next true is treated as a new request.
     */
    private LoadingViewModel loadingViewModel;
    setting settings;
    /**
     * One MenuItem2 per menu button, built in onViewCreated and walked by the level filter in onResume and
     * refreshBalances.
     */
    private ArrayList menuItems;
    /**
     * Opens a menu by its code string. It is built in onViewCreated with the host activity and the
     * userData map held at that moment.
     */
    MenuActionHandler menuHandler;

    /**
     * The index is stored under the key "home", and onCreate reads it back under the same key.
     */
    public static HomeFragment newInstance(int index) {
        // The arguments bundle survives recreation of the fragment, which is why the index goes
        // through setArguments instead of a field.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", index);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment needs arguments, as
        // newInstance provides, before onCreate runs.
        homeIndex = getArguments().getInt("home");
        // Needs the activity from getActivity(); the result already has the side system bar insets
        // subtracted on newer platforms.
        screenWidth = getScreenWidth(getActivity());
        // Menghitung lebar yang sesuai dengan penggunaan memori
        if (hasEnoughMemory()) {
            // Worked numbers: with a width of 1080 and enough memory, cardWidth is 540. Otherwise
            // screenWidth becomes 540 and cardWidth 270. Integer division drops remainders, so a
            // width of 1081 gives the same results.
            cardWidth = screenWidth / 2;
        } else {
            screenWidth = screenWidth / 2;
            cardWidth = (screenWidth / 2);
        }
        // UserSession is taken from the activity context, so onCreate needs the fragment to be
        // attached.
        sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());

        // get user details if logged in
        userData = sessionManager.getUserDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is given as a numeric resource id. Passing false leaves the attaching of the
        // view to container to the fragment manager.
        View view = inflater.inflate(2131493062, container, false);
        // MenuActionHandler receives the map read here, because its constructor in onViewCreated
        // runs before that method reads the session again.
        sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());
        // get user details if logged in
        userData = sessionManager.getUserDetails();
        return view;
    }

    @Override
    public void onResume() {
        // Views and menuItems come from onViewCreated, which the fragment lifecycle runs before
        // onResume. Everything below can therefore use them.
        super.onResume();
        // Lets the running banner timer advance pages again after onPause or onStop stopped it.
        autoSlideEnabled = true;
        // get user details if logged in
        sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());
        // Reading the session again on each resume picks up balances that changed while another
        // screen was in front.
        userData = sessionManager.getUserDetails();
        // Fills the flash news template. String.replace swaps every occurrence, so a template of
        // "Saldo [saldo] / [saldo]" with saldo "5000" gives "Saldo 5000 / 5000". A placeholder
        // whose key is absent stays in the text as written.
        if ((userData != null) && (userData.get("flashnews") != null)) {
            String lastkabar = userData.get("flashnews").toString();

            if (userData.get("idmem") != null)
                lastkabar = lastkabar.replace("[idmember]", userData.get("idmem").toString());
            if (userData.get("saldo") != null)
                lastkabar = lastkabar.replace("[saldo]", userData.get("saldo").toString());
            if (userData.get("komisi") != null)
                lastkabar = lastkabar.replace("[komisi]", userData.get("komisi").toString());
            if (userData.get("poin") != null)
                lastkabar = lastkabar.replace("[poin]", userData.get("poin").toString());
            if (userData.get("nama") != null)
                lastkabar = lastkabar.replace("[nama]", userData.get("nama").toString());

            // setSelected(true) is what lets a TextView set to marquee ellipsizing scroll. Without
            // it such a view stays still.
            flashNewsText.setText(lastkabar);
            flashNewsText.setSelected(true);
            // The level is also picked up in this flash news branch, but the filter below reads it
            // again on its own. A missing flashnews key does not stop the filtering.
            if (userData.get("level") != null) {
                memberLevel = userData.get("level").toString();
            }
        }
        // Each balance text changes only when its key is present. A missing key leaves whatever
        // the view last showed.
        if ((userData != null) && (userData.get("saldo") != null)) {
            saldoText.setText(userData.get("saldo").toString());
        }
        if ((userData != null) && (userData.get("komisi") != null)) {
            komisiText.setText(userData.get("komisi").toString());
        }
        if ((userData != null) && (userData.get("poin") != null)) {
            poinText.setText(userData.get("poin").toString());
        }
        if ((userData != null) && (userData.get("level") != null)) {
            memberLevel = userData.get("level").toString();
            // menuItems is created and filled in onViewCreated, so this loop needs onViewCreated to have run first.
            for (int ci = 0; ci < menuItems.size(); ci++) {
                com.quasarix.otoreport.library.MenuItem2 fi = (com.quasarix.otoreport.library.MenuItem2) menuItems.get(ci);
                // The level is wrapped in pipes, so level "3" is passed as "|3|". refreshBalances
                // builds the same form, so both filters give the same answer for the same level.
                boolean restricted = com.quasarix.otoreport.library.ApiClient.isRestricted(fi.getCode(), "|" + memberLevel + "|");
                View vmenu = fi.getView();
                // GONE lets the grid close the gap left by a hidden button. The VISIBLE branch
                // brings back a button that an earlier level had hidden.
                if (restricted) {
                    vmenu.setVisibility(View.GONE);
                } else {
                    vmenu.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * A null or empty link is ignored. That is how the empty value written just below, if it comes
     * back through the observer, ends up doing nothing.
     */
    private void openLink(String link) {
        if ((link != null) && (!link.equals(""))) {
            // The shared link is cleared before the menu opens. The code stays in the local
            // parameter for the call that follows.
            viewModel.setLink("");
            menuHandler.openMenuByCode(link);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only the flag changes. The timer chain on mainHandler keeps ticking and simply skips
        // page changes until onResume sets the flag again.
        autoSlideEnabled = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same effect as in onPause. The pending timer ticks stay queued until onDestroy removes
        // them.
        autoSlideEnabled = false;
    }

    /**
     * Left empty because each button gets its own listener in onViewCreated.
     */
    @Override
    public void onClick(View v) {
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built from the host activity each time the view is created.
        settings = new setting(getActivity());
        // Set before any banner request is made, so the first timer tick after a reply can move
        // the page.
        autoSlideEnabled = true;
        // ViewModelProvider returns the same instance for the same owner. Anything else using the
        // owner from requireActivity() therefore shares the link and auto-slide values seen here.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Every banner tick is posted to this handler, and onDestroy removes all of them. A new
        // handler per view creation means ticks from an earlier view live on the old instance.
        mainHandler = new Handler(Looper.getMainLooper());

        // menuHandler receives the map held at this moment, which is the one read earlier and not
        // the one re-read just below.
        menuHandler = new MenuActionHandler(getActivity(), userData);

        // A fresh list per view creation, so the filter never walks buttons from a view that has
        // been destroyed.
        menuItems = new ArrayList();

        sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());

        // get user details if logged in
        userData = sessionManager.getUserDetails();
        saldoText = (TextView) view.findViewById(R.id.saldo);
        // Here the presence of idmem decides whether saldo is shown, while onResume checks the
        // saldo key itself.
        if ((userData != null) && (userData.get("idmem") != null)) {
            saldoText.setText(userData.get("saldo").toString());
            if (userData.get("level") != null) {
                memberLevel = userData.get("level").toString();
            }
        }
        komisiText = (TextView) view.findViewById(R.id.komisi);
        if ((userData != null) && (userData.get("idmem") != null)) {
            komisiText.setText(userData.get("komisi").toString());
            if (userData.get("level") != null) {
                memberLevel = userData.get("level").toString();
            }
        }
        //refresh saldo, komisi
        loadingViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // LiveData also delivers the current value on attach, so a refresh flag already true at
        // that point triggers an immediate update.
        loadingViewModel.getRefresh().observe(getViewLifecycleOwner(), refresh -> refreshBalances(refresh));
        LinearLayout layoutTukarSaldo;
        layoutTukarSaldo = (LinearLayout) view.findViewById(R.id.layoutTukarSaldo);
        layoutTukarSaldo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An explicit intent with the activity as context, so the button always opens that
                // one screen and does not wait for any result.
                Intent it = new Intent(getActivity(), com.quasarix.otoreport.TukarKomisiActivity.class);
                startActivity(it);
            }
        });
        LinearLayout layoutTambahSaldo;
        layoutTambahSaldo = (LinearLayout) view.findViewById(R.id.layoutTambahSaldo);
        layoutTambahSaldo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern as the exchange button above, but for the deposit screen.
                Intent it = new Intent(getActivity(), com.quasarix.otoreport.TiketDepositActivity.class);
                startActivity(it);
            }
        });
        poinText = (TextView) view.findViewById(R.id.poin);
        // Unlike saldo and komisi, poin is checked against its own key here.
        if ((userData != null) && (userData.get("poin") != null)) {
            poinText.setText(userData.get("poin").toString());
        }
        LinearLayout layoutTukarPoin;
        layoutTukarPoin = (LinearLayout) view.findViewById(R.id.layoutTukarPoin);
        layoutTukarPoin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The points exchange opens in its own activity. Any new values come back through
                // onResume or the refresh flag.
                Intent it = new Intent(getActivity(), com.quasarix.otoreport.TukarPoinSaldoActivity.class);
                startActivity(it);
            }
        });

        // menu buttons: icon, click handler and level filter entry
        ImageView btn_423387_android = (ImageView) view.findViewById(R.id.btn_423387_android);
        // Glide decodes the drawable at 144 by 144 pixels instead of its full size. It ties the
        // request to the activity's lifecycle, so loads stop when the activity goes away.
        Glide.with(getActivity())
                .load(R.drawable.btn_423387_android)
                .override(144,144)
                .into(btn_423387_android);
        LinearLayout btnLLayout423387 = (LinearLayout) view.findViewById(R.id.btnLayout423387);
        // Each button's lambda calls its own handler, which passes a fixed code to menuHandler.
        btnLLayout423387.setOnClickListener(v -> onFeature423387Click(v));
        // The code in MenuItem2 is what the level filter checks. The LinearLayout stored with it
        // is the view that filter hides or shows, so the whole cell disappears together with its
        // icon.
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("423387", "", btnLLayout423387));
        ImageView btn_423388_android = (ImageView) view.findViewById(R.id.btn_423388_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_423388_android)
                .override(144,144)
                .into(btn_423388_android);
        LinearLayout btnLLayout423388 = (LinearLayout) view.findViewById(R.id.btnLayout423388);
        btnLLayout423388.setOnClickListener(v -> onFeature423388Click(v));
        // The list order follows the order of these blocks. The filter walks it in that order, but
        // each button's visibility depends only on its own code.
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("423388", "", btnLLayout423388));
        ImageView btn_423390_android = (ImageView) view.findViewById(R.id.btn_423390_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_423390_android)
                .override(144,144)
                .into(btn_423390_android);
        LinearLayout btnLLayout423390 = (LinearLayout) view.findViewById(R.id.btnLayout423390);
        btnLLayout423390.setOnClickListener(v -> onFeature423390Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("423390", "", btnLLayout423390));
        ImageView btn_423391_android = (ImageView) view.findViewById(R.id.btn_423391_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_423391_android)
                .override(144,144)
                .into(btn_423391_android);
        LinearLayout btnLLayout423391 = (LinearLayout) view.findViewById(R.id.btnLayout423391);
        btnLLayout423391.setOnClickListener(v -> onFeature423391Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("423391", "", btnLLayout423391));
        ImageView btn_328347_android = (ImageView) view.findViewById(R.id.btn_328347_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_328347_android)
                .override(144,144)
                .into(btn_328347_android);
        LinearLayout btnLLayout328347 = (LinearLayout) view.findViewById(R.id.btnLayout328347);
        btnLLayout328347.setOnClickListener(v -> onFeature328347Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("328347", "", btnLLayout328347));
        ImageView btn_328348_android = (ImageView) view.findViewById(R.id.btn_328348_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_328348_android)
                .override(144,144)
                .into(btn_328348_android);
        LinearLayout btnLLayout328348 = (LinearLayout) view.findViewById(R.id.btnLayout328348);
        btnLLayout328348.setOnClickListener(v -> onFeature328348Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("328348", "", btnLLayout328348));
        ImageView btn_328349_android = (ImageView) view.findViewById(R.id.btn_328349_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_328349_android)
                .override(144,144)
                .into(btn_328349_android);
        LinearLayout btnLLayout328349 = (LinearLayout) view.findViewById(R.id.btnLayout328349);
        btnLLayout328349.setOnClickListener(v -> onFeature328349Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("328349", "", btnLLayout328349));
        ImageView btn_328350_android = (ImageView) view.findViewById(R.id.btn_328350_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_328350_android)
                .override(144,144)
                .into(btn_328350_android);
        LinearLayout btnLLayout328350 = (LinearLayout) view.findViewById(R.id.btnLayout328350);
        btnLLayout328350.setOnClickListener(v -> onFeature328350Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("328350", "", btnLLayout328350));
        ImageView btn_71736_android = (ImageView) view.findViewById(R.id.btn_71736_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71736_android)
                .override(144,144)
                .into(btn_71736_android);
        LinearLayout btnLLayout71736 = (LinearLayout) view.findViewById(R.id.btnLayout71736);
        btnLLayout71736.setOnClickListener(v -> onFeature71736Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71736", "", btnLLayout71736));
        ImageView btn_71737_android = (ImageView) view.findViewById(R.id.btn_71737_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71737_android)
                .override(144,144)
                .into(btn_71737_android);
        LinearLayout btnLLayout71737 = (LinearLayout) view.findViewById(R.id.btnLayout71737);
        btnLLayout71737.setOnClickListener(v -> onFeature71737Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71737", "", btnLLayout71737));
        ImageView btn_71738_android = (ImageView) view.findViewById(R.id.btn_71738_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71738_android)
                .override(144,144)
                .into(btn_71738_android);
        LinearLayout btnLLayout71738 = (LinearLayout) view.findViewById(R.id.btnLayout71738);
        btnLLayout71738.setOnClickListener(v -> onFeature71738Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71738", "", btnLLayout71738));
        ImageView btn_72649_android = (ImageView) view.findViewById(R.id.btn_72649_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72649_android)
                .override(144,144)
                .into(btn_72649_android);
        LinearLayout btnLLayout72649 = (LinearLayout) view.findViewById(R.id.btnLayout72649);
        btnLLayout72649.setOnClickListener(v -> onFeature72649Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72649", "", btnLLayout72649));
        ImageView btn_81401_android = (ImageView) view.findViewById(R.id.btn_81401_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_81401_android)
                .override(144,144)
                .into(btn_81401_android);
        LinearLayout btnLLayout81401 = (LinearLayout) view.findViewById(R.id.btnLayout81401);
        btnLLayout81401.setOnClickListener(v -> onFeature81401Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("81401", "", btnLLayout81401));
        ImageView btn_72648_android = (ImageView) view.findViewById(R.id.btn_72648_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72648_android)
                .override(144,144)
                .into(btn_72648_android);
        LinearLayout btnLLayout72648 = (LinearLayout) view.findViewById(R.id.btnLayout72648);
        btnLLayout72648.setOnClickListener(v -> onFeature72648Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72648", "", btnLLayout72648));
        ImageView btn_206341_android = (ImageView) view.findViewById(R.id.btn_206341_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_206341_android)
                .override(144,144)
                .into(btn_206341_android);
        LinearLayout btnLLayout206341 = (LinearLayout) view.findViewById(R.id.btnLayout206341);
        btnLLayout206341.setOnClickListener(v -> onFeature206341Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("206341", "", btnLLayout206341));
        ImageView btn_72650_android = (ImageView) view.findViewById(R.id.btn_72650_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72650_android)
                .override(144,144)
                .into(btn_72650_android);
        LinearLayout btnLLayout72650 = (LinearLayout) view.findViewById(R.id.btnLayout72650);
        btnLLayout72650.setOnClickListener(v -> onFeature72650Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72650", "", btnLLayout72650));
        ImageView btn_86395_android = (ImageView) view.findViewById(R.id.btn_86395_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_86395_android)
                .override(144,144)
                .into(btn_86395_android);
        LinearLayout btnLLayout86395 = (LinearLayout) view.findViewById(R.id.btnLayout86395);
        btnLLayout86395.setOnClickListener(v -> onFeature86395Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("86395", "", btnLLayout86395));
        ImageView btn_85682_android = (ImageView) view.findViewById(R.id.btn_85682_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_85682_android)
                .override(144,144)
                .into(btn_85682_android);
        LinearLayout btnLLayout85682 = (LinearLayout) view.findViewById(R.id.btnLayout85682);
        btnLLayout85682.setOnClickListener(v -> onFeature85682Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("85682", "", btnLLayout85682));
        ImageView btn_71740_android = (ImageView) view.findViewById(R.id.btn_71740_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71740_android)
                .override(144,144)
                .into(btn_71740_android);
        LinearLayout btnLLayout71740 = (LinearLayout) view.findViewById(R.id.btnLayout71740);
        btnLLayout71740.setOnClickListener(v -> onFeature71740Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71740", "", btnLLayout71740));
        ImageView btn_96037_android = (ImageView) view.findViewById(R.id.btn_96037_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96037_android)
                .override(144,144)
                .into(btn_96037_android);
        LinearLayout btnLLayout96037 = (LinearLayout) view.findViewById(R.id.btnLayout96037);
        btnLLayout96037.setOnClickListener(v -> onFeature96037Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96037", "", btnLLayout96037));
        // This button is the only one shown here decoded at 500 by 200 pixels, which matches a
        // wide banner-shaped image rather than a square icon.
        ImageView btn_419835_android = (ImageView) view.findViewById(R.id.btn_419835_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_419835_android)
                .override(500,200)
                .into(btn_419835_android);
        LinearLayout btnLLayout419835 = (LinearLayout) view.findViewById(R.id.btnLayout419835);
        btnLLayout419835.setOnClickListener(v -> onFeature419835Click(v));
        // The wide button is still an ordinary list entry, so the level filter can hide it like
        // any icon.
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("419835", "", btnLLayout419835));
        ImageView btn_285714_android = (ImageView) view.findViewById(R.id.btn_285714_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_285714_android)
                .override(144,144)
                .into(btn_285714_android);
        LinearLayout btnLLayout285714 = (LinearLayout) view.findViewById(R.id.btnLayout285714);
        btnLLayout285714.setOnClickListener(v -> onFeature285714Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("285714", "", btnLLayout285714));
        ImageView btn_285715_android = (ImageView) view.findViewById(R.id.btn_285715_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_285715_android)
                .override(144,144)
                .into(btn_285715_android);
        LinearLayout btnLLayout285715 = (LinearLayout) view.findViewById(R.id.btnLayout285715);
        btnLLayout285715.setOnClickListener(v -> onFeature285715Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("285715", "", btnLLayout285715));
        ImageView btn_285716_android = (ImageView) view.findViewById(R.id.btn_285716_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_285716_android)
                .override(144,144)
                .into(btn_285716_android);
        LinearLayout btnLLayout285716 = (LinearLayout) view.findViewById(R.id.btnLayout285716);
        btnLLayout285716.setOnClickListener(v -> onFeature285716Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("285716", "", btnLLayout285716));
        ImageView btn_285718_android = (ImageView) view.findViewById(R.id.btn_285718_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_285718_android)
                .override(144,144)
                .into(btn_285718_android);
        LinearLayout btnLLayout285718 = (LinearLayout) view.findViewById(R.id.btnLayout285718);
        btnLLayout285718.setOnClickListener(v -> onFeature285718Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("285718", "", btnLLayout285718));
        ImageView btn_286149_android = (ImageView) view.findViewById(R.id.btn_286149_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_286149_android)
                .override(144,144)
                .into(btn_286149_android);
        LinearLayout btnLLayout286149 = (LinearLayout) view.findViewById(R.id.btnLayout286149);
        btnLLayout286149.setOnClickListener(v -> onFeature286149Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("286149", "", btnLLayout286149));
        ImageView btn_286150_android = (ImageView) view.findViewById(R.id.btn_286150_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_286150_android)
                .override(144,144)
                .into(btn_286150_android);
        LinearLayout btnLLayout286150 = (LinearLayout) view.findViewById(R.id.btnLayout286150);
        btnLLayout286150.setOnClickListener(v -> onFeature286150Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("286150", "", btnLLayout286150));
        ImageView btn_71739_android = (ImageView) view.findViewById(R.id.btn_71739_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71739_android)
                .override(144,144)
                .into(btn_71739_android);
        LinearLayout btnLLayout71739 = (LinearLayout) view.findViewById(R.id.btnLayout71739);
        btnLLayout71739.setOnClickListener(v -> onFeature71739Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71739", "", btnLLayout71739));
        ImageView btn_71741_android = (ImageView) view.findViewById(R.id.btn_71741_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71741_android)
                .override(144,144)
                .into(btn_71741_android);
        LinearLayout btnLLayout71741 = (LinearLayout) view.findViewById(R.id.btnLayout71741);
        btnLLayout71741.setOnClickListener(v -> onFeature71741Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71741", "", btnLLayout71741));
        ImageView btn_72786_android = (ImageView) view.findViewById(R.id.btn_72786_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72786_android)
                .override(144,144)
                .into(btn_72786_android);
        LinearLayout btnLLayout72786 = (LinearLayout) view.findViewById(R.id.btnLayout72786);
        btnLLayout72786.setOnClickListener(v -> onFeature72786Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72786", "", btnLLayout72786));
        ImageView btn_72787_android = (ImageView) view.findViewById(R.id.btn_72787_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72787_android)
                .override(144,144)
                .into(btn_72787_android);
        LinearLayout btnLLayout72787 = (LinearLayout) view.findViewById(R.id.btnLayout72787);
        btnLLayout72787.setOnClickListener(v -> onFeature72787Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72787", "", btnLLayout72787));
        ImageView btn_71742_android = (ImageView) view.findViewById(R.id.btn_71742_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71742_android)
                .override(144,144)
                .into(btn_71742_android);
        LinearLayout btnLLayout71742 = (LinearLayout) view.findViewById(R.id.btnLayout71742);
        btnLLayout71742.setOnClickListener(v -> onFeature71742Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71742", "", btnLLayout71742));
        ImageView btn_71743_android = (ImageView) view.findViewById(R.id.btn_71743_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71743_android)
                .override(144,144)
                .into(btn_71743_android);
        // Spacing aside, this block follows the same three steps as the others: load the icon, set
        // the listener, register the code.
        LinearLayout btnLLayout71743= (LinearLayout) view.findViewById(R.id.btnLayout71743);
        btnLLayout71743.setOnClickListener(v -> onFeature71743Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71743", "", btnLLayout71743));
        ImageView btn_72788_android = (ImageView) view.findViewById(R.id.btn_72788_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72788_android)
                .override(144,144)
                .into(btn_72788_android);
        LinearLayout btnLLayout72788 = (LinearLayout) view.findViewById(R.id.btnLayout72788);
        btnLLayout72788.setOnClickListener(v -> onFeature72788Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72788", "", btnLLayout72788));
        ImageView btn_345584_android = (ImageView) view.findViewById(R.id.btn_345584_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_345584_android)
                .override(144,144)
                .into(btn_345584_android);
        LinearLayout btnLLayout345584 = (LinearLayout) view.findViewById(R.id.btnLayout345584);
        btnLLayout345584.setOnClickListener(v -> onFeature345584Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("345584", "", btnLLayout345584));
        ImageView btn_74438_android = (ImageView) view.findViewById(R.id.btn_74438_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_74438_android)
                .override(144,144)
                .into(btn_74438_android);
        LinearLayout btnLLayout74438 = (LinearLayout) view.findViewById(R.id.btnLayout74438);
        btnLLayout74438.setOnClickListener(v -> onFeature74438Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("74438", "", btnLLayout74438));
        ImageView btn_74421_android = (ImageView) view.findViewById(R.id.btn_74421_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_74421_android)
                .override(144,144)
                .into(btn_74421_android);
        LinearLayout btnLLayout74421 = (LinearLayout) view.findViewById(R.id.btnLayout74421);
        btnLLayout74421.setOnClickListener(v -> onFeature74421Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("74421", "", btnLLayout74421));
        ImageView btn_74422_android = (ImageView) view.findViewById(R.id.btn_74422_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_74422_android)
                .override(144,144)
                .into(btn_74422_android);
        LinearLayout btnLLayout74422 = (LinearLayout) view.findViewById(R.id.btnLayout74422);
        btnLLayout74422.setOnClickListener(v -> onFeature74422Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("74422", "", btnLLayout74422));
        ImageView btn_74424_android = (ImageView) view.findViewById(R.id.btn_74424_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_74424_android)
                .override(144,144)
                .into(btn_74424_android);
        LinearLayout btnLLayout74424 = (LinearLayout) view.findViewById(R.id.btnLayout74424);
        btnLLayout74424.setOnClickListener(v -> onFeature74424Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("74424", "", btnLLayout74424));
        ImageView btn_86396_android = (ImageView) view.findViewById(R.id.btn_86396_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_86396_android)
                .override(144,144)
                .into(btn_86396_android);
        LinearLayout btnLLayout86396 = (LinearLayout) view.findViewById(R.id.btnLayout86396);
        btnLLayout86396.setOnClickListener(v -> onFeature86396Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("86396", "", btnLLayout86396));
        ImageView btn_96025_android = (ImageView) view.findViewById(R.id.btn_96025_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96025_android)
                .override(144,144)
                .into(btn_96025_android);
        LinearLayout btnLLayout96025 = (LinearLayout) view.findViewById(R.id.btnLayout96025);
        btnLLayout96025.setOnClickListener(v -> onFeature96025Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96025", "", btnLLayout96025));
        ImageView btn_96026_android = (ImageView) view.findViewById(R.id.btn_96026_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96026_android)
                .override(144,144)
                .into(btn_96026_android);
        LinearLayout btnLLayout96026 = (LinearLayout) view.findViewById(R.id.btnLayout96026);
        btnLLayout96026.setOnClickListener(v -> onFeature96026Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96026", "", btnLLayout96026));
        ImageView btn_205866_android = (ImageView) view.findViewById(R.id.btn_205866_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_205866_android)
                .override(144,144)
                .into(btn_205866_android);
        LinearLayout btnLLayout205866 = (LinearLayout) view.findViewById(R.id.btnLayout205866);
        btnLLayout205866.setOnClickListener(v -> onFeature205866Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("205866", "", btnLLayout205866));
        ImageView btn_81402_android = (ImageView) view.findViewById(R.id.btn_81402_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_81402_android)
                .override(144,144)
                .into(btn_81402_android);
        LinearLayout btnLLayout81402 = (LinearLayout) view.findViewById(R.id.btnLayout81402);
        btnLLayout81402.setOnClickListener(v -> onFeature81402Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("81402", "", btnLLayout81402));
        ImageView btn_81449_android = (ImageView) view.findViewById(R.id.btn_81449_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_81449_android)
                .override(144,144)
                .into(btn_81449_android);
        LinearLayout btnLLayout81449 = (LinearLayout) view.findViewById(R.id.btnLayout81449);
        btnLLayout81449.setOnClickListener(v -> onFeature81449Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("81449", "", btnLLayout81449));
        ImageView btn_327373_android = (ImageView) view.findViewById(R.id.btn_327373_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_327373_android)
                .override(144,144)
                .into(btn_327373_android);
        LinearLayout btnLLayout327373 = (LinearLayout) view.findViewById(R.id.btnLayout327373);
        btnLLayout327373.setOnClickListener(v -> onFeature327373Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("327373", "", btnLLayout327373));
        ImageView btn_327374_android = (ImageView) view.findViewById(R.id.btn_327374_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_327374_android)
                .override(144,144)
                .into(btn_327374_android);
        LinearLayout btnLLayout327374 = (LinearLayout) view.findViewById(R.id.btnLayout327374);
        btnLLayout327374.setOnClickListener(v -> onFeature327374Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("327374", "", btnLLayout327374));
        ImageView btn_81399_android = (ImageView) view.findViewById(R.id.btn_81399_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_81399_android)
                .override(144,144)
                .into(btn_81399_android);
        LinearLayout btnLLayout81399 = (LinearLayout) view.findViewById(R.id.btnLayout81399);
        btnLLayout81399.setOnClickListener(v -> onFeature81399Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("81399", "", btnLLayout81399));
        ImageView btn_81400_android = (ImageView) view.findViewById(R.id.btn_81400_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_81400_android)
                .override(144,144)
                .into(btn_81400_android);
        LinearLayout btnLLayout81400 = (LinearLayout) view.findViewById(R.id.btnLayout81400);
        btnLLayout81400.setOnClickListener(v -> onFeature81400Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("81400", "", btnLLayout81400));
        ImageView btn_392991_android = (ImageView) view.findViewById(R.id.btn_392991_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_392991_android)
                .override(144,144)
                .into(btn_392991_android);
        LinearLayout btnLLayout392991 = (LinearLayout) view.findViewById(R.id.btnLayout392991);
        btnLLayout392991.setOnClickListener(v -> onFeature392991Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("392991", "", btnLLayout392991));
        ImageView btn_392992_android = (ImageView) view.findViewById(R.id.btn_392992_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_392992_android)
                .override(144,144)
                .into(btn_392992_android);
        LinearLayout btnLLayout392992 = (LinearLayout) view.findViewById(R.id.btnLayout392992);
        btnLLayout392992.setOnClickListener(v -> onFeature392992Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("392992", "", btnLLayout392992));
        ImageView btn_71746_android = (ImageView) view.findViewById(R.id.btn_71746_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71746_android)
                .override(144,144)
                .into(btn_71746_android);
        LinearLayout btnLLayout71746 = (LinearLayout) view.findViewById(R.id.btnLayout71746);
        btnLLayout71746.setOnClickListener(v -> onFeature71746Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71746", "", btnLLayout71746));
        ImageView btn_71747_android = (ImageView) view.findViewById(R.id.btn_71747_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_71747_android)
                .override(144,144)
                .into(btn_71747_android);
        LinearLayout btnLLayout71747 = (LinearLayout) view.findViewById(R.id.btnLayout71747);
        btnLLayout71747.setOnClickListener(v -> onFeature71747Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("71747", "", btnLLayout71747));
        ImageView btn_72789_android = (ImageView) view.findViewById(R.id.btn_72789_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72789_android)
                .override(144,144)
                .into(btn_72789_android);
        LinearLayout btnLLayout72789 = (LinearLayout) view.findViewById(R.id.btnLayout72789);
        btnLLayout72789.setOnClickListener(v -> onFeature72789Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72789", "", btnLLayout72789));
        ImageView btn_72790_android = (ImageView) view.findViewById(R.id.btn_72790_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72790_android)
                .override(144,144)
                .into(btn_72790_android);
        LinearLayout btnLLayout72790 = (LinearLayout) view.findViewById(R.id.btnLayout72790);
        btnLLayout72790.setOnClickListener(v -> onFeature72790Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72790", "", btnLLayout72790));
        ImageView btn_72792_android = (ImageView) view.findViewById(R.id.btn_72792_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72792_android)
                .override(144,144)
                .into(btn_72792_android);
        LinearLayout btnLLayout72792 = (LinearLayout) view.findViewById(R.id.btnLayout72792);
        btnLLayout72792.setOnClickListener(v -> onFeature72792Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72792", "", btnLLayout72792));
        ImageView btn_73123_android = (ImageView) view.findViewById(R.id.btn_73123_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73123_android)
                .override(144,144)
                .into(btn_73123_android);
        LinearLayout btnLLayout73123 = (LinearLayout) view.findViewById(R.id.btnLayout73123);
        btnLLayout73123.setOnClickListener(v -> onFeature73123Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73123", "", btnLLayout73123));
        ImageView btn_285916_android = (ImageView) view.findViewById(R.id.btn_285916_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_285916_android)
                .override(144,144)
                .into(btn_285916_android);
        LinearLayout btnLLayout285916 = (LinearLayout) view.findViewById(R.id.btnLayout285916);
        btnLLayout285916.setOnClickListener(v -> onFeature285916Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("285916", "", btnLLayout285916));
        ImageView btn_206342_android = (ImageView) view.findViewById(R.id.btn_206342_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_206342_android)
                .override(144,144)
                .into(btn_206342_android);
        LinearLayout btnLLayout206342 = (LinearLayout) view.findViewById(R.id.btnLayout206342);
        btnLLayout206342.setOnClickListener(v -> onFeature206342Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("206342", "", btnLLayout206342));
        ImageView btn_83242_android = (ImageView) view.findViewById(R.id.btn_83242_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_83242_android)
                .override(144,144)
                .into(btn_83242_android);
        LinearLayout btnLLayout83242 = (LinearLayout) view.findViewById(R.id.btnLayout83242);
        btnLLayout83242.setOnClickListener(v -> onFeature83242Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("83242", "", btnLLayout83242));
        ImageView btn_72794_android = (ImageView) view.findViewById(R.id.btn_72794_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72794_android)
                .override(144,144)
                .into(btn_72794_android);
        LinearLayout btnLLayout72794 = (LinearLayout) view.findViewById(R.id.btnLayout72794);
        btnLLayout72794.setOnClickListener(v -> onFeature72794Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72794", "", btnLLayout72794));
        ImageView btn_72795_android = (ImageView) view.findViewById(R.id.btn_72795_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72795_android)
                .override(144,144)
                .into(btn_72795_android);
        LinearLayout btnLLayout72795 = (LinearLayout) view.findViewById(R.id.btnLayout72795);
        btnLLayout72795.setOnClickListener(v -> onFeature72795Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72795", "", btnLLayout72795));
        ImageView btn_72798_android = (ImageView) view.findViewById(R.id.btn_72798_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72798_android)
                .override(144,144)
                .into(btn_72798_android);
        LinearLayout btnLLayout72798 = (LinearLayout) view.findViewById(R.id.btnLayout72798);
        btnLLayout72798.setOnClickListener(v -> onFeature72798Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72798", "", btnLLayout72798));
        ImageView btn_72797_android = (ImageView) view.findViewById(R.id.btn_72797_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72797_android)
                .override(144,144)
                .into(btn_72797_android);
        LinearLayout btnLLayout72797 = (LinearLayout) view.findViewById(R.id.btnLayout72797);
        btnLLayout72797.setOnClickListener(v -> onFeature72797Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72797", "", btnLLayout72797));
        ImageView btn_72803_android = (ImageView) view.findViewById(R.id.btn_72803_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72803_android)
                .override(144,144)
                .into(btn_72803_android);
        LinearLayout btnLLayout72803 = (LinearLayout) view.findViewById(R.id.btnLayout72803);
        btnLLayout72803.setOnClickListener(v -> onFeature72803Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72803", "", btnLLayout72803));
        ImageView btn_72805_android = (ImageView) view.findViewById(R.id.btn_72805_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72805_android)
                .override(144,144)
                .into(btn_72805_android);
        LinearLayout btnLLayout72805 = (LinearLayout) view.findViewById(R.id.btnLayout72805);
        btnLLayout72805.setOnClickListener(v -> onFeature72805Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72805", "", btnLLayout72805));
        ImageView btn_72806_android = (ImageView) view.findViewById(R.id.btn_72806_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72806_android)
                .override(144,144)
                .into(btn_72806_android);
        LinearLayout btnLLayout72806 = (LinearLayout) view.findViewById(R.id.btnLayout72806);
        btnLLayout72806.setOnClickListener(v -> onFeature72806Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72806", "", btnLLayout72806));
        ImageView btn_72809_android = (ImageView) view.findViewById(R.id.btn_72809_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_72809_android)
                .override(144,144)
                .into(btn_72809_android);
        LinearLayout btnLLayout72809 = (LinearLayout) view.findViewById(R.id.btnLayout72809);
        btnLLayout72809.setOnClickListener(v -> onFeature72809Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("72809", "", btnLLayout72809));
        ImageView btn_73806_android = (ImageView) view.findViewById(R.id.btn_73806_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73806_android)
                .override(144,144)
                .into(btn_73806_android);
        LinearLayout btnLLayout73806 = (LinearLayout) view.findViewById(R.id.btnLayout73806);
        btnLLayout73806.setOnClickListener(v -> onFeature73806Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73806", "", btnLLayout73806));
        ImageView btn_345582_android = (ImageView) view.findViewById(R.id.btn_345582_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_345582_android)
                .override(144,144)
                .into(btn_345582_android);
        LinearLayout btnLLayout345582 = (LinearLayout) view.findViewById(R.id.btnLayout345582);
        btnLLayout345582.setOnClickListener(v -> onFeature345582Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("345582", "", btnLLayout345582));
        ImageView btn_345583_android = (ImageView) view.findViewById(R.id.btn_345583_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_345583_android)
                .override(144,144)
                .into(btn_345583_android);
        LinearLayout btnLLayout345583 = (LinearLayout) view.findViewById(R.id.btnLayout345583);
        btnLLayout345583.setOnClickListener(v -> onFeature345583Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("345583", "", btnLLayout345583));
        ImageView btn_96034_android = (ImageView) view.findViewById(R.id.btn_96034_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96034_android)
                .override(144,144)
                .into(btn_96034_android);
        LinearLayout btnLLayout96034 = (LinearLayout) view.findViewById(R.id.btnLayout96034);
        btnLLayout96034.setOnClickListener(v -> onFeature96034Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96034", "", btnLLayout96034));
        ImageView btn_96035_android = (ImageView) view.findViewById(R.id.btn_96035_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96035_android)
                .override(144,144)
                .into(btn_96035_android);
        LinearLayout btnLLayout96035 = (LinearLayout) view.findViewById(R.id.btnLayout96035);
        btnLLayout96035.setOnClickListener(v -> onFeature96035Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96035", "", btnLLayout96035));
        ImageView btn_96036_android = (ImageView) view.findViewById(R.id.btn_96036_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_96036_android)
                .override(144,144)
                .into(btn_96036_android);
        LinearLayout btnLLayout96036 = (LinearLayout) view.findViewById(R.id.btnLayout96036);
        btnLLayout96036.setOnClickListener(v -> onFeature96036Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("96036", "", btnLLayout96036));
        ImageView btn_73535_android = (ImageView) view.findViewById(R.id.btn_73535_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73535_android)
                .override(144,144)
                .into(btn_73535_android);
        LinearLayout btnLLayout73535 = (LinearLayout) view.findViewById(R.id.btnLayout73535);
        btnLLayout73535.setOnClickListener(v -> onFeature73535Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73535", "", btnLLayout73535));
        ImageView btn_73536_android = (ImageView) view.findViewById(R.id.btn_73536_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73536_android)
                .override(144,144)
                .into(btn_73536_android);
        LinearLayout btnLLayout73536 = (LinearLayout) view.findViewById(R.id.btnLayout73536);
        btnLLayout73536.setOnClickListener(v -> onFeature73536Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73536", "", btnLLayout73536));
        ImageView btn_73537_android = (ImageView) view.findViewById(R.id.btn_73537_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73537_android)
                .override(144,144)
                .into(btn_73537_android);
        LinearLayout btnLLayout73537 = (LinearLayout) view.findViewById(R.id.btnLayout73537);
        btnLLayout73537.setOnClickListener(v -> onFeature73537Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73537", "", btnLLayout73537));
        ImageView btn_73539_android = (ImageView) view.findViewById(R.id.btn_73539_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73539_android)
                .override(144,144)
                .into(btn_73539_android);
        LinearLayout btnLLayout73539 = (LinearLayout) view.findViewById(R.id.btnLayout73539);
        btnLLayout73539.setOnClickListener(v -> onFeature73539Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73539", "", btnLLayout73539));
        ImageView btn_73540_android = (ImageView) view.findViewById(R.id.btn_73540_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73540_android)
                .override(144,144)
                .into(btn_73540_android);
        LinearLayout btnLLayout73540 = (LinearLayout) view.findViewById(R.id.btnLayout73540);
        btnLLayout73540.setOnClickListener(v -> onFeature73540Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73540", "", btnLLayout73540));
        ImageView btn_73541_android = (ImageView) view.findViewById(R.id.btn_73541_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73541_android)
                .override(144,144)
                .into(btn_73541_android);
        LinearLayout btnLLayout73541 = (LinearLayout) view.findViewById(R.id.btnLayout73541);
        btnLLayout73541.setOnClickListener(v -> onFeature73541Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73541", "", btnLLayout73541));
        ImageView btn_73590_android = (ImageView) view.findViewById(R.id.btn_73590_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_73590_android)
                .override(144,144)
                .into(btn_73590_android);
        LinearLayout btnLLayout73590 = (LinearLayout) view.findViewById(R.id.btnLayout73590);
        btnLLayout73590.setOnClickListener(v -> onFeature73590Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("73590", "", btnLLayout73590));
        ImageView btn_108338_android = (ImageView) view.findViewById(R.id.btn_108338_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_108338_android)
                .override(144,144)
                .into(btn_108338_android);
        LinearLayout btnLLayout108338 = (LinearLayout) view.findViewById(R.id.btnLayout108338);
        btnLLayout108338.setOnClickListener(v -> onFeature108338Click(v));
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("108338", "", btnLLayout108338));
        ImageView btn_150074_android = (ImageView) view.findViewById(R.id.btn_150074_android);
        Glide.with(getActivity())
                .load(R.drawable.btn_150074_android)
                .override(144,144)
                .into(btn_150074_android);
        LinearLayout btnLLayout150074 = (LinearLayout) view.findViewById(R.id.btnLayout150074);
        btnLLayout150074.setOnClickListener(v -> onFeature150074Click(v));
        // Adding a button takes an id pair in the layout, a drawable, a block like these and a
        // click handler below. A block left out of this list is never hidden by the level filter.
        menuItems.add(new com.quasarix.otoreport.library.MenuItem2("150074", "", btnLLayout150074));

        //BANNER
        ViewPager vpImageSlider = (ViewPager) view.findViewById(R.id.vpImageSlider);
        LinearLayout layoutIndicators = (LinearLayout) view.findViewById(R.id.layoutIndicators);
        // The banner request is only made for a session that has a member id, so a session without
        // idmem shows no slider.
        if ((userData != null) && (userData.get("idmem") != null)) {
            // "1" becomes HomeDataLoader's code and goes into the request. The 5000 is the delay
            // between slides in milliseconds, and the 200 is handed to BannerAdapter.
            loadBanners("1",vpImageSlider, layoutIndicators, 5000, 200);
        }
        //end banner

        flashNewsText = (TextView) view.findViewById(R.id.flashNews);
        // flashNewsText is assigned just above, so the template can only be filled from this point
        // on. The substitution rules are the same as in onResume.
        sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());
        userData = sessionManager.getUserDetails();
        // This repeats the template fill from onResume so the text appears on first display,
        // before any resume has run.
        if ((userData != null) && (userData.get("flashnews") != null)) {
            String lastkabar = userData.get("flashnews").toString();

            if (userData.get("idmem") != null)
                lastkabar = lastkabar.replace("[idmember]", userData.get("idmem").toString());
            if (userData.get("saldo") != null)
                lastkabar = lastkabar.replace("[saldo]", userData.get("saldo").toString());
            if (userData.get("komisi") != null)
                lastkabar = lastkabar.replace("[komisi]", userData.get("komisi").toString());
            if (userData.get("poin") != null)
                lastkabar = lastkabar.replace("[poin]", userData.get("poin").toString());
            if (userData.get("nama") != null)
                lastkabar = lastkabar.replace("[nama]", userData.get("nama").toString());

            // The text is set only when a flashnews value exists, otherwise the view keeps its
            // layout default.
            flashNewsText.setText(lastkabar);
            flashNewsText.setSelected(true);
            if (userData.get("level") != null) {
                memberLevel = userData.get("level").toString();
            }
        }
        // A link set anywhere through the shared HomeViewModel, including from banner pages, is
        // opened here through openLink.
        viewModel.getLink().observe(getViewLifecycleOwner(), linkdetil -> {
            openLink(linkdetil);
        });
        // Each auto-slide value goes to setAutoSlideEnabled, and resumeAutoSlide feeds true back
        // through this same path.
        viewModel.getAutoSlide().observe(getViewLifecycleOwner(), enabled -> {
            setAutoSlideEnabled(enabled);
        });
    }
    /**
     * Runs on every refresh value the observer delivers. A false value does nothing, including the
     * false this method writes back itself.
     */
    private void refreshBalances(Boolean refresh) {
        // refresh must be non-null because it is unboxed here.
        if (refresh) {
            sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());
            userData = sessionManager.getUserDetails();
            // The level is taken only inside the saldo branch here. Without a saldo key, the
            // filter below keeps the level read earlier.
            if ((userData != null) && (userData.get("saldo") != null)) {
                saldoText.setText(userData.get("saldo").toString());
                if (userData.get("level") != null) {
                    memberLevel = userData.get("level").toString();
                }
            }
            if ((userData != null) && (userData.get("komisi") != null)) {
                komisiText.setText(userData.get("komisi").toString());
            }
            // Resetting the flag means a later setRefresh(true) from any screen counts as a new
            // change.
            loadingViewModel.setRefresh(false);
            // The same level filter as in onResume, run again because a refreshed session can
            // carry a different level.
            for (int ci = 0; ci < menuItems.size(); ci++) {
                com.quasarix.otoreport.library.MenuItem2 fi = (com.quasarix.otoreport.library.MenuItem2) menuItems.get(ci);
                boolean restricted = com.quasarix.otoreport.library.ApiClient.isRestricted(fi.getCode(), "|" + memberLevel + "|");
                View vmenu = fi.getView();
                if (restricted) {
                    vmenu.setVisibility(View.GONE);
                } else {
                    vmenu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * ApiRequest runs the HomeDataLoader callable, and its callback casts the result to
     * JSONObject. Each call starts its own request, and each successful reply starts its own timer
     * chain in showHomeData.
     */
    private void loadBanners(String pilihan, ViewPager v, LinearLayout utama, int speed, int hArea) {
        new com.quasarix.otoreport.library.ApiRequest()
                .executeAsync(new HomeFragment.HomeDataLoader(pilihan),
                        result -> handleResponseOnUi(v, hArea, utama, speed, (JSONObject) result));
    }

    /**
     * The argument is unboxed, so it must not be null. true cancels any pending resume. false
     * stops sliding and queues a resume after 3000 ms, unless one is already queued. For example,
     * false at 0 ms and again at 2000 ms still resumes at 3000 ms, not 5000 ms.
     */
    private void setAutoSlideEnabled(Boolean enabled) {
        if (enabled) {
            autoSlideEnabled = true;
            if (autoSlideHandler != null) {
                // Dropping the handler after clearing it returns to the null state that
                // setAutoSlideEnabled reads as nothing being queued.
                autoSlideHandler.removeCallbacksAndMessages(null);
                autoSlideHandler = null;
            }
        } else {
            autoSlideEnabled = false;
            if (autoSlideHandler == null) {
                // This handler is separate from mainHandler, so clearing it touches only the
                // pending resume and not the banner ticks.
                autoSlideHandler = new Handler(Looper.getMainLooper());
                autoSlideHandler.postDelayed(
                        () -> resumeAutoSlide(),
                        3000 // 3 detik delay
                );
            }
        }
    }

    /**
     * Goes through the view model rather than the field, so the change comes back in through the
     * auto-slide observer registered in onViewCreated.
     */
    private void resumeAutoSlide() {
        // The true value comes back through the observer into setAutoSlideEnabled(true), which
        // clears and nulls autoSlideHandler.
        viewModel.setAutoSlide(true);
    }

    /**
     * Moves one page forward and wraps to the first page. With 3 pages and page 2 current,
     * nextItem is 3, which is not below 3, so it becomes 0. With an empty adapter, nextItem 1 is
     * not below 0 and also becomes 0.
     */
    private void advanceBanner(ViewPager v, BannerAdapter aSlider, int interval) {
        if (autoSlideEnabled) {
            int currentItem = v.getCurrentItem();
            int nextItem = currentItem + 1;
            if (nextItem >= aSlider.getCount()) {
                nextItem = 0;
            }
            v.setCurrentItem(nextItem);
        }
        // The next tick is queued whether or not a page moved. The loop therefore runs until onDestroy
        // removes the callbacks from mainHandler.
        scheduleAutoSlide(interval, v, aSlider);
    }

    /**
     * Each call posts one delayed tick. Each tick calls scheduleAutoSlide again through
     * advanceBanner, so a single call keeps a chain going at the given interval.
     */
    private void scheduleAutoSlide(int interval, ViewPager v, BannerAdapter aSlider) {
        mainHandler.postDelayed(
                () -> advanceBanner(v, aSlider, interval),
                interval
        );
    }

    private void handleResponseOnUi(
            ViewPager v,
            int hArea,
            LinearLayout layoutIndicators,
            int speed,
            JSONObject result
    ) {
        // The view work is posted to the UI thread, so the result may come from any thread.
        // A fragment left before the reply came has no activity any more, and the reply is dropped.
        Activity activity = getActivity();
        // Without an activity there is no UI thread to post to and no context for the adapter or a
        // dialog, so the reply is skipped.
        if (activity != null) {
            activity.runOnUiThread(() -> showHomeData(result, v, hArea, layoutIndicators, speed));
        }
    }
    /**
     * Three cases are tried in order. A banner list comes with key "0001" present and "0102" null.
     * An update dialog needs "0101", "0102" and "0103". A "04" dialog needs "0001", "0101" and
     * "0102". The first match wins.
     */
    private void showHomeData(
            JSONObject result,
            ViewPager v,
            int hArea,
            LinearLayout layoutIndicators,
            int speed
    ) {
        // One TextCipher serves the decryption in both dialog branches. The banner branch does not
        // use it.
        com.quasarix.otoreport.library.TextCipher cipher = new com.quasarix.otoreport.library.TextCipher();
        try {
            if ((result != null) && !(result.isNull("0001")) && result.isNull("0102")) {
                // getString also accepts an array value and returns its JSON text, which is how
                // the check below can test it as a string.
                String bannerList = result.getString("0101");
                // Checking the text first lets a non-array "0101" skip the slider without reaching
                // getJSONArray.
                boolean isBannerList = new com.quasarix.otoreport.library.ApiClient().isJsonArray(bannerList);
                // "1001" must hold a number greater than zero. If it is missing or not a number,
                // getInt throws a JSONException, which is caught at the end of this method.
                if ((isBannerList) && (result.getInt("1001") > 0)) {
                    ArrayList banners = new ArrayList();

                    JSONArray dataRespon = result.getJSONArray("0101");
                    if (dataRespon.length() > 0) {
                        // Every entry must have gambar, jenis and linkweb. If one is missing,
                        // getString throws, the catch below is reached, and no adapter is
                        // attached.
                        for (int ri = 0; ri < dataRespon.length(); ri++) {

                            JSONObject c = dataRespon.getJSONObject(ri);
                            HashMap datamap = new HashMap();
                            datamap.put("gambar", c.getString("gambar"));
                            datamap.put("jenis", c.getString("jenis"));
                            // The entry is stored under "link" instead of its JSON name linkweb.
                            datamap.put("link", c.getString("linkweb"));
                            banners.add(datamap);
                        }
                    }

                    // attaching banner adapter
                    if (v != null) {
                        // The adapter gets hArea and the shared view model, so a page can hand a
                        // link back through HomeViewModel.
                        BannerAdapter aSlider = new BannerAdapter(getActivity(), banners, hArea, viewModel);
                        // Setting a new adapter replaces any earlier one, but it does not stop a
                        // timer chain started for the earlier adapter.
                        v.setAdapter(aSlider);
                        // Set current item to 0
                        v.setCurrentItem(0);

                        if (layoutIndicators != null) {
                            // adding indicators to slider
                            buildBannerIndicators(layoutIndicators, aSlider.getCount(), 0, v);

                            // rebuild indicators on page change
                            BannerPageListener pageListener = new BannerPageListener(HomeFragment.this, layoutIndicators, aSlider, v);
                            // The listener gets the fragment itself so it can rebuild the dots
                            // through buildBannerIndicators when the page changes.
                            v.addOnPageChangeListener(pageListener);
                        }
                        //set autoslide image
                        scheduleAutoSlide(speed, v, aSlider);
                    }
                }
            } else if ((result != null) && !(result.isNull("0101")) && !(result.isNull("0102")) && !(result.isNull("0103"))) {
                //pemberitauaan update.
                String title = new String(cipher.decrypt(result.getString("0101"), ""));
                String itext = new String(cipher.decrypt(result.getString("0102"), ""));
                String txtbtn = new String(cipher.decrypt(result.getString("0103"), ""));
                // The title, message and button text are decrypted from "0101", "0102" and "0103".
                // The single button opens the store page through openPlayStore.
                new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setMessage(itext)
                        .setPositiveButton(txtbtn, (dialog, id) -> openPlayStore(dialog, id))
                        .show();
            } else if ((result != null) && !(result.isNull("0001")) && !(result.isNull("0101")) && !(result.isNull("0102"))) {
                // Reaching this branch means the second branch failed, so "0103" is null here.
                // Only response code "04" shows a dialog, any other code leaves the screen
                // unchanged.
                String respon_code = result.getString("0001");
                if (respon_code.equals("04")) {
                    String title = new String(cipher.decrypt(result.getString("0101"), ""));
                    String itext = new String(cipher.decrypt(result.getString("0102"), ""));
                    // The button label comes from a string resource. Pressing it leads to logout
                    // through navigateToLogin.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(itext)
                            .setPositiveButton(R.string.lupa_password_back_to_login, (dialog, id) -> navigateToLogin(dialog, id))
                            .show();
                }
            }
        } catch (JSONException e) {
            // Parse errors and every other exception raised while building the slider or a dialog
            // are only printed. The screen then shows neither.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Closes the dialog before starting the store intent in oke.
     */
    private void openPlayStore(DialogInterface dialog, int id) {
        dialog.cancel();
        oke();
    }

    private void navigateToLogin(DialogInterface dialog, int id) {
        // proceed to logout
        dialog.cancel();
        // Closing the dialog first keeps it from staying attached to the activity that the logout
        // intent leaves behind.
        logout();
    }

    /**
     * Logging Out User
     */
    public void logout() {
        // Redirect to login with the logout flag set
        Intent i = new Intent(getActivity(), MainActivity.class);
        // No intent flags are set, so MainActivity starts on top of the current task and reads the
        // "logout" extra itself.
        i.putExtra("logout", true);
        startActivity(i);
    }

    /**
     * removeAllViews runs first, so a rebuild replaces the dots instead of appending to them. For
     * example, hitung 4 and main 2 give four 25-pixel dots with 10-pixel margins, the third of
     * them shown as selected. When hitung is greater than 0, main must be below it.
     */
    final void buildBannerIndicators(LinearLayout lin, int hitung, int main, ViewPager v) {
        ImageView[] dots = new ImageView[hitung];

        lin.removeAllViews();
        for (int ci = 0; ci < dots.length; ci++) {
            dots[ci] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(25, 25)
            );
            params.setMargins(10, 10, 10, 10); // spacing
            dots[ci].setLayoutParams(params);
            dots[ci].setImageResource(R.drawable.default_bullet);
            // ci changes on each pass, so a copy that never changes is needed for the lambda to
            // capture.
            final int position = ci;
            //adding click listeners on indicator
            dots[ci].setOnClickListener(view1 -> selectBanner(v, position, lin, hitung, view1));
            lin.addView(dots[ci]);
        }
        //making main indicator as selected
        if (hitung > 0) dots[main].setImageResource(R.drawable.selected_bullet);
    }

    /**
     * Moves the pager first, then rebuilds every dot so that only the clicked one is shown as
     * selected.
     */
    private void selectBanner(ViewPager v, int ci, LinearLayout lin, int hitung, View view1) {
        //updating viewpager item
        v.setCurrentItem(ci);

        //make current indicator as selected
        buildBannerIndicators(lin, hitung, ci, v);
    }
    private void oke() {
        // The package name of the running app becomes the id of the store page.
        String kodepackage = getActivity().getPackageName();
        try {
            // The market scheme is tried first. If no app handles it, startActivity throws
            // ActivityNotFoundException and the web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + kodepackage)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + kodepackage)));
        }
    }
    /**
     * True only when the device is not flagged as low-RAM and its per-app memory class is at least
     * 128 MB. For example, 256 on a normal device gives true, while 96, or any value on a low-RAM
     * device, gives false.
     */
    boolean hasEnoughMemory() {
        ActivityManager activityManager =
                (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        Boolean isLowMemoryDevice;

        isLowMemoryDevice = activityManager.isLowRamDevice();
        return isLowMemoryDevice == false && activityManager.getMemoryClass() >= 128;
    }

    public static int getScreenWidth(Activity activity) {
        int columnWidth;
        // On API 30 and later the window bounds are used, minus the left and right system bar
        // insets, whether or not the bars are showing. Older releases give the display's
        // widthPixels without any inset subtracted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            final WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars());

            int insetsWidth = insets.right + insets.left;

            final Rect bounds = metrics.getBounds();
            // Worked numbers: bounds 2340 wide with a 126-pixel bar on one side give 2214.
            // Portrait bounds of 1080 with no side bars give 1080.
            columnWidth = bounds.width() - insetsWidth;
        } else {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            columnWidth = displayMetrics.widthPixels;
        }
        return columnWidth;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag and every pending callback on mainHandler ends all banner timer chains
        // posted there.
        autoSlideEnabled = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
    // menu button click handlers, each opens its menu code
    private void onFeature423387Click(View view1) {
        // The codes opened by these handlers are the same strings registered with MenuItem2 in onViewCreated.
        // When adding a button, keep both in step.
        menuHandler.openMenuByCode("423387");
    }
    /**
     * Every handler below follows the same pattern. Only the code string differs, and menuHandler
     * decides what that code opens.
     */
    private void onFeature423388Click(View view1) {
        menuHandler.openMenuByCode("423388");
    }
    private void onFeature423390Click(View view1) {
        menuHandler.openMenuByCode("423390");
    }
    private void onFeature423391Click(View view1) {
        menuHandler.openMenuByCode("423391");
    }
    private void onFeature392991Click(View view1) {
        menuHandler.openMenuByCode("392991");
    }
    private void onFeature392992Click(View view1) {
        menuHandler.openMenuByCode("392992");
    }
    private void onFeature345582Click(View view1) {
        menuHandler.openMenuByCode("345582");
    }
    private void onFeature345583Click(View view1) {
        menuHandler.openMenuByCode("345583");
    }
    private void onFeature345584Click(View view1) {
        menuHandler.openMenuByCode("345584");
    }
    private void onFeature328347Click(View view1) {
        menuHandler.openMenuByCode("328347");
    }
    private void onFeature328348Click(View view1) {
        menuHandler.openMenuByCode("328348");
    }
    private void onFeature328349Click(View view1) {
        menuHandler.openMenuByCode("328349");
    }
    private void onFeature328350Click(View view1) {
        menuHandler.openMenuByCode("328350");
    }
    private void onFeature286149Click(View view1) {
        menuHandler.openMenuByCode("286149");
    }
    private void onFeature286150Click(View view1) {
        menuHandler.openMenuByCode("286150");
    }
    private void onFeature96034Click(View view1) {
        menuHandler.openMenuByCode("96034");
    }
    private void onFeature96035Click(View view1) {
        menuHandler.openMenuByCode("96035");
    }
    private void onFeature96036Click(View view1) {
        menuHandler.openMenuByCode("96036");
    }
    private void onFeature86396Click(View view1) {
        menuHandler.openMenuByCode("86396");
    }
    private void onFeature96025Click(View view1) {
        menuHandler.openMenuByCode("96025");
    }
    private void onFeature96026Click(View view1) {
        menuHandler.openMenuByCode("96026");
    }
    /**
     * From here the parameter is named view instead of view1. None of these handlers reads it.
     */
    private void onFeature285916Click(View view) {
        menuHandler.openMenuByCode("285916");
    }
    private void onFeature206342Click(View view) {
        menuHandler.openMenuByCode("206342");
    }
    private void onFeature83242Click(View view) {
        menuHandler.openMenuByCode("83242");
    }
    private void onFeature74438Click(View view) {
        menuHandler.openMenuByCode("74438");
    }
    private void onFeature71746Click(View view) {
        menuHandler.openMenuByCode("71746");
    }
    private void onFeature71747Click(View view) {
        menuHandler.openMenuByCode("71747");
    }
    private void onFeature72789Click(View view) {
        menuHandler.openMenuByCode("72789");
    }
    private void onFeature72790Click(View view) {
        menuHandler.openMenuByCode("72790");
    }
    private void onFeature72792Click(View view) {
        menuHandler.openMenuByCode("72792");
    }
    private void onFeature73123Click(View view) {
        menuHandler.openMenuByCode("73123");
    }
    private void onFeature72649Click(View view) {
        menuHandler.openMenuByCode("72649");
    }
    private void onFeature81401Click(View view) {
        menuHandler.openMenuByCode("81401");
    }
    private void onFeature72648Click(View view) {
        menuHandler.openMenuByCode("72648");
    }
    private void onFeature206341Click(View view) {
        menuHandler.openMenuByCode("206341");
    }
    private void onFeature72650Click(View view) {
        menuHandler.openMenuByCode("72650");
    }
    private void onFeature72794Click(View view) {
        menuHandler.openMenuByCode("72794");
    }
    private void onFeature72795Click(View view) {
        menuHandler.openMenuByCode("72795");
    }
    private void onFeature72798Click(View view) {
        menuHandler.openMenuByCode("72798");
    }
    private void onFeature72797Click(View view) {
        menuHandler.openMenuByCode("72797");
    }
    private void onFeature72803Click(View view) {
        menuHandler.openMenuByCode("72803");
    }
    private void onFeature72805Click(View view) {
        menuHandler.openMenuByCode("72805");
    }
    private void onFeature72806Click(View view) {
        menuHandler.openMenuByCode("72806");
    }
    private void onFeature72809Click(View view) {
        menuHandler.openMenuByCode("72809");
    }
    private void onFeature73806Click(View view) {
        menuHandler.openMenuByCode("73806");
    }
    private void onFeature74422Click(View view) {
        menuHandler.openMenuByCode("74422");
    }
    private void onFeature74424Click(View view) {
        menuHandler.openMenuByCode("74424");
    }
    private void onFeature74421Click(View view) {
        menuHandler.openMenuByCode("74421");
    }
    private void onFeature96037Click(View view) {
        menuHandler.openMenuByCode("96037");
    }
    /**
     * The handler for the wide button in the grid, opened the same way as the square ones.
     */
    private void onFeature419835Click(View view) {
        menuHandler.openMenuByCode("419835");
    }
    private void onFeature85682Click(View view) {
        menuHandler.openMenuByCode("85682");
    }
    private void onFeature86395Click(View view) {
        menuHandler.openMenuByCode("86395");
    }
    private void onFeature72786Click(View view) {
        menuHandler.openMenuByCode("72786");
    }
    private void onFeature72787Click(View view) {
        menuHandler.openMenuByCode("72787");
    }
    private void onFeature71742Click(View view) {
        menuHandler.openMenuByCode("71742");
    }
    private void onFeature71743Click(View view) {
        menuHandler.openMenuByCode("71743");
    }
    private void onFeature72788Click(View view) {
        menuHandler.openMenuByCode("72788");
    }
    private void onFeature71738Click(View view) {
        menuHandler.openMenuByCode("71738");
    }
    private void onFeature71737Click(View view) {
        menuHandler.openMenuByCode("71737");
    }
    private void onFeature71736Click(View view) {
        menuHandler.openMenuByCode("71736");
    }
    private void onFeature73535Click(View view) {
        menuHandler.openMenuByCode("73535");
    }
    private void onFeature73536Click(View view) {
        menuHandler.openMenuByCode("73536");
    }
    private void onFeature73537Click(View view) {
        menuHandler.openMenuByCode("73537");
    }
    private void onFeature73539Click(View view) {
        menuHandler.openMenuByCode("73539");
    }
    private void onFeature73540Click(View view) {
        menuHandler.openMenuByCode("73540");
    }
    private void onFeature73541Click(View view) {
        menuHandler.openMenuByCode("73541");
    }
    private void onFeature73590Click(View view) {
        menuHandler.openMenuByCode("73590");
    }
    private void onFeature108338Click(View view) {
        menuHandler.openMenuByCode("108338");
    }
    private void onFeature150074Click(View view) {
        // A code not handled by MenuActionHandler reaches it all the same, since no check happens
        // here.
        menuHandler.openMenuByCode("150074");
    }
    private void onFeature71740Click(View view) {
        menuHandler.openMenuByCode("71740");
    }
    private void onFeature71739Click(View view) {
        menuHandler.openMenuByCode("71739");
    }
    private void onFeature71741Click(View view) {
        menuHandler.openMenuByCode("71741");
    }
    private void onFeature81402Click(View view) {
        menuHandler.openMenuByCode("81402");
    }
    private void onFeature81449Click(View view) {
        menuHandler.openMenuByCode("81449");
    }
    private void onFeature205866Click(View view) {
        menuHandler.openMenuByCode("205866");
    }
    private void onFeature285714Click(View view) {
        menuHandler.openMenuByCode("285714");
    }
    private void onFeature285715Click(View view) {
        menuHandler.openMenuByCode("285715");
    }
    private void onFeature285716Click(View view) {
        menuHandler.openMenuByCode("285716");
    }
    private void onFeature285718Click(View view) {
        menuHandler.openMenuByCode("285718");
    }
    private void onFeature327373Click(View view) {
        menuHandler.openMenuByCode("327373");
    }
    private void onFeature327374Click(View view) {
        menuHandler.openMenuByCode("327374");
    }
    private void onFeature81399Click(View view) {
        menuHandler.openMenuByCode("81399");
    }
    private void onFeature81400Click(View view) {
        menuHandler.openMenuByCode("81400");
    }
    /**
     * Background request for the banner data. Being an inner class, it reads the fragment through
     * getActivity() and writes the fragment's sessionManager field when it runs.
     */
    class HomeDataLoader implements Callable {
        /**
         * The value from loadBanners, sent as the sixth argument of postRequest.
         */
        private String code;

        /**
         * A new loader is made for each request, so the code belongs to that one call.
         */
        public HomeDataLoader(String pilihan) {
            this.code = pilihan;
        }

        @Override
        public JSONObject call() {
            // These defaults are what gets sent when permissions are missing, the phone is not
            // GSM, or no cell location is found. The cell values become "0", and MCC and MNC are
            // empty strings.
            int cellID = 0;
            int areaCode = 0;
            String mcc = "";
            String mnc = "";
            String membid="";
            // A local map, so the fragment's userData is never swapped while the UI thread reads it.
            sessionManager = com.quasarix.otoreport.library.UserSession.getInstance(getActivity());
            // get user details if logged in
            HashMap userData = sessionManager.getUserDetails();
            // Without idmem, the member id sent is an empty string.
            if ((userData != null) && (userData.get("idmem") != null)) {
                membid=userData.get("idmem").toString();
            }
            com.quasarix.otoreport.library.ApiClient api = new com.quasarix.otoreport.library.ApiClient();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Stored under "regID" in the default shared preferences. If nothing is stored, null
            // is passed to postRequest as-is.
            String regID = prefs.getString("regID", null);

            // cell data is only read when location and phone state permissions are both granted
            if ((androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    && (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {

                android.telephony.TelephonyManager telephonyManager = (android.telephony.TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // Only GSM phones are asked for a cell location. Any other phone type keeps the
                // defaults.
                if (telephonyManager.getPhoneType() == android.telephony.TelephonyManager.PHONE_TYPE_GSM) {
                    // The network operator is the MCC followed by the MNC as one numeric string,
                    // and it is empty when the phone is not registered.
                    final String simOperator = telephonyManager.getNetworkOperator();

                    if ((simOperator != null) && !(simOperator.equals(""))) {
                        //GSM
                        GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                        if (location != null) {
                            cellID = location.getCid();
                            areaCode = location.getLac();
                            // The mask keeps the low 16 bits, so an unknown LAC of -1 becomes
                            // 65535. The cell id is not masked, so -1 there is sent as "-1".
                            areaCode = areaCode & 0xffff;
                            // The length check keeps substring from throwing. For example,
                            // operator "12345" splits into MCC "123" and MNC "45". A three-digit
                            // MNC also works, since substring(3) keeps the rest.
                            if (simOperator.length() >= 3) {
                                mcc = simOperator.substring(0, 3);
                                mnc = simOperator.substring(3);
                            }
                        }
                    }
                }
            }
            // Both numbers are sent as plain decimal strings.
            String cid = Integer.toString(cellID);
            String lac = Integer.toString(areaCode);

            // The fixed action string, the member id, regID, code and cell data are sent through
            // postRequest. The JSONObject it returns becomes the result that loadBanners passes to
            // handleResponseOnUi.
            return api.postRequest(membid,regID,"sldr2","","",this.code,"",cid,lac,mcc,mnc);
        }
    }
}
