/*
 * Confirmation screen after account deletion: it shows a message and one button that opens
 * EmailSelectActivity in a fresh task, and its back press exits the app.
 */
package org.welrirex.kiafvip.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityDeleteSuccesBinding;
import org.welrirex.kiafvip.login.EmailSelectActivity;

public class EmailDeleteSuccsessActivity extends BaseActivity {

    ActivityDeleteSuccesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeleteSuccesBinding.inflate(getLayoutInflater());

        binding.infoText.setText(getString(R.string.E_06_1));
        binding.textButton.setText(getString(R.string.E_03_11));

        binding.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmailDeleteSuccsessActivity.this, EmailSelectActivity.class);
                // NEW_TASK with CLEAR_TASK discards every activity in the task, so nothing from
                // the deleted session stays behind.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app instead of returning: the task goes to the background, all
        // activities of this affinity finish and the process is killed.
        moveTaskToBack(true);
        finish();
        finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onBackPressed();
    }
}
