package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by both home fragments through the activity: the link of a tapped banner, and whether the
 * banner sliders may advance (false while the user touches a banner).
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<String> link = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoSlide = new MutableLiveData<>();

    public LiveData<String> getLink() {
        return link;
    }

    public void setLink(String value) {
        link.setValue(value);
    }

    public LiveData<Boolean> getAutoSlide() {
        return autoSlide;
    }

    public void setAutoSlide(Boolean value) {
        autoSlide.setValue(value);
    }
}
