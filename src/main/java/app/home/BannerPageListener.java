package app.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Only c reacts; a and b ignore their callbacks, so the dots change on reported positions alone.
 */
class BannerPageListener
  implements ViewPager.j_2 {
  final HomeMenuFragment fragment;

  final LinearLayout indicatorLayout;
  final BannerAdapter adapter;
  final ViewPager pager;


  BannerPageListener(HomeMenuFragment fragment, LinearLayout indicatorLayout, BannerAdapter adapter, ViewPager pager) {
    this.fragment = fragment;
    this.indicatorLayout = indicatorLayout;
    this.adapter = adapter;
    this.pager = pager;
  }

  @Override
  public void a(int position, float positionOffset, int positionOffsetPixels)
  {}

  @Override
  public void b(int index)
  {}

  @Override
  public void c(int position) {
    // position must stay below adapter.d(), since buildIndicators indexes its dot array with it.
    fragment.buildIndicators(indicatorLayout, adapter.d(), position, pager);
  }
}
