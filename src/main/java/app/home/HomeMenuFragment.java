/*
 * Shows a menu screen of fixed tiles above a banner carousel. onViewCreated attaches a fixed menu
 * code to each tile and records the tile in menuItems, and onResume sets each tile's visibility
 * from the session's user level. Banners come from BannerFetchTask through ApiRequest.executeAsync
 * and reach the UI thread via showBannersOnUi. handleBannerResponse then fills the pager, or shows
 * an update dialog, or shows a logout dialog. A main-looper handler moves the pager forward on a
 * timer while autoScrollEnabled is true; the lifecycle callbacks and the shared HomeViewModel's
 * autoSlide value switch that flag, and onDestroy clears the handler so the ticks end.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ApiRequest;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.TextCipher;
import com.quasarix.otoreport.library.UserSession;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick is empty, so taps are not handled here; each tile gets its own lambda in onViewCreated
 * instead.
 */
public class HomeMenuFragment extends Fragment implements View.OnClickListener
{

    UserSession userSession;
    /**
     * Raw map from UserSession.getUserDetails, read again in onCreate, onCreateView, onViewCreated
     * and onResume; it can be null, so the reads of its "idmem" and "level" keys check it first.
     */
    HashMap userData;
    /**
     * Filled in onCreate from the "home" argument that newInstance stores.
     */
    private int homeIndex;
    /**
     * Holds the MenuItem2 tiles in the order onViewCreated registers them; onResume walks this
     * list to show or hide each tile's view.
     */
    private ArrayList menuItems;
    private String userLevel;
    setting settings;
    /**
     * Width in pixels from getScreenWidth, halved in onCreate on devices that fail
     * hasEnoughMemory; itemWidth is half of the final value.
     */
    int screenWidth;
    int itemWidth;
    /**
     * Non-null only while a 3-second timer to resume auto-slide is pending; setAutoScrollEnabled
     * checks this so a second pause does not start a second timer.
     */
    private Handler idleHandler;

    /**
     * Scoped to the activity, so its link and autoSlide values are shared with the BannerAdapter
     * it is passed to and with any other holder of the same activity-scoped model.
     */
    private HomeViewModel viewModel;

    /**
     * Main-looper handler, so pager changes run on the UI thread; onDestroy clears all of its callbacks.
     */
    private Handler autoScrollHandler;

    int retryCount = 0;
    HashMap extras = new HashMap();
    /**
     * Read by every auto-scroll tick; false only skips the page change, and the tick chain keeps
     * running.
     */
    boolean autoScrollEnabled = false;


