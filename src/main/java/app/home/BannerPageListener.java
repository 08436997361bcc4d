package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Redraws the fragment's banner dots whenever the pager settles on a new page, so the selected dot
 * follows swipes and auto-slide ticks. It serves HomeFragment and HomeMenuFragment; only
 * onPageSelected reacts, so the dots change on reported positions alone.
 */
class BannerPageListener implements ViewPager.OnPageChangeListener {
    final LinearLayout layout;
    final BannerAdapter adapter;
    final ViewPager pager;
    final HomeFragment homeFragment;
    final HomeMenuFragment fragment;
    BannerPageListener(HomeFragment homeFragment, LinearLayout lin, BannerAdapter aSlider, ViewPager v) {
        this.homeFragment=homeFragment;
        this.fragment = null;
        this.layout = lin;
        this.adapter = aSlider;
        this.pager=v;
    }

    BannerPageListener(HomeMenuFragment fragment, LinearLayout indicatorLayout, BannerAdapter adapter, ViewPager pager) {
        this.homeFragment = null;
        this.fragment = fragment;
        this.layout = indicatorLayout;
        this.adapter = adapter;
        this.pager = pager;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Override needed
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // Override needed
    }
    /**
     * Uses the adapter's current count, so the row always matches the number of banners.
     * position must stay below adapter.getCount(), since the fragments index their dot array with it.
     */
    @Override
    public void onPageSelected(int position) {
        // rebuild indicators for the selected page
        if (homeFragment != null) {
            homeFragment.buildBannerIndicators(layout, adapter.getCount(), position, pager);
        } else {
            fragment.buildIndicators(layout, adapter.getCount(), position, pager);
        }
    }
}
