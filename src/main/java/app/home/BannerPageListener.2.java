package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Redraws the fragment's banner dots whenever the pager settles on a new page, so the selected dot
 * follows swipes and auto-slide ticks.
 */
class BannerPageListener implements ViewPager.OnPageChangeListener {
    final LinearLayout layout;
    final BannerAdapter adapter;
    final ViewPager pager;
    final HomeFragment homeFragment;
    BannerPageListener(HomeFragment homeFragment, LinearLayout lin, BannerAdapter aSlider, ViewPager v) {
        this.homeFragment=homeFragment;
        this.layout = lin;
        this.adapter = aSlider;
        this.pager=v;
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
     */
    @Override
    public void onPageSelected(int position) {
        // rebuild indicators for the selected page
        homeFragment.buildBannerIndicators(layout, adapter.getCount(), position, pager);
    }
}
