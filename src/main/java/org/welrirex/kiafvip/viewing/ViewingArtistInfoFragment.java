/*
 * Shows the gallery description of a ViewingRoomModel, which is passed in through the fragment's
 * arguments bundle.
 */
package org.welrirex.kiafvip.viewing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.ViewingRoomModel;

public class ViewingArtistInfoFragment extends Fragment {
    ViewingRoomModel viewing;

    /**
     * The empty constructor lets the system recreate the fragment. The arguments bundle set by the
     * other constructor is restored with it.
     */
    public ViewingArtistInfoFragment() {
    }

    public ViewingArtistInfoFragment(ViewingRoomModel viewing) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("viewing", viewing);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The model is read from the arguments rather than kept as a constructor field, so it
        // survives recreation. requireArguments throws if no arguments were set.
        viewing = (ViewingRoomModel) requireArguments().getSerializable("viewing");
        View view = inflater.inflate(R.layout.fragment_viewing_artistinfo, container, false);
        ((TextView) view.findViewById(R.id.artistinfo)).setText(viewing.getGallery_description());
        return view;
    }
}
