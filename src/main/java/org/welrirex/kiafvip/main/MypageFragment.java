/*
 * Builds the signed-in user's account page. It shows the name and email held by the UserInfo
 * application object and wires six tappable views to the name change, email, terms, help, partners
 * and account deletion screens. Each tap starts its activity and then replaces the default
 * transition with rightin_activity for the new screen and not_move_activity for this one. Name and
 * email are read once, when the view is created, so changes made in other screens appear here only
 * after this view is created again.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.home.PartnerActivity;
import org.welrirex.kiafvip.mypage.AccountDeleteActivity;
import org.welrirex.kiafvip.mypage.EmailDeleteActivity;
import org.welrirex.kiafvip.mypage.HelpActivity;
import org.welrirex.kiafvip.mypage.NameChangeActivity;
import org.welrirex.kiafvip.mypage.TermsListActivity;

public class MypageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself. Attaching here as well would give the view two parents.
        View view = inflater.inflate(R.layout.activity_mypage, container, false);

        TextView name = view.findViewById(R.id.name);
        TextView myemail = view.findViewById(R.id.myemail);
        // getApplication is cast to UserInfo, so the app's application class must be UserInfo or a
        // subclass, or this cast throws ClassCastException.
        name.setText(((UserInfo)getActivity().getApplication()).getUser_name());
        myemail.setText(((UserInfo)getActivity().getApplication()).getUser_email());

        // The name text itself is the tap target for renaming; no separate button is looked up.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NameChangeActivity.class));
                // overridePendingTransition has to follow startActivity to apply to that launch.
                // It sets rightin_activity as the enter animation and not_move_activity as the
                // exit animation for this activity.
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        // The changeEmail view starts EmailDeleteActivity, using the same transition pair as every
        // other row on this page.
        view.findViewById(R.id.changeEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EmailDeleteActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        view.findViewById(R.id.term).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TermsListActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        view.findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HelpActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        view.findViewById(R.id.partners).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PartnerActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        // Account deletion is opened like any other row; this fragment does not ask for
        // confirmation itself.
        view.findViewById(R.id.deleteAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AccountDeleteActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        return view;
    }
}
