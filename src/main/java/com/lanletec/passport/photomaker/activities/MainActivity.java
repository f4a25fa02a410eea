/*
 * Hosts the home screen: a bottom navigation bar swaps SizeFragment and MineFragment into
 * R.id.llFragment, starting on the size tab. The Mine tab needs runtime permissions, PERMISSIONS2
 * from API 29 and PERMISSIONS below that. A request goes out through ActivityCompat;
 * onRequestPermissionsResult forwards its answer to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied. Static fields also hold an interstitial ad shared
 * across screens. LoadAd fills admob_interstitial, and BackPressedAd shows it on even
 * Ad_Global.adCount values and reports to the caller's listener through BackScreen, which reloads
 * until adCount reaches adLimit.
 */
package com.lanletec.passport.photomaker.activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivityMainBinding;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.fragment.SizeFragment;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.MyApplication;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {
    public ActivityMainBinding binding;
    /**
     * Both fragments are created once with the activity and reused, so each tab switch puts the
     * same instance back into the container.
     */
    public SizeFragment sizeFragment = new SizeFragment();
    public   MineFragment mineFragment = new MineFragment();
    /**
     * Static so BackPressedAd can be called from other activities. LoadAd sets it, and it is
     * cleared once an ad is shown or fails, so a shown ad is not offered again.
     */
    public static InterstitialAd admob_interstitial = null;
    public static AdManagerInterstitialAd adManagerInterstitialAd = null;

    /**
     * Callback from the latest BackPressedAd call, replaced on each call. BackScreen uses it,
     * possibly later, after the ad is dismissed.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Does nothing for ad-free users; otherwise it requests a new interstitial with the
     * application context. The ad is stored only when onAdLoaded fires, so a BackPressedAd right
     * after this call can still find admob_interstitial null. Any exception is printed and
     * swallowed.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }
            Log.d("Loadad", "called");
            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad appears, so the next BackPressedAd takes the
                    // fallback branch instead of showing this ad again.
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    // Dismissal is the point where the caller continues: BackScreen notifies the
                    // listener and may load the next ad.
                    BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show also goes on to the listener, so the caller still moves on.
                    BackScreen();
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MyApplication.getAppContext(), Ad_Global.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The activity itself handles tab taps through onNavigationItemSelected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.llFragment, sizeFragment);
        // The size tab is the initial screen. LoadAd then starts the first load, so an ad may be
        // ready by the first BackPressedAd.
        transaction.commit();
        printAdStructureLog();
        LoadAd();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Returning true lets the bar mark the item as selected; any id other than size or mine
        // returns false.
        if (id == R.id.size) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.llFragment, sizeFragment);
            transaction.commit();
            return true;
        }
        if (id == R.id.mine) {
            // API 29 and above check PERMISSIONS2; older versions check PERMISSIONS. While
            // permissions are missing, the tap still counts as handled but Mine is not shown
            // until onPermissionsGranted finds them granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!hasPermissions(this, Constants.PERMISSIONS2)) {
                    requestAllRequiredPermission();
                    return true;
                }

                else {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.llFragment, mineFragment);
                    transaction.commit();
                }

            }
            else {
                if (!hasPermissions(this, Constants.PERMISSIONS)) {
                    requestAllRequiredPermission();
                    return true;
                }
                else {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.llFragment, mineFragment);
                    transaction.commit();
                }
            }
            return true;
        }

        return false;
    }


    /**
     * The context argument is only null-checked, and the checks run against this activity. The
     * method returns false at the first permission not granted; for example, a two-item list whose
     * second item is missing returns false after two checks. A null or empty list returns true.
     */
    public boolean hasPermissions( MainActivity context,  String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both branches use request code Constants.PERMISSION_ALL; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestAllRequiredPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, Constants.PERMISSIONS2, Constants.PERMISSION_ALL);
        }
        else {
            ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);

        }

    }

    /**
     * EasyPermissions calls this with the granted subset and onPermissionsDenied with the denied
     * subset. One request can trigger both. The selected tab is shown; Mine only once every
     * permission it asked for is held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        boolean showMine = binding.bottomNavigationView.getSelectedItemId() == R.id.mine
                && hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Constants.PERMISSIONS2 : Constants.PERMISSIONS);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.llFragment, showMine ? mineFragment : sizeFragment);
        transaction.commit();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("ContentValues", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // When a listed permission was denied with don't-ask-again, the system dialog can no
        // longer be shown, so EasyPermissions' settings dialog sends the user to the app settings
        // screen instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override

    public void onBackPressed() {
        // The first back press ever shows the rate dialog, stores that it was shown and keeps the
        // activity open. Later presses show the rate-action dialog while ShowRateUsAction is false
        // and SplashActivity.isRated is true, and clear isRated so the dialog appears once each
        // time the flag is set. Otherwise back proceeds normally.
        boolean isRateUs = AppPref.IsRateUs(this);
        if (!isRateUs) {
            SplashActivity.isRated = false;
            Constants.showDialogRate(this, true);
            AppPref.setIsRateUs(this, true);
            return;
        }
        if (!AppPref.ShowRateUsAction(this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            Constants.showDialogRateAction(this);
            return;
        }
        super.onBackPressed();

    }




    /**
     * Shows admob_interstitial when it is loaded and adCount is even; otherwise tries
     * adManagerInterstitialAd, and with neither it calls BackScreen at once. adCount rises by one
     * per call on every path. For example, at 0 with a loaded ad, the ad shows and the count
     * becomes 1. The next call at 1 falls through; with no ad manager ad the count becomes 2 and
     * the caller continues immediately. When an ad is shown, the listener runs later from the
     * dismiss or failure callback.
     */
    public static void BackPressedAd(Activity mAct, adBackScreenListener mCallBack) {
        mAdBackScreenListener = mCallBack;
        Log.e("adCount", "" + Ad_Global.adCount);
        if (admob_interstitial != null && Ad_Global.adCount % 2 == 0) {
            try {
                admob_interstitial.show(mAct);
            } catch (Exception e) {
                BackScreen();
            }

        } else {
            if (adManagerInterstitialAd == null) {
                Ad_Global.adCount++;
                BackScreen();
                return;
            }
            try {
                adManagerInterstitialAd.show(mAct);
            } catch (Exception e) {
                BackScreen();
            }
        }
        Ad_Global.adCount++;
    }

    /**
     * Notifies the listener if one is set, then reloads while adCount is below adLimit. From
     * adLimit on no new ad is loaded, so BackPressedAd ends up in its fallback branch.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();
        if (Ad_Global.adCount < Ad_Global.adLimit)
            LoadAd();
    }

    /**
     * Reads the ad structure from AppPref and discards the value. Any exception is printed, so
     * onCreate goes on.
     */
    public void printAdStructureLog() {
        try {
            AppPref.getAdStructure();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
