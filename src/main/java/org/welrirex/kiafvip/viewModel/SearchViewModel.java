/*
 * Keeps two search-history string lists, one for programs and one for viewing rooms, read from
 * stored preferences under the keys programsearch and viewingsearch when the view model is
 * created. addHistoryList reverses the selected list in place and writes it back under the same
 * key.
 */
package org.welrirex.kiafvip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.util.ArraylistShared;

public class SearchViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> searchLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService searchService =  NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();
    public ArrayList<String> programhistoryList;
    public ArrayList<String> viewinghistoryList;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        programhistoryList = ArraylistShared.getStringArrayPref(getApplication(), "programsearch");
        viewinghistoryList = ArraylistShared.getStringArrayPref(getApplication(), "viewingsearch");
    }

    /**
     * type 1 selects the program history and any other value the viewing history. Example: [a, b,
     * c] becomes [c, b, a] in memory and in storage, and a second call restores the first order.
     */
    public void addHistoryList(int type){
        if(type == 1){
            Collections.reverse(programhistoryList);
            ArraylistShared.setStringArrayPref(getApplication(), "programsearch", programhistoryList);
        }else{
            Collections.reverse(viewinghistoryList);
            ArraylistShared.setStringArrayPref(getApplication(), "viewingsearch", viewinghistoryList);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
