/*
 * Shows the "mine" screen: it counts saved images and wires seven cards to actions. When the view
 * is created, it scans MediaStore on Android Q and later, or a folder on external storage on older
 * versions. Either scan refills the static imageList and sets totalImage, which is then displayed.
 * onClick uses totalImage to decide whether the photos screen may open, and when that screen
 * returns, the label is refreshed from imageList's size.
 */
package com.lanletec.passport.photomaker.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.activities.MyPhotos;
import com.lanletec.passport.photomaker.activities.Proversion;
import com.lanletec.passport.photomaker.databinding.FragmentMineBinding;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment implements View.OnClickListener {

    /**
     * The list is static, so every instance of this fragment shares it; each scan clears it before
     * refilling.
     */
    public static List<ImageModal> imageList = new ArrayList<>();
    public FragmentMineBinding binding;
    public int totalImage = 0;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Reads the shared imageList rather than totalImage and ignores the result, so the label shows
     * whatever the list holds when the photos screen returns.
     */
    private void updateTotalImage(ActivityResult result) {
        if (imageList != null) {
            binding.txtTotalImage.setText("" + imageList.size());
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void getImageUri() {
        imageList.clear();
        totalImage = 0;
        String[] projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED

        };

        // Filters on relative_path, a MediaStore column available from Android Q, which is why
        // this scan needs that level.
        String SELECTION = "relative_path like ? ";

        // Builds a LIKE pattern such as "%Download/<folder>%", so images anywhere under that
        // folder inside Downloads match, including its subfolders.
        String[] SELECTION_ARGS = new String[]{

                new StringBuilder()
                        .append("%")
                        .append(Environment.DIRECTORY_DOWNLOADS + "/")
                        .append(Constants.IMAGE_FOLDER)
                        .append("%")
                        .toString()

        };

        // Rows come back newest-modified first, so imageList keeps that order.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, SELECTION, SELECTION_ARGS, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                    String uri = String.valueOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))));

                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));

                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));

                    // DATE_ADDED is in seconds; multiplying by 1000 gives milliseconds to match
                    // File.lastModified in getImageFiles, so 1,600,000,000 becomes
                    // 1,600,000,000,000. Every entry is labelled "JPEG" whatever its real format.
                    imageList.add(new ImageModal(name, uri, size, "JPEG", date * 1000));

                } while (cursor.moveToNext());
                // Set when rows exist. With no rows, totalImage stays at the 0 set above.
                totalImage = cursor.getCount();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false, null);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);

        View view = binding.getRoot();
        // Picks the scan by platform level; each one clears the list and resets totalImage before
        // counting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getImageUri();
        } else {
            getImageFiles();
        }
        // This shows totalImage, which is 0 when the scan found nothing.
        binding.txtTotalImage.setText("" + totalImage);
        clicks();
        return view;
    }

    /**
     * Routes all seven cards to this fragment's onClick, which tells them apart by view id.
     */
    private void clicks() {
        binding.goPremium.setOnClickListener(this);
        binding.myPhotoCard.setOnClickListener(this);
        binding.sharWithFriendsCard.setOnClickListener(this);
        binding.rateUsCard.setOnClickListener(this);
        binding.privacyPolicyCard.setOnClickListener(this);
        binding.termsOfServicesCard.setOnClickListener(this);
        binding.adsCard.setOnClickListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives view-model factories an empty set of extras instead of the ones a Fragment builds by
     * default, so a factory that reads extras finds nothing.
     */
    @Override
    public @NonNull CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    public void getImageFiles() {
        imageList.clear();
        totalImage = 0;

        // Used below Android Q: this folder sits directly under the external storage root, not
        // inside Downloads as in the MediaStore query.
        String path = Environment.getExternalStorageDirectory() + "/" + Constants.IMAGE_FOLDER;

        File directory = new File(path);
        if (!directory.exists()) {
            // mkdir creates only the last segment of the path, so the folder is created only if
            // its parent already exists.
            directory.mkdir();

        }
        // listFiles() returns null when the path is not a readable directory. That leaves the list
        // empty and totalImage at 0.
        File[] files = directory.listFiles();
        if (files != null && files.length != 0)
            if (files.length > 0) {
                // Every entry in the folder is added, subfolders and non-image files included, and
                // it stores the absolute path where the MediaStore scan stores a content URI.
                for (int i = 0; i < files.length; i++) {
                    File eachFile = files[i];
                    long size = eachFile.length();
                    String name = eachFile.getName();
                    String uri = eachFile.getAbsolutePath();
                    long date = eachFile.lastModified();

                    imageList.add(new ImageModal(name, uri, size, "JPEG", date));

                }
                totalImage = files.length;
            }
    }

    @Override
    public void onClick(View view) {
        // Cases are matched by view id; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.goPremium:
                startActivity(new Intent(getActivity(), Proversion.class));

                break;
            case R.id.myPhotoCard:
                // totalImage is set only by the scans in onCreateView; updateTotalImage changes
                // the label but not this field.
                if (totalImage > 0) {
                    Intent intent = new Intent(getActivity(), MyPhotos.class);
                    activityLauncher.launch(intent, result -> updateTotalImage(result));
                } else {
                    Toast.makeText(getActivity(), "Images are not available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sharWithFriendsCard:
                Constants.shareapp(getActivity());

                break;
            case R.id.rateUsCard:
                Constants.showDialogRate(getActivity(), true);

                break;
            case R.id.privacyPolicyCard:
                Constants.openUrl(getActivity(), Constants.PRIVACY_POLICY_URL);

                break;
            case R.id.termsOfServicesCard:
                Constants.openUrl(getActivity(), Constants.TERMS_OF_SERVICE_URL);

                break;
            case R.id.adsCard:
                Constants.openUrl(getActivity(), "https://play.google.com/store/apps/details?id=com.example.photowidget");

                break;
        }
    }
}
