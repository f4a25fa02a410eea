package com.lanletec.passport.photomaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityCameraBinding;
import com.lanletec.passport.photomaker.fragment.CameraFragment;

/**
 * Shows CameraFragment inside R.id.container, added during onCreate.
 */
public class CameraActivity extends AppCompatActivity {
    public ActivityCameraBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CameraActivity.this, R.layout.activity_camera);
        FragmentManager manager = getSupportFragmentManager();
        a_2 transaction = new a_2(manager);
        transaction.d(CameraFragment.newInstance(), R.id.container);
        transaction.f();
    }
}
