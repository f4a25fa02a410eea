/*
 * Lists preset passport and visa photo sizes with a search filter, and starts a capture flow for
 * the size the user picks. Tapping a row stores the choice in static fields and AppPref, then
 * opens a bottom sheet with camera and album buttons. Each button records the pending action in
 * photo_action and checks the permission set for the running Android version. If any permission is
 * missing, it requests them and stops; onPermissionsGranted later resumes that action through
 * EasyPermissions. The album path hands the picked image's URI to EditImage, and going back
 * returns the selection to the caller when a row was chosen.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.PassportVisaAdapter;
import com.lanletec.passport.photomaker.databinding.ActivityPassportVisaListBinding;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBinding;
import com.yalantis.ucrop.modal.PassportVisaModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PassportVisaSizes extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    public ActivityPassportVisaListBinding binding;
    public List<PassportVisaModal> passportVisaList = new ArrayList<>();
    public PassportVisaAdapter adapter;
    /**
     * These fields are static so other classes can read the last chosen size without an instance;
     * they keep their values after this activity finishes.
     */
    public static String setUnit;
    public static float setX, setY;
    public float x, y;
    public String Description1;
    public static String CountryName;
    public static String Ratio;
    public static int BitmapWidth;
    public static int BitmapHeight;
    public static float ratioX;
    public static float ratioY;
    public String Title, CountryImageName;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    public String unit;
    public boolean isSelect = false;
    /**
     * 0 means no action has been chosen yet. The buttons set it to open_camera_action (1) or
     * open_gallery_action (2) before the permission check, so onPermissionsGranted knows which
     * action to resume.
     */
    public int photo_action = 0;
    public int open_camera_action = 1;
    public int open_gallery_action = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PassportVisaSizes.this, R.layout.activity_passport_visa_list);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        passportVisaList = Constants.passportVisaList();
        setAdapter();
        clicks();
        search();
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE offers only image content that can be opened. A
     * cancelled pick or null data does nothing, and a result without a URI shows a toast.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Intent editIntent = new Intent(getApplicationContext(), EditImage.class);
                        editIntent.putExtra("isFromGallery", true);
                        editIntent.putExtra("ImagePath", uri.toString());
                        startActivity(editIntent);
                    } else {
                        Toast.makeText(PassportVisaSizes.this, "Can't Retrieve Selected Image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * pos indexes the adapter's filtered list, so it matches the row the user sees after a search.
     */
    private void showBottomSheet(int pos) {
        CustomSizes.isFromCustom = false;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(PassportVisaSizes.this);
        // This local binding is for the sheet's layout and hides the activity's binding field
        // inside this method.
        BottomSheetCaputrePhotoBinding binding = BottomSheetCaputrePhotoBinding.inflate(LayoutInflater.from(this), null, false);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        binding.title.setText(adapter.getFilterList().get(pos).getCountryName());
        binding.description1.setText(adapter.getFilterList().get(pos).getRatioDescription());
        binding.description2.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(this).load(Uri.parse("file:///android_asset/" + adapter.getFilterList().get(pos).getImageName())).into(binding.countryImage);
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_action = open_camera_action;
                bottomSheetDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Here this is the anonymous click listener, which is why hasPermissions takes
                    // a View.OnClickListener. Q and later check PERMISSIONS2; earlier versions
                    // check PERMISSIONS.
                    if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                        // After requesting, the method returns, and the camera starts later from
                        // onPermissionsGranted once everything is granted.
                        ActivityCompat.requestPermissions(PassportVisaSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                        return;
                    }
                    startActivity(new Intent(PassportVisaSizes.this, CameraActivity.class));
                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(PassportVisaSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                        return;
                    }
                    startActivity(new Intent(PassportVisaSizes.this, CameraActivity.class));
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
                        ActivityCompat.requestPermissions(PassportVisaSizes.this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
                        return;
                    }

                } else {
                    if (!hasPermissions(this, Constants.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(PassportVisaSizes.this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                        return;
                    }
                }
                // Reached only when every required permission is already held.
                pickImage();
            }
        });
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
    }

    private void search() {
        binding.toolbar.inflateMenu(R.menu.search);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.search) {
                    SearchView searchView = (SearchView) item.getActionView();
                    // The query listener is attached only after the search item is clicked. Each
                    // text change filters the adapter with the trimmed query, and submit adds
                    // nothing more.
                    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            adapter.getFilter().filter(newText.trim());
                            return false;
                        }
                    });
                }
                return false;
            }
        });
    }

    private void setAdapter() {
        adapter = new PassportVisaAdapter(this, passportVisaList, new PassportVisaAdapter.PassportVisaListener() {
            @Override
            public void onPassportVisaClick(int position) {
                isSelect = true;
                showBottomSheet(position);
                // The sheet reads its row directly, so setting these fields after it is shown does
                // not affect it. The values are stored before the user can tap either button.
                PassportVisaModal modal = adapter.getFilterList().get(position);
                Title = modal.getCountryName();
                Description1 = modal.getRatioDescription();
                ratioX = modal.getRatiox();
                ratioY = modal.getRatioy();
                CountryName = modal.getCountryName();
                Ratio = modal.getRatio();
                CountryImageName = modal.getImageName();
                setUnit = modal.getUnit();
                // The choice is saved in preferences with the size type "Passport_Visa" so later
                // screens can read it.
                AppPref.setSizeType(PassportVisaSizes.this, "Passport_Visa");
                AppPref.setTitle(PassportVisaSizes.this, Title);
                AppPref.setDescription1(PassportVisaSizes.this, Description1);
                AppPref.setRatioX(PassportVisaSizes.this, String.valueOf(ratioX));
                AppPref.setRatioY(PassportVisaSizes.this, String.valueOf(ratioY));
                AppPref.setUnit(PassportVisaSizes.this, setUnit);
                AppPref.setImageName(PassportVisaSizes.this, CountryImageName);
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setHasFixedSize(true);
        binding.recycle.setAdapter(adapter);
    }

    /**
     * The listener is only checked for null. The method returns true when either argument is null
     * or every permission is granted, and false at the first permission that is not granted.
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
    public void onBackPressed() {
        // A result is set only after a row was tapped; otherwise the caller gets the default
        // cancelled result.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("isSelect", isSelect);
            intent.putExtra("Title", Title);
            intent.putExtra("Description1", Description1);
            intent.putExtra("CountryImageName", CountryImageName);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        List<String> permissions = new ArrayList<>();
        permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? Arrays.asList(Constants.PERMISSIONS2) : Arrays.asList(Constants.PERMISSIONS);
        // perms holds only what this request granted, and containsAll needs the full set for this
        // Android version. So a partial grant, say one of two needed permissions, resumes neither
        // action.
        if (photo_action == open_camera_action && perms.containsAll(permissions)) {
            startActivity(new Intent(PassportVisaSizes.this, CameraActivity.class));
        }
        if (photo_action == open_gallery_action && perms.containsAll(permissions)) {
            pickImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Once a permission is denied permanently, requests stop showing a prompt, so the dialog
        // sends the user to the app's settings screen instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(PassportVisaSizes.this, perms)) {
            new AppSettingsDialog.Builder(PassportVisaSizes.this).build().show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
