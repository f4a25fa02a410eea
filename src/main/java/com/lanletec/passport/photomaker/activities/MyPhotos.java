/*
 * Shows the images the app has saved in a three-column grid and lets the user open one to view it.
 * onCreate points imageList at MineFragment.imageList. loadImages then runs the storage scan on an
 * IO thread through MyPhotosTask, which calls back into loadImagesInBackground. That method uses a
 * MediaStore query on Android Q and later, or lists the folder directly on older versions, and
 * fills loadedList. handleImagesLoaded then refills imageList on the main thread, rebuilds the
 * adapter and switches the empty-state text. While the load runs, the progress bar is shown and
 * every view is disabled.
 */
package com.lanletec.passport.photomaker.activities;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.ImageAdapter;
import com.lanletec.passport.photomaker.databinding.ActivityMyPhotosBinding;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.BetterActivityResult;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyPhotos extends AppCompatActivity implements View.OnClickListener {
    public ActivityMyPhotosBinding binding;
    /**
     * onCreate replaces this with the same list object that MineFragment holds, so refilling it
     * here also changes what the fragment sees.
     */
    public List<ImageModal> imageList = new ArrayList<>();
    /**
     * Filled by the background load. handleImagesLoaded copies it into imageList on the main
     * thread, so the list the grid shows never changes under it.
     */
    private final List<ImageModal> loadedList = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Holds the load subscription so that onDestroy can dispose it and no result reaches the views
     * after the activity is gone.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Positions that showImage returns under the "DeletePosition" extra; each result replaces the
     * whole list.
     */
    public ArrayList<Integer> deletedpos = new ArrayList<>();
    /**
     * Number of positions in the last non-empty deletion result.
     */
    public int DeletedImge;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    private void loadImages() {
        showProgressBar();
        // Loads the images on one scheduler and hands the result to handleImagesLoaded on another
        Observable<Boolean> source = Observable.fromCallable(new MyPhotosTask(this));
        // subscribeOn runs MyPhotosTask on the IO pool, and observeOn delivers the result on the
        // main thread, which handleImagesLoaded needs because it touches views.
        disposable.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleImagesLoaded));
    }

    /**
     * Q and later: fills loadedList from MediaStore with images whose relative path contains
     * Downloads/<IMAGE_FOLDER>, newest modification first. The LIKE pattern has % on both ends, so
     * subfolders also match.
     */
    public void getImageUri() {
        loadedList.clear();

        String[] projection = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_ADDED};
        String selection = MediaStore.Images.ImageColumns.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER + "%"};
        String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC";
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        // A null cursor or zero rows leaves loadedList empty, and the no-data text is shown later.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    @SuppressLint("Range") long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // The row id becomes a content URI string, and that string stands in as the
                    // image's path.
                    @SuppressLint("Range") String fileId = String.valueOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(BaseColumns._ID))));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String mimeType = "JPEG";
                    // DATE_ADDED is in seconds. Multiplying by 1000 gives milliseconds, the unit
                    // File.lastModified uses on the older path, so 5 becomes 5000.
                    @SuppressLint("Range") long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000L;
                    loadedList.add(new ImageModal(displayName, fileId, fileSize, mimeType, dateTaken));
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed outside the row check so that an empty cursor is still released.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Runs on the IO thread. It always returns false, and handleImagesLoaded reads loadedList
     * rather than this value.
     */
    private Boolean loadImagesInBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getImageUri();
        } else {
            getImageFiles();
        }
        return false;
    }

    /**
     * Static bridge that MyPhotosTask uses to reach the private loader.
     */
    public static Boolean loadImagesTask(MyPhotos photos) {
        return photos.loadImagesInBackground();
    }

    private void hideProgressBar() {
        setViewInteract(binding.main, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        setViewInteract(binding.main, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Recurses through the whole view tree so that every child is enabled or disabled, not just
     * the root.
     */
    private void setViewInteract(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                setViewInteract(viewGroup.getChildAt(idx), enabled);
            }
        }
    }

    private void handleImagesLoaded(Boolean imagesExist) {
        imageList.clear();
        imageList.addAll(loadedList);
        hideProgressBar();
        // Builds a new adapter each time, replacing the one created in onCreate.
        setAdapter();
        checkVisiblity();
    }

    private void setAdapter() {
        // A click opens showImage with the tapped position under "imagePath"; the activity result
        // carries any deleted positions back.
        adapter = new ImageAdapter(this, imageList, new ImageAdapter.ImageListener() {
            @Override
            public void onImageClick(int position) {
                Intent showImageIntent = new Intent(MyPhotos.this, showImage.class);
                showImageIntent.putExtra("imagePath", position);
                activityLauncher.launch(showImageIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            deletedpos = data.getIntegerArrayListExtra("DeletePosition");
                            if (deletedpos.size() > 0) {
                                for (int i = 0; i < deletedpos.size(); i++) {
                                    // Each deleted position is announced first.
                                    // notifyDataSetChanged then rebinds every row so the shifted
                                    // positions redraw, and checkVisiblity shows the no-data text
                                    // if imageList is now empty.
                                    adapter.notifyItemRemoved(deletedpos.get(i));
                                }
                                adapter.notifyDataSetChanged();
                                DeletedImge = deletedpos.size();
                                checkVisiblity();
                            }
                        }
                    }
                });
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(manager);
        binding.recycle.setAdapter(adapter);
    }

    private void checkVisiblity() {
        if (imageList.isEmpty()) {
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.recycle.setVisibility(View.GONE);
        } else {
            binding.txtNoData.setVisibility(View.GONE);
            binding.recycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before Q: lists every file in <external storage>/<IMAGE_FOLDER>, creating the folder if it
     * is missing. Files are not filtered by type, and each one is recorded as JPEG. If listFiles
     * returns null because the folder can't be read, loadedList stays empty.
     */
    public void getImageFiles() {
        loadedList.clear();
        String path = Environment.getExternalStorageDirectory() + "/" + Constants.IMAGE_FOLDER;

        File myDir = new File(path);

        if (!myDir.exists()) {
            myDir.mkdir();
        }
        File[] files = myDir.listFiles();
        if (files != null && files.length != 0) {
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];

                    long fileSize = file.length();
                    String fileName = file.getName();
                    String filePath = file.getAbsolutePath();
                    String fileType = "JPEG";
                    long lastModified = file.lastModified();
                    loadedList.add(new ImageModal(fileName, filePath, fileSize, fileType, lastModified));
                }
            }
        }
        if (loadedList.size() > 0) {
            // The comparator swaps its arguments to sort in descending order. Dates 100 and 200
            // give compare(200, 100) > 0, so the item dated 200 sorts first.
            Collections.sort(loadedList, new Comparator<ImageModal>() {
                public int compare(ImageModal o1, ImageModal o2) {
                    return Long.compare(o2.getDate(), o1.getDate());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through MainActivity.BackPressedAd, and the activity finishes only when its
        // BackScreen callback fires.
        MainActivity.BackPressedAd(MyPhotos.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                MyPhotos.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyPhotos.this, R.layout.activity_my_photos);
        imageList = MineFragment.imageList;
        loadImages();
        clicks();
        // setAdapter runs right away on the shared list so the grid has content while loadImages
        // refreshes it.
        setAdapter();
        SplashActivity.isRated = true;
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending load from calling handleImagesLoaded on destroyed views.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }


}
