/*
 * Robolectric test that runs CameraActivity's camera screen from camera open to photo hand-off. It
 * registers one back-facing camera, id "0", with the shadowed CameraManager before the activity
 * starts, so the fragment has a camera to find. It then fires the texture's surface callback by
 * hand and idles the main looper so the posted open and session callbacks run. With the preview
 * up, it checks the view's measured size, cycles the flash button, clicks capture, and passes
 * savePhoto a small byte array, following the EditImage intent to the written file. Last, it
 * pauses the activity to see the device closed.
 */
package com.lanletec.passport.photomaker.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.Button;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.activities.CameraActivity;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.AutoFitTextureView;
import com.lanletec.passport.photomaker.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** Camera: CameraActivity's CameraFragment opens the camera into its preview, keeps the flash setting, and hands a photo to EditImage. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void cameraPreviewFlashAndPhotoToEditImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so any permission check the fragment makes while
        // starting passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The sensor is mounted at 90 degrees against the portrait screen, so the preview's width
        // and height are swapped; the 480:640 shape checked below relies on this.
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // JPEG sizes go in as the internal format 0x21; the preview (SurfaceTexture) sizes as the default one.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(1600, 1200))
                .addOutputSize(new Size(3840, 2160))
                .addOutputSize(new Size(640, 480))
                .build());
        CameraManager manager = app.getSystemService(CameraManager.class);
        // This must happen before setup(), because the fragment looks for cameras while the
        // activity starts.
        shadowOf(manager).addCamera("0", characteristics);

        // setup() runs create, start, postCreate, resume and visible, so the fragment and its
        // views exist once it returns.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.get();
        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AutoFitTextureView texture = activity.findViewById(R.id.texture);
        // The preview's surface arrives as a device's would.
        texture.setSurfaceTexture(new SurfaceTexture(false));
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(texture.getSurfaceTexture(), 1080, 1920);
        // Runs the callbacks the shadowed camera posts to the main looper, such as the device's
        // onOpened, before the test reads the device.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow keeps the device it opened most recently in this static field.
        CameraDevice device = ReflectionHelpers.getStaticField(ShadowCameraManager.class, "lastDevice");
        assertEquals("0", device.getId());
        // 640x480 is the largest preview size within 1920x1080; in portrait the view takes 480:640,
        // fitted inside the space it is given.
        texture.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // For 480:640 at width 900, the height is 900 * 640 / 480 = 1200, which fits in 1600, so
        // the width stays 900.
        assertEquals(900, texture.getMeasuredWidth());
        assertEquals(1200, texture.getMeasuredHeight());

        // Flash: off, auto, always, off, kept in AppPref.
        Button flash = activity.findViewById(R.id.btnFlash);
        // A fresh test app has nothing stored in AppPref, so the button starts at off.
        assertEquals("Flash off", flash.getText().toString());
        flash.performClick();
        assertTrue(AppPref.IsTorchSet(app));
        // Mode strings pair with the labels: "2" is auto, "3" is on.
        assertEquals("2", AppPref.getTorchMode(app));
        assertEquals("Flash auto", flash.getText().toString());
        flash.performClick();
        assertEquals("3", AppPref.getTorchMode(app));
        assertEquals("Flash on", flash.getText().toString());
        flash.performClick();
        // Turning the flash off clears the torch flag; it does not store a third mode.
        assertFalse(AppPref.IsTorchSet(app));
        assertEquals("Flash off", flash.getText().toString());

        // The capture request goes to the configured session; no step logged a camera error.
        activity.findViewById(R.id.btnCapture).performClick();
        // Lets the posted capture callbacks run before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment logs camera errors under this tag. The log gathers everything from the
        // start of the test, so this check also covers the open and the preview.
        assertTrue(ShadowLog.getLogsForTag("CameraFragment").isEmpty());

        // Robolectric's camera delivers no image: the bytes the ImageReader would hand on.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The array begins and ends with the JPEG start and end markers (0xFFD8, 0xFFD9), so the
        // bytes can be compared as written.
        fragment.savePhoto(jpeg);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), started.getComponent().getClassName());
        // The default passed is true, so a false result shows the extra was set to false.
        assertFalse(started.getBooleanExtra("isFromGallery", true));
        // ImagePath holds a URI string, and its path part is the file's location.
        File photo = new File(Uri.parse(started.getStringExtra("ImagePath")).getPath());
        assertEquals(Constants.getLocalFile(app), photo.getParentFile());
        // The file holds exactly the bytes given to savePhoto.
        assertArrayEquals(jpeg, Files.readAllBytes(photo.toPath()));

        controller.pause();
        // "closed" is the shadow device's own flag, set when the fragment closes the camera on
        // pause.
        assertTrue(ReflectionHelpers.getField(Shadow.extract(device), "closed"));
        controller.destroy();
    }
}
