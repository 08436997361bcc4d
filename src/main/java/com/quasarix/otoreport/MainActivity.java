package com.quasarix.otoreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeFragment;
import app.home.HomeMenuFragment;
import app.home.LoadingViewModel;
import app.resources.ResourceIds;

import com.quasarix.otoreport.library.UserSession;

/**
 * The start: the home with HomeFragment (balances, shortcuts, banners, menu tiles) above
 * HomeMenuFragment. The extra "logout" ends the session first; "keluar" closes the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set to true by a screen that changed the member's balances; the home then reads them again.
     */
    public static final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        if (getIntent().getBooleanExtra("logout", false)) {
            UserSession.getInstance(this).logoutUser();
        }
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds.menuBannerId, HomeFragment.newInstance(0))
                    .replace(ResourceIds.menuContainerId, HomeMenuFragment.newInstance(1))
                    .commit();
        }
        LoadingViewModel loadingViewModel = new ViewModelProvider(this).get(LoadingViewModel.class);
        refreshState.observe(this, loadingViewModel::setRefresh);
    }
}
