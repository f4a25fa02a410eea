/*
 * Hosts the camera screen by binding a layout whose container holds CameraFragment.
 */
package com.lanletec.passport.photomaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityCameraBinding;
import com.lanletec.passport.photomaker.fragment.CameraFragment;

/**
 * Shows CameraFragment inside R.id.container, added during the first onCreate.
 */
public class CameraActivity extends AppCompatActivity {
    public ActivityCameraBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CameraActivity.this, R.layout.activity_camera);
        // After a recreation the fragment manager has already restored the CameraFragment.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Using replace rather than add clears anything already in the container before the
            // camera fragment goes in.
            transaction.replace(R.id.container, CameraFragment.newInstance());
            transaction.commit();
        }
    }
}
