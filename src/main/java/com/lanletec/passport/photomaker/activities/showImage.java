/*
 * Shows the saved photos full screen in a swipeable pager and lets the user print, edit, share,
 * inspect or delete the photo on screen. onCreate reads a starting index from the launching intent
 * and takes the list shared with MineFragment, then initMethod builds the pager on that list and
 * clicks routes the toolbar buttons to onClick. A deletion removes the file, then the list entry,
 * and records the pager index in deletedPos; onBackPressed hands those indices back to the caller
 * as the activity result. Each action picks its photo from the pager's current item, not from
 * currentPos.
 */
package com.lanletec.passport.photomaker.activities;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.adapter.SlidingImageAdapter;
import com.lanletec.passport.photomaker.databinding.ActivityShowImageBinding;
import com.lanletec.passport.photomaker.databinding.DialogDeleteBinding;
import com.lanletec.passport.photomaker.databinding.DialogInfoBinding;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.Constants;
import com.lanletec.passport.photomaker.utils.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class showImage extends AppCompatActivity implements View.OnClickListener {
    public ActivityShowImageBinding binding;
    /**
     * Index of the photo to open first; onPageSelected keeps it updated, but the actions read the
     * pager's current item instead.
     */
    public int currentPos = 0;
    /**
     * After onCreate this is the very list object held by MineFragment, not a copy, so removals
     * made here also change the fragment's list.
     */
    public List<ImageModal> imagelist = new ArrayList<>();
    public Dialog deletedialog, infoDialog;
    public DialogDeleteBinding dialogDeleteBinding;
    public DialogInfoBinding dialogInfoBinding;

    public SlidingImageAdapter adapter;
    /**
     * Pager indices of deleted photos, in deletion order, returned to the caller under
     * DeletePosition.
     */
    public ArrayList<Integer> deletedPos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        // The extra named imagePath carries an int index into the list; when it is absent the
        // first photo (0) is used.
        currentPos = getIntent().getIntExtra("imagePath", 0);
        imagelist = MineFragment.imageList;

        // The list must contain currentPos; an empty list or an index past its end throws
        // IndexOutOfBoundsException here, before the pager is built.
        binding.txtImageName.setText(imagelist.get(currentPos).getImgName());

        initMethod();
        clicks();

        Ad_Global.loadBanner(showImage.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    /**
     * Builds a new confirmation dialog on each call; Delete removes the pager's current photo and
     * Cancel only closes the dialog.
     */
    private void DeleteDialog() {
        deletedialog = new Dialog(this);
        // Clears the window's default background so only the inflated layout is drawn.
        deletedialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        deletedialog.setContentView(dialogDeleteBinding.getRoot());
        deletedialog.setCancelable(true);
        deletedialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deletedialog.show();
        dialogDeleteBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletedialog.dismiss();
                try {
                    // From Android 10 the stored value is a content URI string deleted through the
                    // ContentResolver; before that it is a file path, deleted directly and then
                    // rescanned so the media store updates its record of it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getContentResolver().delete(Uri.parse(imagelist.get(binding.viewImagePager.getCurrentItem()).getUri()), null, null);
                    } else {
                        File file = new File(imagelist.get(binding.viewImagePager.getCurrentItem()).getUri());
                        if (file.exists()) {
                            file.delete();
                        }
                        MediaScannerConnection.scanFile(showImage.this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                    }
                    // Each recorded index is relative to the list at the moment of deletion:
                    // deleting index 2 of five photos shifts the old index 3 into slot 2, so
                    // deleting that one next records 2 again.
                    deletedPos.add(binding.viewImagePager.getCurrentItem());
                    imagelist.remove(binding.viewImagePager.getCurrentItem());
                    (binding.viewImagePager.getAdapter()).notifyDataSetChanged();
                    // After the refresh the current item is the photo that moved into the removed
                    // slot, so its name becomes the title.
                    if (imagelist.size() > 0) {
                        binding.txtImageName.setText(imagelist.get(binding.viewImagePager.getCurrentItem()).getImgName());
                    }
                    if (imagelist.size() == 0) {
                        // With nothing left to show, this returns to the caller with the recorded
                        // deletions.
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Unable to delete file.. Try to delete from file manager.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialogDeleteBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletedialog.dismiss();
            }
        });
    }

    /**
     * The folder line is built from Constants.IMAGE_FOLDER, under Downloads on Android 10 and
     * later or under the external storage root before that; it is not read from the photo itself.
     */
    private void infoDialog() {
        infoDialog = new Dialog(this);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_info, null, false);
        infoDialog.setContentView(dialogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dialogInfoBinding.txtImagePath.setText(Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER);
        } else {
            dialogInfoBinding.txtImagePath.setText(Environment.getExternalStorageDirectory() + File.separator + Constants.IMAGE_FOLDER);
        }
        dialogInfoBinding.txtImageName.setText(imagelist.get(binding.viewImagePager.getCurrentItem()).getImgName());
        // The empty-string concatenation turns whatever Constants.getFileSize returns into text.
        dialogInfoBinding.txtFileSize.setText("" + Constants.getFileSize(imagelist.get(binding.viewImagePager.getCurrentItem()).getFileSize()));
        dialogInfoBinding.txtFileType.setText(imagelist.get(binding.viewImagePager.getCurrentItem()).getFileType());
    }

    private void initMethod() {
        // A null or empty list leaves the pager without an adapter and registers no page listener.
        if (imagelist != null && imagelist.size() > 0) {
            adapter = new SlidingImageAdapter(getApplicationContext(), imagelist, 0);
            binding.viewImagePager.setAdapter(adapter);
            // This must come after setAdapter, because the pager cannot move to an item before it
            // has an adapter.
            binding.viewImagePager.setCurrentItem(currentPos);
            binding.viewImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // The title is refreshed on every scroll state change, including when a swipe
                    // settles, by reading the current item rather than using the state value.
                    binding.txtImageName.setText(imagelist.get(binding.viewImagePager.getCurrentItem()).getImgName());
                }

                @Override
                public void onPageSelected(int position) {
                    currentPos = position;
                }
            });
        }
    }

    /**
     * filename is a content URI string on Android 10 and later and a file path before that, as in
     * the delete branch. A path is wrapped in a FileProvider URI whose authority must match a
     * provider declared with that name, so the receiving app can open it.
     */
    private void shareImage(String filename, String packageName) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = Uri.parse(filename);
        } else {
            File imageFile = new File(filename);
            imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.lanletec.passport.photomaker.provider", imageFile);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // An empty packageName leaves every app that handles ACTION_SEND in the chooser; any other
        // value limits the intent to that package.
        if (packageName.equals("")) {
            shareIntent.setAction(Intent.ACTION_SEND);
        } else {
            shareIntent.setPackage(packageName);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        // Lets the receiving app read the URI without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    private void clicks() {
        binding.back.setOnClickListener(this);
        binding.print.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.info.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    /**
     * When deletions happened, this returns RESULT_OK with the deleted indices added to the
     * launching intent; otherwise the default back handling runs and no result data is sent.
     */
    @Override
    public void onBackPressed() {
        if (deletedPos.size() > 0) {
            Intent intent = getIntent();
            intent.putExtra("DeletePosition", deletedPos);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                // Back goes through MainActivity.BackPressedAd, and its BackScreen callback is
                // what finally calls onBackPressed.
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        onBackPressed();
                    }
                });
                break;
            case R.id.print:
                intent = new Intent(getApplicationContext(), SelectPaperSize.class);
                // Print and edit both pass the current photo's stored URI or path string under
                // ImagePath.
                intent.putExtra("ImagePath", imagelist.get(binding.viewImagePager.getCurrentItem()).getUri().toString());
                startActivity(intent);
                break;
            case R.id.edit:
                intent = new Intent(getApplicationContext(), EditImage.class);
                intent.putExtra("ImagePath", imagelist.get(binding.viewImagePager.getCurrentItem()).getUri().toString());
                // isFromGallery is true exactly on Android 10 and later, where the passed string
                // is a content URI rather than a path.
                intent.putExtra("isFromGallery", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
                startActivity(intent);
                break;
            case R.id.share:
                shareImage(imagelist.get(binding.viewImagePager.getCurrentItem()).getUri().toString(), "");
                break;
            case R.id.info:
                infoDialog();
                break;
            case R.id.delete:
                DeleteDialog();
                break;
        }
    }
}