    @Override
    public void onViewCreated(View view, Bundle savedState) {
        this.settings = new setting(this.getActivity());

        // Set before any banner reply arrives, so the first tick after the pager is filled already
        // moves a page.
        this.autoScrollEnabled = true;
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(HomeViewModel.class);

        this.autoScrollHandler = new Handler(Looper.getMainLooper());

        // A single handler serves every tile and the link observer below; each tile's lambda
        // passes it that tile's fixed code.
        final MenuActionHandler menuHandler = new MenuActionHandler(this.getActivity(), userData);
        this.menuItems = new ArrayList();
        userSession = UserSession.getInstance(getActivity());
        userData = userSession.getUserDetails();

        // Glide decodes the drawable at the override size instead of its full size: 500x200 here
        // and 144x144 for each tile icon.
        Glide.with(getActivity()).load(2131624106).override(500, 200).into((ImageView) view.findViewById(2131296771));

        LinearLayout linearLayout = view.findViewById(2131297125);
        linearLayout.setOnClickListener((v)-> openItem404563(menuHandler, v));
        // Registered with an empty level string so onResume can show or hide this tile.
        menuItems.add(new MenuItem2("404563", "", linearLayout));
        Glide.with(getActivity()).load(2131624068).override(144, 144).into((ImageView) view.findViewById(2131296842));

        // Each block from here on follows the same steps: find the tile, attach its fixed-code
        // handler, register it with an empty level string, then load its icon.
        linearLayout = view.findViewById(2131297196);
        linearLayout.setOnClickListener(v-> openItem86400(menuHandler, v));
        menuItems.add(new MenuItem2("86400", "", linearLayout));
        Glide.with(getActivity()).load(2131624069).override(144, 144).into((ImageView) view.findViewById(2131296843));

        linearLayout = view.findViewById(2131297197);
        linearLayout.setOnClickListener(v-> openItem95509(menuHandler, v));
        menuItems.add(new MenuItem2("95509", "", linearLayout));
        Glide.with(getActivity()).load(2131624083).override(144, 144).into((ImageView) view.findViewById(2131296844));

        linearLayout = view.findViewById(2131297198);
        linearLayout.setOnClickListener(v-> openItem96010(menuHandler, v));
        menuItems.add(new MenuItem2("96010", "", linearLayout));
        Glide.with(getActivity()).load(2131624070).override(144, 144).into((ImageView) view.findViewById(2131296845));

        linearLayout = view.findViewById(2131297199);
        linearLayout.setOnClickListener(v-> openItem96020(menuHandler, v));
        menuItems.add(new MenuItem2("96020", "", linearLayout));
        Glide.with(getActivity()).load(2131624071).override(144, 144).into((ImageView) view.findViewById(2131296787));


        linearLayout = view.findViewById(2131297141);
        linearLayout.setOnClickListener(v-> openItem71748(menuHandler, v));
        menuItems.add(new MenuItem2("71748", "", linearLayout));
        Glide.with(getActivity()).load(2131624072).override(144, 144).into((ImageView) view.findViewById(2131296800));

        linearLayout = view.findViewById(2131297154);
        linearLayout.setOnClickListener(v-> openItem71763(menuHandler, v));
        menuItems.add(new MenuItem2("71763", "", linearLayout));
        Glide.with(getActivity()).load(2131624073).override(144, 144).into((ImageView) view.findViewById(2131296788));

        linearLayout = view.findViewById(2131297142);
        linearLayout.setOnClickListener(v-> openItem71750(menuHandler, v));
        menuItems.add(new MenuItem2("71750", "", linearLayout));
        Glide.with(getActivity()).load(2131624074).override(144, 144).into((ImageView) view.findViewById(2131296789));

        linearLayout = view.findViewById(2131297143);
        linearLayout.setOnClickListener(v-> openItem71751(menuHandler, v));
        menuItems.add(new MenuItem2("71751", "", linearLayout));
        Glide.with(getActivity()).load(2131624075).override(144, 144).into((ImageView) view.findViewById(2131296790));

        linearLayout = view.findViewById(2131297144);
        linearLayout.setOnClickListener(v-> openItem71752(menuHandler, v));
        menuItems.add(new MenuItem2("71752", "", linearLayout));
        Glide.with(getActivity()).load(2131624076).override(144, 144).into((ImageView) view.findViewById(2131296791));

        linearLayout = view.findViewById(2131297145);
        linearLayout.setOnClickListener(v-> openItem71753(menuHandler, v));
        menuItems.add(new MenuItem2("71753", "", linearLayout));
        Glide.with(getActivity()).load(2131624077).override(144, 144).into((ImageView) view.findViewById(2131296792));

        linearLayout = view.findViewById(2131297146);
        linearLayout.setOnClickListener(v-> openItem71754(menuHandler, v));
        menuItems.add(new MenuItem2("71754", "", linearLayout));
        Glide.with(getActivity()).load(2131624078).override(144, 144).into((ImageView) view.findViewById(2131296793));

        linearLayout = view.findViewById(2131297147);
        linearLayout.setOnClickListener(v-> openItem71755(menuHandler, v));
        menuItems.add(new MenuItem2("71755", "", linearLayout));
        Glide.with(getActivity()).load(2131624079).override(144, 144).into((ImageView) view.findViewById(2131296794));

        linearLayout = view.findViewById(2131297148);
        linearLayout.setOnClickListener(v-> openItem71756(menuHandler, v));
        menuItems.add(new MenuItem2("71756", "", linearLayout));
        Glide.with(getActivity()).load(2131624080).override(144, 144).into((ImageView) view.findViewById(2131296795));

        linearLayout = view.findViewById(2131297149);
        linearLayout.setOnClickListener(v-> openItem71757(menuHandler, v));
        menuItems.add(new MenuItem2("71757", "", linearLayout));
        Glide.with(getActivity()).load(2131624081).override(144, 144).into((ImageView) view.findViewById(2131296796));

        linearLayout = view.findViewById(2131297150);
        linearLayout.setOnClickListener(v-> openItem71758(menuHandler, v));
        menuItems.add(new MenuItem2("71758", "", linearLayout));
        Glide.with(getActivity()).load(2131624082).override(144, 144).into((ImageView) view.findViewById(2131296797));

        linearLayout = view.findViewById(2131297151);
        linearLayout.setOnClickListener(v-> openItem71759(menuHandler, v));
        menuItems.add(new MenuItem2("71759", "", linearLayout));

        // The pager and dot row are looked up once and passed through loadBanners unchanged, all
        // the way to handleBannerResponse.
        final ViewPager adsBannerPager = view.findViewById(2131296471);
        final LinearLayout indicatorLayout = view.findViewById(2131297025);

        // Banners are requested only when the session has an "idmem"; without it the pager gets no
        // adapter and no auto-scroll starts.
        if (userData != null && userData.get("idmem") != null)
        {
            // Start loading banners in the background
            loadBanners("1", adsBannerPager, indicatorLayout, 5000, 180);
        }

        // Bound to the view lifecycle, so the observers stop with the view; LiveData hands its
        // latest value to each new observer, and openUrl clears the link so that value is not
        // opened twice.
        viewModel.getLink().observe(getViewLifecycleOwner(), url -> openUrl(menuHandler, url));
        // Pause and resume requests from the view model go through setAutoScrollEnabled, which
        // also arms the 3-second resume timer.
        viewModel.getAutoSlide().observe(this.getViewLifecycleOwner(), enabled -> setAutoScrollEnabled(enabled));
    }

