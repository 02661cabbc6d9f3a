/*
 * Shows the account tab for a user who is not signed in and offers two actions. The login view
 * opens LoginActivity and the sign view opens SignActivity. Each then applies the same
 * rightin_activity and not_move_activity transition pair used on the signed-in account page.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.login.LoginActivity;
import org.welrirex.kiafvip.login.SignActivity;

public class MypageTempFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.activity_temporary_mypage, container, false);

        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Must run after startActivity to replace the default animation for that launch.
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        view.findViewById(R.id.sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SignActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        return view;
    }
}
