/*
 * Feeds a ViewPager one ImageView per banner map. Each view is built in instantiateItem and
 * removed again in destroyItem. Every page reports only through the shared HomeViewModel: a tap
 * sets the banner's link and any touch sets autoSlide to false. Whoever observes that model
 * decides what to open and when sliding resumes.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page per banner map (gambar, jenis, link). The image is drawn at most hArea pixels high. A tap
 * hands the banner's link to the view model; a touch pauses the auto-slide there.
 */
public class BannerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Each element is cast to a HashMap whose "gambar", "jenis" and "link" values are read as
     * Strings; any other value type fails the cast when its page is built.
     */
    private final ArrayList banners;
    private final int hArea;
    private final HomeViewModel viewModel;

    public BannerAdapter(Context context, ArrayList banners, int hArea, HomeViewModel viewModel) {
        this.context = context;
        this.banners = banners;
        this.hArea = hArea;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HashMap banner = (HashMap) banners.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // Because adjustViewBounds is on, the height cap also narrows the view so the picture
        // keeps its aspect ratio instead of stretching.
        imageView.setMaxHeight(hArea);
        imageView.setContentDescription((String) banner.get("jenis"));
        Glide.with(context).load((String) banner.get("gambar")).into(imageView);
        imageView.setOnClickListener(v -> viewModel.setLink((String) banner.get("link")));
        // Returning false leaves the touch unconsumed, so the same tap still reaches the click
        // listener and sets the link.
        imageView.setOnTouchListener((v, event) -> {
            viewModel.setAutoSlide(false);
            return false;
        });
        container.addView(imageView);
        // The page key is the view itself, which is what the identity check in isViewFromObject
        // and the cast in destroyItem rely on.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