    /**
     * posisi becomes the category of the request; delayBetweenSlides and imageSize are carried
     * unchanged into handleBannerResponse.
     */
    private void loadBanners(final String posisi,
      final ViewPager adsBannerPager,
      final LinearLayout indicatorLayout,
      final int delayBetweenSlides,
      final int imageSize)
    {
      // The cast relies on BannerFetchTask.call being declared to return a JSONObject.
      new ApiRequest().executeAsync(new BannerFetchTask(posisi), result -> showBannersOnUi(adsBannerPager, imageSize, indicatorLayout, delayBetweenSlides, (JSONObject) result));
    }

    /**
     * Each call starts its own endless chain of ticks; only removeCallbacksAndMessages in onDestroy ends
     * them.
     */
    private void scheduleAutoScroll(final int delayMillis, final ViewPager pager, final BannerAdapter adapter)
    {
      autoScrollHandler.postDelayed(() -> autoScrollStep(pager, adapter, delayMillis), delayMillis);
    }

    /**
     * One tick: the page moves only while autoScrollEnabled is true, but the next tick is always
     * posted, so a later re-enable resumes on the next tick without starting a new chain.
     */
    private void autoScrollStep(final ViewPager pager, final BannerAdapter adapter, final int delayMillis)
    {
      if (autoScrollEnabled)
      {
        int currentPage = pager.getCurrentItem();
        int totalPages = adapter.getCount();

        // Wraps after the last page: with 3 banners, page 2 goes to 0. With 0 pages, 0 + 1 >= 0
        // also gives 0.
        int nextPage = (currentPage + 1 >= totalPages) ? 0 : currentPage + 1;
        pager.setCurrentItem(nextPage);
      }

      // Always reschedule next cycle
      scheduleAutoScroll(delayMillis, pager, adapter);
    }

