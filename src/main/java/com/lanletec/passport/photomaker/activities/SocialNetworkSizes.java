/*
 * Lists the social-network photo sizes from Constants.socialNetworkList in a vertical RecyclerView
 * and lets the user start a photo for one of them. Tapping a row stores that size's name,
 * description, X/Y ratio and the unit "px" in PassportVisaSizes's static fields and in AppPref,
 * then opens a bottom sheet with camera and album buttons. Each button first checks the permission
 * array for the running Android version. If any permission is missing it requests them, and
 * onPermissionsGranted resumes the chosen action through photo_action. The album path ends in
 * EditImage with the picked URI, and pressing back returns the last selection to the caller.
 */
package com.lanletec.passport.photomaker.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.SocialNetworkAdapter;
import com.lanletec.passport.photomaker.databinding.ActivitySocialNetworkSizesBinding;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding;
import com.yalantis.ucrop.modal.SocialNetworkModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SocialNetworkSizes extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Replaced in onCreate by Constants.socialNetworkList() before the adapter is built; the
     * adapter's click positions index into this list.
     */
    public List<SocialNetworkModal> socialNetworkList = new ArrayList<>();
    public SocialNetworkAdapter adapter;
    /**
     * Ratio of the row tapped last, also copied into PassportVisaSizes.ratioX and ratioY.
     */
    public float x, y;
    /**
     * Name and ratio description of the row tapped last; onBackPressed returns them as extras.
     */
    public String Description1, Title;
    /**
     * Becomes true on the first row tap and is never reset here; only then does onBackPressed set
     * a RESULT_OK result.
     */
    public boolean isSelect = false;
    public ActivitySocialNetworkSizesBinding binding;

    /**
     * Records the sheet button pressed last so a permission grant can resume it: 0 means none, 1
     * camera and 2 album, matching the two action fields below.
     */
    public int photo_action = 0;
    public int open_camera_action = 1;
    public int open_gallery_action = 2;
    /**
     * Created as a field initializer, so it exists before onCreate runs; pickImage launches
     * through it and handles the result in its lambda.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_network_sizes);
        // Must be assigned before setAdapter, which hands this list object to the adapter.
        socialNetworkList = Constants.socialNetworkList();
        setAdapter();

        clicks();
        Ad_Global.loadBanner(SocialNetworkSizes.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            // A cancelled pick or a result with no intent does nothing; the toast appears only
            // when a returned intent carries a null URI.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        Intent editIntent = new Intent(getApplicationContext(), EditImage.class);
                        editIntent.putExtra("isFromGallery", true);
                        // The URI is passed in its string form under "ImagePath", together with
                        // isFromGallery set to true.
                        editIntent.putExtra("ImagePath", selectedImage.toString());
                        startActivity(editIntent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new SocialNetworkAdapter(this, socialNetworkList, new SocialNetworkAdapter.SocialNetworkListener() {
            @Override
            public void onSocialNetworkClick(int pos) {
                // The sheet reads socialNetworkList directly, so opening it before the fields
                // below are set still shows the tapped row's text.
                isSelect = true;
                showBottomSheet(pos);
                Title = socialNetworkList.get(pos).getSocialNetworkName();
                Description1 = socialNetworkList.get(pos).getRatioDescription();
                x = socialNetworkList.get(pos).getRatioX();
                y = socialNetworkList.get(pos).getRatioY();
                // These static fields hold the shared copy of the chosen size; the AppPref writes
                // below persist the same values, with the size type "Social_Network".
                PassportVisaSizes.ratioX = x;
                PassportVisaSizes.ratioY = y;
                PassportVisaSizes.setUnit = "px";
                PassportVisaSizes.CountryName = socialNetworkList.get(pos).getSocialNetworkName();
                PassportVisaSizes.Ratio = socialNetworkList.get(pos).getRatioDescription();
                AppPref.setSizeType(SocialNetworkSizes.this, "Social_Network");
                AppPref.setTitle(SocialNetworkSizes.this, Title);
                AppPref.setDescription1(SocialNetworkSizes.this, Description1);
                // Ratios are stored as strings, so a ratio of 1.0f would be saved as "1.0".
                AppPref.setRatioX(SocialNetworkSizes.this, String.valueOf(PassportVisaSizes.ratioX));
                AppPref.setRatioY(SocialNetworkSizes.this, String.valueOf(PassportVisaSizes.ratioY));
                AppPref.setUnit(SocialNetworkSizes.this, PassportVisaSizes.setUnit);

            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setHasFixedSize(true);
        binding.recycle.setAdapter(adapter);
    }

    @SuppressLint("MissingInflatedId")
    private void showBottomSheet(int pos) {
        // Resets the static CustomSizes.isFromCustom flag each time the sheet opens, so a value
        // left by another screen does not carry over.
        CustomSizes.isFromCustom = false;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SocialNetworkSizes.this);
        BottomSheetCaputrePhotoBinding sheetBinding = BottomSheetCaputrePhotoBinding.inflate(LayoutInflater.from(SocialNetworkSizes.this), null, false);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());
        bottomSheetDialog.show();
        sheetBinding.title.setText(socialNetworkList.get(pos).getSocialNetworkName());
        sheetBinding.description1.setText(socialNetworkList.get(pos).getRatioDescription());
        // Only the title and the first description are used here; the second description and the
        // image view are hidden.
        sheetBinding.description2.setVisibility(View.GONE);
        sheetBinding.img.setVisibility(View.GONE);

        sheetBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the permission check so onPermissionsGranted can resume the
                // camera if a request turns out to be needed.
                photo_action = open_camera_action;
                bottomSheetDialog.dismiss();
                // Android 10 (Q) and newer check Constants.PERMISSIONS2 and older versions check
                // Constants.PERMISSIONS; onPermissionsGranted makes the same choice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Here `this` is the anonymous click listener, which is why hasPermissions
                    // takes a View.OnClickListener; the permission check itself runs against the
                    // activity.
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(SocialNetworkSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        startActivity(new Intent(SocialNetworkSizes.this, CameraActivity.class));
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(SocialNetworkSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    } else {
                        startActivity(new Intent(SocialNetworkSizes.this, CameraActivity.class));
                    }
                }
            }

        });
        sheetBinding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(View view) {
                // Same flow as the camera button, except that an existing or newly granted
                // permission leads to pickImage.
                photo_action = open_gallery_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(SocialNetworkSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(SocialNetworkSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }
                }
            }
        });
    }


    /**
     * Returns false at the first permission this activity does not hold. The listener is only
     * null-checked: if it or the array is null, or the array is empty, nothing is checked and the
     * result is true.
     */
    public boolean hasPermissions(View.OnClickListener onClickListener, String... permissions) {
        if (onClickListener != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // Without a tap no result is set, so the caller receives the default RESULT_CANCELED.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("isSelect", isSelect);
            intent.putExtra("Title", Title);
            intent.putExtra("Description1", Description1);
            setResult(RESULT_OK, intent);
        }
        // setResult has to come before this call, which finishes the activity and delivers the
        // result.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the back view is registered with this listener, in clicks().
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant resumes nothing: every permission asked for must be held.
        if (!hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constants.PERMISSIONS2 : Constants.PERMISSIONS)) {
            return;
        }
        // photo_action still holds the button pressed before the request; when it is 0, nothing is
        // resumed.
        if (photo_action == open_camera_action) {
            startActivity(new Intent(SocialNetworkSizes.this, CameraActivity.class));
        }
        if (photo_action == open_gallery_action) {
            pickImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Logs the request code and the denied count. When a permission is permanently denied,
        // AppSettingsDialog sends the user to the app's system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
