/*
 * Handles an incoming link that carries a code query parameter, sending the code through
 * IdLoginViewModel and picking the next screen from the reply. The observer is registered before
 * getLoginEmailCheck starts the request. A true status opens MainActivity with the extra scheme
 * set to true; otherwise EmailSelectActivity opens with check set to true.
 */
package org.welrirex.kiafvip.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.IdLoginModel;
import org.welrirex.kiafvip.viewModel.IdLoginViewModel;

public class SchemeActivity extends BaseActivity {
    IdLoginViewModel idLoginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);
        idLoginViewModel = new IdLoginViewModel(getApplication());

        // getQueryParameter returns the decoded value of the first code parameter, or null when
        // the link has none; that value is passed as is to the check below.
        String code = getIntent().getData().getQueryParameter("code");

        idLoginViewModel.idLoginModelMutableLiveData.observe(this, new Observer<IdLoginModel>() {
            @Override
            public void onChanged(IdLoginModel idLoginModel) {
                if(idLoginModel.getStatus()) {
                    Intent intent = new Intent(SchemeActivity.this, MainActivity.class);
                    intent.putExtra("scheme", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SchemeActivity.this, EmailSelectActivity.class);
                    intent.putExtra("check", true);
                    startActivity(intent);
                }
                // Runs on both branches, so this screen leaves the back stack once the next one is
                // started and pressing back does not return here.
                finish();
            }
        });
        idLoginViewModel.getLoginEmailCheck(code);
    }
}