    /**
     * Tries three branches in order, and only the first match acts: banner list, then update
     * prompt, then forced logout; any other reply is ignored. A key missing inside the banner
     * branch throws before setAdapter, so the exception is printed and the pager stays as it was.
     */
    private void handleBannerResponse(
      final JSONObject data,
      final ViewPager pager,
      final int imageSize,
      final LinearLayout indicatorLayout,
      final int delayMillis)
    {
      TextCipher cipher = new TextCipher();

      try
      {
        // response without a "0102" entry carries the banner list
        if (data != null && !data.isNull("0001") && data.isNull("0102"))
        {
          // jika ada data banner tampilkan
          String bannerList = data.getString("0101");
          // "0101" must hold JSON array text and "1001" must be above 0, or nothing is shown; the
          // number of dots comes from the adapter, not from "1001".
          if (new ApiClient().isJsonArray(bannerList) && data.getInt("1001") > 0)
          {
            ArrayList banners = new ArrayList<>();
            JSONArray bannerArray = data.getJSONArray("0101");
            if (bannerArray.length() > 0)
            {
              for (int i = 0; i < bannerArray.length(); ++i)
              {
                JSONObject bannerObject = bannerArray.getJSONObject(i);
                // Keys are renamed for the adapter, so "linkweb" is stored as "link"; one banner
                // missing any of the three fields throws and drops the whole list.
                HashMap<String, String> bannerMap = new HashMap();
                bannerMap.put("gambar", bannerObject.getString("gambar"));
                bannerMap.put("jenis", bannerObject.getString("jenis"));
                bannerMap.put("link", bannerObject.getString("linkweb"));
                banners.add(bannerMap);
              }
            }

            // Display banner images as list with slide view
            if (pager != null)
            {
              BannerAdapter adapter = new BannerAdapter(this.getActivity(), banners, imageSize, viewModel);
              pager.setAdapter(adapter);
              // Starts on page 0 so it matches the dot row built next, which also marks index 0.
              pager.setCurrentItem(0);

              // Display dots indicators for every slide/banner image
              if (indicatorLayout != null)
              {
                buildIndicators(indicatorLayout, adapter.getCount(), 0, pager);
                // Keeps the dots in step with swipes and auto-scroll ticks after this first build.
                pager.addOnPageChangeListener(new BannerPageListener(this, indicatorLayout, adapter, pager));
              }

              // One by one slide show the banner images
              scheduleAutoScroll(delayMillis, pager, adapter);
            }
          }
        }
        else // response asks for an app update from the store
          if (data != null && !data.isNull("0101") && !data.isNull("0102") && !data.isNull("0103"))
          {
            // Reached only when the first branch failed, meaning "0001" is null or "0102" is
            // present; this branch needs "0101", "0102" and "0103", decrypted into title, message
            // and button text.
            String title = new String(cipher.decrypt(data.getString("0101"), ""));
            String message = new String(cipher.decrypt(data.getString("0102"), ""));
            String buttonText = new String(cipher.decrypt(data.getString("0103"), ""));
            // The dialog has only a positive button, and confirming it runs onUpdateDialogConfirm.
            new AlertDialog.Builder(this.getActivity()).setTitle(title).setMessage(message)
              .setPositiveButton(buttonText, (dialog, which) -> onUpdateDialogConfirm(dialog, which)).show();
          }
          else // status "04" forces a logout
            if (data != null && !data.isNull("0001") && !data.isNull("0101") && !data.isNull("0102") && data.getString("0001").equals("04"))
            {
              // Reached only when the update branch did not match, so a status "04" reply that
              // also carries "0103" shows the update dialog instead of this one.
              String title = new String(cipher.decrypt(data.getString("0101"), ""));
              String mess = new String(cipher.decrypt(data.getString("0102"), ""));
              // Button text comes from a string resource, and confirming runs
              // onLogoutDialogConfirm.
              AlertDialog.Builder dialog = new AlertDialog.Builder(this.getActivity()).setTitle(title).setMessage(mess).setPositiveButton(2131755482, (dialogInterface, i) -> onLogoutDialogConfirm(dialogInterface, i));
              dialog.show();
            }
      }
      catch (JSONException e){e.printStackTrace();}
      catch (Exception e){e.printStackTrace();}
    }

    /**
     * Rebuilds the whole row on every call instead of changing one dot; a count of 0 leaves the
     * row empty. selectedIndex must be below count or the array access throws. Example: count 4
     * and selectedIndex 2 adds four inactive dots, then makes the third one active.
     */
    final void buildIndicators(final LinearLayout indicatorLayout, final int count, final int selectedIndex, final ViewPager pager)
    {
        final ImageView[] dots = new ImageView[count];
        indicatorLayout.removeAllViews();

        // Build dot view from 0 to count
        for (int i = 0; i < count; i++)
        {
            dots[i] = new ImageView(getActivity());
            // The sizes are pixels: a 25x25 dot plus 10 px margins on each side takes 45 px, so 4
            // dots need 180 px of row width.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(25, 25));

            // Margin left, top, right, bottom
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);

            // Set default as inactive dot
            dots[i].setImageResource(2131231015);

            final int dotIndex = i;
            // Each dot captures its own index in dotIndex, so tapping it jumps the pager to that
            // page.
            dots[i].setOnClickListener(v -> onIndicatorClick(pager, dotIndex, indicatorLayout, count, v));

            indicatorLayout.addView(dots[i]);
        }

