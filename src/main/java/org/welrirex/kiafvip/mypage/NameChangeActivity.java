/*
 * Only inflates ActivityMypageInfoChangeBinding and sets it as the content; no listeners, data
 * loading or view model are attached here.
 */
package org.welrirex.kiafvip.mypage;

import android.os.Bundle;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.databinding.ActivityMypageInfoChangeBinding;

public class NameChangeActivity extends BaseActivity {

    ActivityMypageInfoChangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMypageInfoChangeBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }
}
