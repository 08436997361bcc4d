package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * True asks HomeFragment to read the saldo, komisi and level from the session again; HomeFragment
 * sets it back to false once done.
 */
public class LoadingViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    public LiveData<Boolean> getRefresh() {
        return refresh;
    }

    public void setRefresh(Boolean value) {
        refresh.setValue(value);
    }
}
