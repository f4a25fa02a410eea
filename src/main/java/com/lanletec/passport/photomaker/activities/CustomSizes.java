/*
 * Collects a custom photo width and height in a chosen unit, checks them against per-unit ranges
 * and publishes the accepted size to PassportVisaSizes' static fields. It then offers a bottom
 * sheet to take a photo with CameraActivity or pick one from the gallery, which opens EditImage.
 * Storage and camera permissions gate each step, and photo_action records the last sheet choice so
 * onPermissionsGranted can resume it after a grant. The PERMISSIONS2 set is used on Q and later,
 * and PERMISSIONS on earlier versions.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityCustomSizesBinding;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CustomSizes extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public ActivityCustomSizesBinding binding;
    /**
     * The spinner labels, whose order is the order of the spinner items, so selectedParameters can
     * be looked up by position.
     */
    public String[] parameters = new String[]{"Pixels (px)", "Millimeters (mm)", "Centimeters (cm)", "Inches (in)"};
    public String selectedParameters, inputWidth, inputHeight;
    public float height, width, convertedHeight, convertedWidth;
    /**
     * Set to true whenever Next is tapped and never reset in this class.
     */
    public static boolean isFromCustom = false;
    /**
     * Stays 0 until a bottom-sheet button sets it to open_camera_action or open_gallery_action; it
     * is never cleared afterwards.
     */
    public int photo_action = 0;
    public int open_camera_action = 1;
    public int open_gallery_action = 2;
    /**
     * Created with the activity and used by pickImage to launch the picker and receive its result.
     */
    private final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * A cancelled pick passes this check silently, and a result without a URI shows a toast; only
     * a URI opens EditImage, passed as a string.
     */
    private void handlePickedImage(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();

                if (uri != null) {
                    Intent intent = new Intent(getApplicationContext(), EditImage.class);
                    intent.putExtra("isFromGallery", true);
                    intent.putExtra("ImagePath", uri.toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                isFromCustom = true;
                // When a permission is missing, this branch only requests it. onPermissionsGranted
                // resumes only a pending photo_action, so until the sheet has been used the user
                // taps Next again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasPermissions(CustomSizes.this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        inputWidth = binding.edtWidth.getText().toString();
                        inputHeight = binding.edtHeight.getText().toString();
                        if (inputWidth.isEmpty() || inputHeight.isEmpty() || inputWidth.equals("0") || inputHeight.equals("0")) {
                            Toast.makeText(getApplicationContext(), "Enter Data Properly", Toast.LENGTH_SHORT).show();
                        } else {
                            afterPermissionAction();
                        }
                    }
                } else if (!hasPermissions(CustomSizes.this, Constants.PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);

                } else {
                    afterPermissionAction();
                }
                break;

            case R.id.back:
                onBackPressed();
                break;
        }


    }

    /**
     * Validates the typed size, then stores the unit, size and "Custom" as the country name, and
     * opens the bottom sheet.
     */
    private void afterPermissionAction() {
        inputWidth = binding.edtWidth.getText().toString();
        inputHeight = binding.edtHeight.getText().toString();
        if (inputWidth.isEmpty() || inputHeight.isEmpty() || inputWidth.equals("0") || inputHeight.equals("0")) {
            Toast.makeText(getApplicationContext(), "Enter Data Properly", Toast.LENGTH_SHORT).show();
        } else {
            // Text that is not a number, such as a lone "." or "-", is refused like an empty field.
            try {
                width = Float.parseFloat(inputWidth);
                height = Float.parseFloat(inputHeight);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Enter Data Properly", Toast.LENGTH_SHORT).show();
                return;
            }
            String unit;
            // Bounds are inclusive. A 30 x 40 px entry passes, while 800 x 40 px fails because the
            // width exceeds 720.
            if (selectedParameters.equals("Pixels (px)")) {
                if (width < 25 || width > 720 || height < 25 || height > 1465) {
                    Toast.makeText(getApplicationContext(), "Width Can't be greater than 720 & less than 25 And Height Can't be greater than 25 & less than 1465 ", Toast.LENGTH_LONG).show();
                } else {
                    unit = "px";
                    PassportVisaSizes.setUnit = unit;
                    // The sheet is shown before the size fields are set, but its buttons act only
                    // on a later tap, by which time these fields are in place.
                    showBottomSheet();
                    PassportVisaSizes.ratioX = width;
                    PassportVisaSizes.ratioY = height;
                    PassportVisaSizes.CountryName = "Custom";

                }
            } else if (selectedParameters.equals("Centimeters (cm)")) {
                // The cm range is 0.6–6 wide and 0.6–12 high. For example, 3.5 x 4.5 passes and
                // 0.5 x 4.5 fails.
                if (width < 0.6 || width > 6 || height < 0.6 || height > 12) {
                    Toast.makeText(getApplicationContext(), "Width Can't be greater than 6 && less than 0.6 And Height Can't be greater than 12 && less than 0.6", Toast.LENGTH_LONG).show();
                } else {
                    unit = "cm";

                    PassportVisaSizes.setUnit = unit;
                    showBottomSheet();
                    PassportVisaSizes.ratioX = width;
                    PassportVisaSizes.ratioY = height;
                    PassportVisaSizes.CountryName = "Custom";
                }
            } else if (selectedParameters.equals("Inches (in)")) {
                // The inch range is 0.25–2 wide and 0.25–4 high.
                if (width < 0.25 || width > 2 || height < 0.25 || height > 4) {
                    Toast.makeText(getApplicationContext(), "Width Can't be greater than 2 && less than 0.25 And Height Can't be greater than 4 && less than 0.25", Toast.LENGTH_LONG).show();
                } else {
                    unit = "in";
                    PassportVisaSizes.setUnit = unit;
                    showBottomSheet();
                    PassportVisaSizes.ratioX = width;
                    PassportVisaSizes.ratioY = height;
                    PassportVisaSizes.CountryName = "Custom";

                }
            } else {
                // Any label not matched above, in practice "Millimeters (mm)", is checked against
                // the mm range 6–60 wide and 6–122 high.
                if (width < 6 || width > 60 || height < 6 || height > 122) {
                    Toast.makeText(getApplicationContext(), "Width Can't be greater than 60 && less than 6 And Height Can't be greater than 122 && less than 6", Toast.LENGTH_LONG).show();
                } else {
                    unit = "mm";

                    PassportVisaSizes.setUnit = unit;
                    showBottomSheet();
                    PassportVisaSizes.ratioX = width;
                    PassportVisaSizes.ratioY = height;
                    PassportVisaSizes.CountryName = "Custom";
                }
            }
        }
    }

    /**
     * A static entry point that routes a picker result to the given instance's handlePickedImage.
     */
    public static void onImagePicked(CustomSizes customSizes, ActivityResult result) {
        customSizes.handlePickedImage(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CustomSizes.this, R.layout.activity_custom_sizes);
        binding.width.setBoxStrokeColorStateList(Constants.myColorList);
        binding.height.setBoxStrokeColorStateList(Constants.myColorList);
        binding.width.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#4e7d96")));
        binding.height.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#4e7d96")));
        binding.spinner.setOnItemSelectedListener(this);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, parameters);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        clicks();
        // Fills the banner frames while the shimmer view shows.
        Ad_Global.loadBanner(CustomSizes.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for any image whose content can be opened as
     * a stream.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> CustomSizes.onImagePicked(CustomSizes.this, result));
    }

    private void showBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CustomSizes.this);
        // This local binding shadows the activity's binding field within this method.
        final BottomSheetCaputrePhotoBinding binding = BottomSheetCaputrePhotoBinding.inflate(LayoutInflater.from(CustomSizes.this), null, false);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        // Hides the data view on this sheet.
        binding.data.setVisibility(View.GONE);
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is recorded before the permission request, so onPermissionsGranted
                // knows what to open after a grant.
                photo_action = open_camera_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Here this is the anonymous click listener, which hasPermissions only checks
                    // for null.
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(CustomSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        startActivity(new Intent(CustomSizes.this, CameraActivity.class));
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(CustomSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    } else {
                        startActivity(new Intent(CustomSizes.this, CameraActivity.class));
                    }
                }
            }
        });
        binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_action = open_gallery_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        ActivityCompat.requestPermissions(CustomSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                    } else {
                        pickImage();
                    }
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(CustomSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);

                    } else {
                        pickImage();

                    }
                }
            }
        });
    }

    /**
     * The listener is only checked for null; the permission check itself runs against this
     * activity. A null listener, a null array or an empty array all return true.
     */
    public boolean hasPermissions(View.OnClickListener listener, String... permissions) {
        if (listener != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // The spinner position maps straight into parameters, because the adapter is built from
        // that array.
        selectedParameters = parameters[position];
    }

    /**
     * With nothing selected, selectedParameters keeps its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to the permission callbacks
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, CustomSizes.this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A partial grant resumes nothing: every permission asked for must be held.
        if (!hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constants.PERMISSIONS2 : Constants.PERMISSIONS)) {
            return;
        }

        // Since photo_action is never cleared, any later grant reopens the last sheet choice.
        if (photo_action == open_camera_action) {
            startActivity(new Intent(CustomSizes.this, CameraActivity.class));
        }
        if (photo_action == open_gallery_action) {
            pickImage();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // When a permission is permanently denied, the user is sent to the app settings dialog,
        // since the system will not ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(CustomSizes.this, perms)) {
            new AppSettingsDialog.Builder(CustomSizes.this).build().show();
        }
    }
}
