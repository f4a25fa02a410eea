/*
 * Lists the common photo sizes from Constants.mostCommonList and starts taking a photo for the
 * chosen one. A tap stores the size in the static PassportVisaSizes fields and in AppPref, where
 * EditImage later reads the ratio back, and opens a bottom sheet offering camera or album. Each
 * choice records photo_action, then either starts at once or asks for permissions; when
 * EasyPermissions reports a grant, onPermissionsGranted resumes the recorded action. The album
 * path picks an image with ACTION_GET_CONTENT and sends its URI to EditImage. Leaving by back
 * returns the last selection to the caller as an activity result.
 */
package com.lanletec.passport.photomaker.activities;

import android.app.Activity;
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
import com.lanletec.passport.photomaker.adapter.MostCommonAdapter;
import com.lanletec.passport.photomaker.databinding.ActivityMostCommonSizeBinding;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding;
import com.yalantis.ucrop.modal.MostCommonModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MostCommonSize extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    public MostCommonAdapter adapter;
    public ActivityMostCommonSizeBinding binding;
    /**
     * Replaced in onCreate by Constants.mostCommonList(); adapter positions index into this list.
     */
    public List<MostCommonModal> mostCommonList = new ArrayList<>();
    public String Title, Description1, Description2;
    /**
     * Set on a tap and never cleared here. onBackPressed returns a result only when it is true.
     */
    public boolean isSelect = false;
    /**
     * photo_action holds the sheet button pressed last: 0 before any press, open_camera_action (1)
     * for camera, open_gallery_action (2) for album. onPermissionsGranted reads it to resume that
     * action.
     */
    public int open_camera_action = 1;
    public int open_gallery_action = 2;
    public int photo_action = 0;
    /**
     * Created in the constructor so pickImage can launch through it; each launch passes its own
     * callback.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;

    public MostCommonSize() {
        this.activityLauncher = BetterActivityResult.registerActivityForResult(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_most_common_size);
        mostCommonList = Constants.mostCommonList();
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        setAdapter();
        clicks();
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
    }

    private void setAdapter() {
        adapter = new MostCommonAdapter(this, mostCommonList, new MostCommonAdapter.MostCommonListener() {
            @Override
            public void onMostCommonClick(int position) {
                // Every tap overwrites these fields, so only the latest selection is kept.
                // showBottomSheet reads the list item directly, so calling it before the fields
                // are set does not change what it shows.
                isSelect = true;
                showBottomSheet(position);
                Title = mostCommonList.get(position).getRatioDescription();
                Description1 = mostCommonList.get(position).getPassport();
                Description2 = mostCommonList.get(position).getVisa();
                // These statics are the size that EditImage hands to the crop pass. CountryName
                // takes the passport text, the same value as Description1.
                PassportVisaSizes.ratioX = mostCommonList.get(position).getRatioX();
                PassportVisaSizes.ratioY = mostCommonList.get(position).getRatioY();
                PassportVisaSizes.setUnit = mostCommonList.get(position).getParameter();
                PassportVisaSizes.CountryName = mostCommonList.get(position).getPassport();
                PassportVisaSizes.Ratio = mostCommonList.get(position).getRatioDescription();
                AppPref.setSizeType(MostCommonSize.this, "Most_Common");
                AppPref.setTitle(MostCommonSize.this, Title);
                AppPref.setDescription1(MostCommonSize.this, Description1);
                AppPref.setDescription2(MostCommonSize.this, Description2);
                // Ratios are stored as strings, e.g. 3.5f as "3.5", which EditImage turns back
                // into a float with Float.parseFloat.
                AppPref.setRatioX(MostCommonSize.this, String.valueOf(PassportVisaSizes.ratioX));
                AppPref.setRatioY(MostCommonSize.this, String.valueOf(PassportVisaSizes.ratioY));
                AppPref.setUnit(MostCommonSize.this, PassportVisaSizes.setUnit);

            }
        });

        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setHasFixedSize(true);
        binding.recycle.setAdapter(adapter);
    }

    private void showBottomSheet(int position) {
        // Reset before each sheet is shown, ahead of either button starting the capture flow.
        CustomSizes.isFromCustom = false;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MostCommonSize.this);
        // This local binding shadows the activity's field, so binding below refers to the sheet's
        // views.
        com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding binding = BottomSheetCaputrePhotoBinding.inflate(LayoutInflater.from(MostCommonSize.this), null, false);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        binding.title.setText(mostCommonList.get(position).getRatioDescription());
        binding.description1.setText(mostCommonList.get(position).getPassport());
        binding.description2.setText(mostCommonList.get(position).getVisa());
        binding.img.setVisibility(View.GONE);

        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photo_action is set before any permission request so onPermissionsGranted can
                // resume the camera. The sheet is dismissed in every case.
                photo_action = open_camera_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Inside the anonymous listener, this refers to the listener itself, which is
                    // why hasPermissions takes a View.OnClickListener. The check still uses the
                    // activity as its context.
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(MostCommonSize.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        Intent intent = new Intent(MostCommonSize.this, CameraActivity.class);
                        startActivity(intent);
                    }

                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(MostCommonSize.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    } else  {
                        Intent intent = new Intent(MostCommonSize.this, CameraActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });

        binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the camera button, except that it resumes pickImage instead.
                photo_action = open_gallery_action;
                bottomSheetDialog.dismiss();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasPermissions(this,Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(MostCommonSize.this,Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }

                } else {
                    if (!hasPermissions(this,Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(MostCommonSize.this,Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }
                }
            }
        });
    }

    /**
     * The listener argument is only null-checked. Returns false at the first permission not
     * granted, and true when the list is empty or either argument is null. onPermissionsGranted
     * passes the activity, which also implements View.OnClickListener.
     */
    public boolean hasPermissions(View.OnClickListener listener, String... permissions) {
        if (listener != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(MostCommonSize.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed() finishes the activity. Without a
        // selection the caller gets the default cancelled result.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("isSelect", isSelect);
            intent.putExtra("Title", Title);
            intent.putExtra("Description1", Description1);
            intent.putExtra("Description2", Description2);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button goes through onBackPressed so the selection result is set here
        // too.
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }
    private void pickImage() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for an image that can be opened as a
        // stream; handlePickedImage receives the result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, activityResult -> {
            handlePickedImage(activityResult);
        });
    }

    /**
     * Cancelled picks and results with no data do nothing, and a result without a URI shows a
     * toast. Otherwise EditImage receives the URI string in ImagePath, which it turns back into a
     * Uri with Uri.parse, along with isFromGallery true.
     */
    private void handlePickedImage(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {

                Uri uri = data.getData();
                if (uri != null) {

                    Intent editIntent = new Intent(getApplicationContext(), com.lanletec.passport.photomaker.activities.EditImage.class);
                    editIntent.putExtra("isFromGallery", true);
                    editIntent.putExtra("ImagePath", uri.toString());
                    startActivity(editIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant resumes nothing: every permission asked for must be held.
        if (!hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constants.PERMISSIONS2 : Constants.PERMISSIONS)) {
            return;
        }

        // Resumes whichever sheet button was pressed last; with photo_action still 0 nothing
        // starts.
        if(photo_action == open_camera_action) {
            Intent intent = new Intent(MostCommonSize.this, CameraActivity.class);
            startActivity(intent);
        }
        if(photo_action == open_gallery_action) {
            pickImage();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The request made by ActivityCompat.requestPermissions in the sheet lands here.
        // EasyPermissions then calls onPermissionsGranted, onPermissionsDenied, or both.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
