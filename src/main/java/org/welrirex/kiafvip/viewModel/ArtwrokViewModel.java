/*
 * Fetches the detail of one artwork and publishes it through LiveData fields for a screen to
 * observe. getArtworkDetail raises loading, runs the NetworkService request off the main thread
 * and delivers the result back on it. On success artwork is filled and the error flag cleared; on
 * failure the error flag is raised. loading drops in both cases. Each subscription is held in a
 * CompositeDisposable that onCleared empties.
 */
package org.welrirex.kiafvip.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.ArtworkModel;

public class ArtwrokViewModel extends ViewModel {
    public MutableLiveData<ArtworkModel> artwork = new MutableLiveData<>();
    public MutableLiveData<Boolean> artworkLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    /**
     * Holds every pending request so onCleared can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public void getArtworkDetail(String user_id,String invitation_code,String lang_code,String post_id) {
        // Set on the calling thread. LiveData.setValue must run on the main thread, so callers
        // invoke this method from it.
        loading.setValue(true);
        disposable.add(networkService.getArtworkDetail(user_id, invitation_code, lang_code,post_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArtworkModel>() {
                    @Override
                    public void onSuccess(@NonNull ArtworkModel artworkModel) {
                        artwork.setValue(artworkModel);
                        artworkLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        artworkLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