        // Mark the selected dot as active
        if (count > 0)
        {
            dots[selectedIndex].setImageResource(2131231014);
        }
    }
  /**
   * Redraws the row itself because setCurrentItem on the page already shown fires no
   * onPageSelected, so BannerPageListener would not redraw it.
   */
  private void onIndicatorClick(
    final ViewPager pager,
    final int index,
    final LinearLayout indicatorLayout,
    final int count,
    final View view)
  {
    pager.setCurrentItem(index);
    buildIndicators(indicatorLayout, count, index, pager);
  }

    /**
     * getMemoryClass is the per-app heap limit in megabytes. A device that is not low-RAM and
     * reports 256 passes; one reporting 96, or any low-RAM device, fails.
     */
    boolean hasEnoughMemory()
    {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        Boolean isLowMemoryDevice = activityManager.isLowRamDevice();
        int memoryClass = activityManager.getMemoryClass();
        return !isLowMemoryDevice && memoryClass >= 128;
    }


  /**
   * Builds and sends the banner request when ApiRequest.executeAsync calls call(), and its
   * JSONObject goes to showBannersOnUi. call() also overwrites the outer userSession field.
   */
  class BannerFetchTask implements Callable
  {
    private String category;

    public BannerFetchTask(final String category) {
      this.category = category;
    }

    @Override
    public JSONObject call() {
      // init for attachment post params
      userSession = UserSession.getInstance(getActivity());
      HashMap userData = userSession.getUserDetails();
      // accid is empty when there is no session or no "idmem".
      String accid = userData != null && userData.get("idmem") != null ? userData.get("idmem").toString() : "";

      // init api client
      final ApiClient apiClient = new ApiClient();

      String operatorName = null;
      String mcc = "";
      String mnc = "";
      int cid = 0;
      int lac = 0;

      // Cell data is added only when both permissions are granted; otherwise cid and lac stay 0,
      // mcc and mnc stay empty, and the request is still sent.
      if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
          operatorName = tm.getNetworkOperator();
          if (operatorName != null && !operatorName.equals("")) {
            // The cast matches the GSM phone-type check above.
            GsmCellLocation gsmCellLocation = (GsmCellLocation) tm.getCellLocation();
            if (gsmCellLocation != null) {
              cid = gsmCellLocation.getCid();
              // Keeps only the low 16 bits, so an unknown value of -1 becomes 65535.
              lac = gsmCellLocation.getLac() & 0xffff;

              // The operator text is the three-digit MCC followed by the MNC: "310260" gives "310"
              // and "260". Text shorter than three characters leaves both empty.
              if (operatorName.length() >= 3) {
                mcc = operatorName.substring(0, 3);
                mnc = operatorName.substring(3);
              }
            }
          }
        }
      }

      final String cidStr = Integer.toString(cid);
      final String lacStr = Integer.toString(lac);

      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
      // regID is null when it was never stored, and it is passed on as null.
      String regID = pref.getString("regID", null);

      return apiClient.postRequest(accid, regID, "sldr2", "", "", category, "", cidStr, lacStr, mcc, mnc);
    }
  }

  /**
   * Clears the link before opening it, so a later redelivery of the same value, for example to a
   * recreated view, finds an empty string and does nothing.
   */
  private void openUrl(final MenuActionHandler menuHandler, final String url){
      if(url != null && !url.equals("")){
        viewModel.setLink("");
        menuHandler.openMenuByCode(url);
      }
    }

  /**
   * false pauses the ticks and arms one 3-second timer, which sets autoSlide back to true and so
   * comes back here and clears the timer. A second false does not restart it: false at 0 s and
   * again at 2 s still resumes at 3 s. true before the timer fires cancels it.
   */
  private void setAutoScrollEnabled(Boolean enabled){
      if(enabled) {
        autoScrollEnabled = true;
        if (idleHandler != null) {
            idleHandler.removeCallbacksAndMessages(null);
            idleHandler = null;
        }
      } else {
        autoScrollEnabled = false;
        if (idleHandler == null) {
            idleHandler = new Handler(Looper.getMainLooper());
            idleHandler.postDelayed(() -> onAutoScrollTimeout(), 3000);
        }
      }
    }
  /**
   * Goes through the view model instead of setting the flag directly, so the observer path also
   * clears idleHandler.
   */
  private void onAutoScrollTimeout() {
      viewModel.setAutoSlide(true);
    }

  @Override
  public void onResume()
  {
    super.onResume();
    // Undoes the pause set by onPause or onStop; the tick chain kept running, so nothing needs
    // rescheduling.
    autoScrollEnabled = true;

    // restore some data
    userSession = UserSession.getInstance(getActivity());
    userData = userSession.getUserDetails();

    // hide menu items if user level is mapped to the menu item
    if (userData != null && userData.get("level") != null)
    {
      this.userLevel = this.userData.get("level").toString();
      for (int i = 0; i < this.menuItems.size(); ++i)
      {
        final MenuItem2 menuItem = (MenuItem2) this.menuItems.get(i);
        // Hidden when ApiClient.isRestricted finds "|" + level + "|" in the tile's levels, e.g. level
        // 3 searches for "|3|".
        boolean notShown = ApiClient.isRestricted(menuItem.getLevels(), "|" + this.userLevel + "|");
        View menuItemView = menuItem.getView();
        if (notShown) {
          menuItemView.setVisibility(View.GONE);
        } else {
          menuItemView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    autoScrollEnabled = false;
  }

  @Override
  public void onStop()
  {
    super.onStop();
    autoScrollEnabled = false;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    autoScrollEnabled = false;
    autoScrollHandler.removeCallbacksAndMessages(null);
  }

  /**
   * Hands the banner response over to the UI thread.
   **/
  private void showBannersOnUi(
    final ViewPager pager,
    final int imageSize,
    final LinearLayout indicatorLayout,
    final int delayMillis,
    final JSONObject data)
  {
    // A fragment left before the reply came has no activity any more, and the reply is dropped.
    final Activity activity = getActivity();
    if (activity != null) {
      activity.runOnUiThread(() -> handleBannerResponse(data, pager, imageSize, indicatorLayout, delayMillis));
    }
  }

  /**
   * The "home" argument is read back into homeIndex in onCreate.
   */
  public static HomeMenuFragment newInstance(int home) {
    HomeMenuFragment fragment = new HomeMenuFragment();
    Bundle args = new Bundle();
    args.putInt("home", home);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onClick(View view) {}

  /**
   * On API 30 and later this is the window bounds minus the left and right system-bar insets, for
   * example 1080 px bounds with no side insets gives 1080; older versions return the display width
   * with nothing subtracted.
   */
  public static int getScreenWidth(Activity activity)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
    {
      WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
      Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
      return windowMetrics.getBounds().width() - insets.left - insets.right;
    }
    else
    {
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return metrics.widthPixels;
    }
  }

  /**
   * Each tile handler opens a fixed code that must match the one registered for its tile in onViewCreated.
   */
  private static void openItem404563(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("404563");
  }

  private static void openItem86400(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("86400");
  }

  private static void openItem71753(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71753");
  }

  private static void openItem71754(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71754");
  }

  private static void openItem71755(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71755");
  }

  private static void openItem71756(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71756");
  }

  private static void openItem71757(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71757");
  }

  private static void openItem71758(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71758");
  }

  private static void openItem71759(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71759");
  }


  private static void openItem95509(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("95509");
  }

  private static void openItem96010(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("96010");
  }

  private static void openItem96020(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("96020");
  }

  private static void openItem71748(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71748");
  }

  private static void openItem71763(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71763");
  }

  private static void openItem71750(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71750");
  }

  private static void openItem71751(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71751");
  }

  private static void openItem71752(MenuActionHandler menuHandler, View v) {
    menuHandler.openMenuByCode("71752");
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Relies on the argument bundle set by newInstance; getArguments() is null for a fragment
    // created without it.
    this.homeIndex = getArguments().getInt("home");
    this.screenWidth = getScreenWidth(getActivity());
    // Example: 1080 px gives itemWidth 540 on a normal device, and 270 on one that fails
    // hasEnoughMemory, where screenWidth is first halved to 540.
    if (hasEnoughMemory()) {
      this.screenWidth = screenWidth;
    } else {
      this.screenWidth = screenWidth / 2;
    }
    this.itemWidth = screenWidth / 2;

    userSession = UserSession.getInstance(getActivity());
    userData = userSession.getUserDetails();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState)
  {
    // Inflated without attaching, because the fragment framework adds the returned view to the
    // container itself.
    View view = inflater.inflate(2131493071, container, false);

    this.userSession = UserSession.getInstance(getActivity());
    this.userData = this.userSession.getUserDetails();

    return view;
  }

  private void onUpdateDialogConfirm(
    final DialogInterface dialog,
    final int whichButton)
  {
    dialog.cancel();
    final String appPackageName = getActivity().getPackageName();
    try
    {
      this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    }
    catch (final ActivityNotFoundException anfe)
    {
      this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  private void onLogoutDialogConfirm(
    final DialogInterface dialog,
    final int which)
  {
    // Starts MainActivity with the boolean extra "logout" set to true for it to act on.
    dialog.cancel();
    final Intent intent = new Intent(getActivity(), MainActivity.class);
    intent.putExtra("logout", true);
    this.startActivity(intent);
  }
}
