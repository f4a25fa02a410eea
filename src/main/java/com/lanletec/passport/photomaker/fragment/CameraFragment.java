/*
 * Runs one camera session across the fragment's resume/pause cycle. onResume opens the camera,
 * either at once or through the surface listener. stateCallback.onOpened then starts the preview,
 * and onConfigured keeps a repeating preview request going. A capture tap sends one still request;
 * its JPEG arrives in the ImageReader listener, is written to a file by savePhoto and handed to
 * EditImage. openCamera fills previewSize, jpegOrientation and imageReader, which the later steps
 * read, and onPause closes everything. All callbacks run on the main-thread handler, so these
 * fields are not touched from other threads.
 */
package com.lanletec.passport.photomaker.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.AutoFitTextureView;
import com.lanletec.passport.photomaker.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera2 preview on an AutoFitTextureView and a capture button that takes a JPEG through an
 * ImageReader; the photo is written into Constants.getLocalFile and opened in EditImage. The flash
 * setting is kept in AppPref: IsTorchSet tells whether the flash is used, TorchMode holds the
 * CaptureRequest.CONTROL_AE_MODE it is used with ("2" auto flash, "3" always flash).
 */
public class CameraFragment extends Fragment implements View.OnClickListener {

    private AutoFitTextureView textureView;
    private Button btnFlash;
    /**
     * Set only in onOpened; set back to null on disconnect, on error and in closeCamera.
     */
    private CameraDevice cameraDevice;
    /**
     * Non-null only after onConfigured, which is why takePicture checks it before capturing.
     */
    private CameraCaptureSession captureSession;
    /**
     * A new reader is made on each openCamera and closed in closeCamera. Its surface is both a
     * session output and the still-capture target.
     */
    private ImageReader imageReader;
    /**
     * Chosen in openCamera; startPreview sizes the texture buffer from it.
     */
    private Size previewSize;
    /**
     * Rotation in degrees, 0 to 359, for JPEG_ORIENTATION.
     */
    private int jpegOrientation;
    // Camera callbacks and the photo arrive on the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        textureView = view.findViewById(R.id.texture);
        btnFlash = view.findViewById(R.id.btnFlash);
        btnFlash.setOnClickListener(this);
        view.findViewById(R.id.btnCapture).setOnClickListener(this);
        // Sets the flash label from the saved setting before the view is first shown.
        showFlash();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens once the preview's surface exists.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            // The listener calls openCamera once the SurfaceTexture becomes available.
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // Paired with onResume, so each resume works with a newly opened device and reader.
        closeCamera();
        super.onPause();
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    /**
     * Opens the back camera (else the first one) with an ImageReader at its largest JPEG size and
     * a preview size no larger than 1920 x 1080; the texture view takes the preview's ratio.
     */
    private void openCamera() {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Starts with the first listed camera; the loop replaces it with the first back-facing
            // one it finds.
            String cameraId = manager.getCameraIdList()[0];
            for (String id : manager.getCameraIdList()) {
                // LENS_FACING can be null, hence the null check before unboxing.
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size largest = null;
            for (Size size : map.getOutputSizes(ImageFormat.JPEG)) {
                // Sizes are compared by pixel count. For example, 4000x3000 (12,000,000) beats
                // 4032x2268 (9,144,576).
                if (largest == null || size.getWidth() * size.getHeight() > largest.getWidth() * largest.getHeight()) {
                    largest = size;
                }
            }
            previewSize = null;
            for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                // Keeps the largest area within 1920 wide and 1080 high. For example, 1920x1080
                // qualifies but 2560x1440 does not.
                if (size.getWidth() <= 1920 && size.getHeight() <= 1080 && (previewSize == null || size.getWidth() * size.getHeight() > previewSize.getWidth() * previewSize.getHeight())) {
                    previewSize = size;
                }
            }
            // Sensor sizes are landscape: in portrait the view is as wide as the preview is high.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            } else {
                // For example, a 1920x1080 preview in portrait gives the view a 1080:1920 ratio.
                textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            }
            // getRotation returns 0 to 3 for ROTATION_0 to ROTATION_270, hence the multiplication
            // by 90 below.
            int rotation = requireActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Adding 360 keeps the value non-negative before %. For example, sensor 90 with
            // rotation 3 gives (90 − 270 + 360) % 360 = 180, and rotation 0 gives 90.
            jpegOrientation = (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) - rotation * 90 + 360) % 360;
            // Holds up to two images. The try-with-resources in the listener closes each one, so a
            // slot is freed after every photo.
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(reader -> {
                try (Image image = reader.acquireNextImage()) {
                    // A JPEG Image has a single plane whose buffer holds the whole compressed
                    // file.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    // This runs on the main thread because the listener was given the main-looper
                    // handler.
                    savePhoto(bytes);
                }
            }, handler);
            // Opening is asynchronous; stateCallback.onOpened continues with startPreview. A
            // missing camera permission surfaces as the SecurityException caught below.
            manager.openCamera(cameraId, stateCallback, handler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e("CameraFragment", "openCamera", e);
        }
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            // The device is stored first, since startPreview reads cameraDevice.
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // A disconnected device is closed so that later calls see null and skip it.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    private void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // Sizes the texture's buffers to previewSize, one of the sizes the camera lists for
        // SurfaceTexture.
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface surface = new Surface(texture);
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Only the texture is targeted, so preview frames never fill the ImageReader.
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Both surfaces must be declared when the session is created, so that takePicture can
            // later aim a request at the reader.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // onPause may have closed the camera while the session was being configured;
                    // in that case the session is not used.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        // Repeats the preview request until the session is closed or replaced.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        Log.e("CameraFragment", "preview", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.e("CameraFragment", "configure failed");
                }
            }, handler);
        } catch (CameraAccessException e) {
            Log.e("CameraFragment", "startPreview", e);
        }
    }

    private void closeCamera() {
        // Each resource is null-checked and then cleared, so calling this twice, or before the
        // camera opened, does nothing extra.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnFlash) {
            // Off, then auto flash, then always flash, then off again.
            Context context = requireContext();
            // IsTorchSet false means the flash is off; the first tap turns on auto flash.
            if (!AppPref.IsTorchSet(context)) {
                AppPref.setIsTorchSet(context, true);
                AppPref.setTorchMode(context, String.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH));
            } else if (AppPref.getTorchMode(context).equals(String.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH))) {
                // Auto flash moves to always flash.
                AppPref.setTorchMode(context, String.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH));
            } else {
                // Always flash turns the flash off. TorchMode keeps its old value, but it is
                // ignored while IsTorchSet is false.
                AppPref.setIsTorchSet(context, false);
            }
            showFlash();
        } else if (v.getId() == R.id.btnCapture) {
            takePicture();
        }
    }

    private void showFlash() {
        if (!AppPref.IsTorchSet(requireContext())) {
            // The label follows the same three states as the cycle in onClick.
            btnFlash.setText("Flash off");
        } else if (AppPref.getTorchMode(requireContext()).equals(String.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH))) {
            btnFlash.setText("Flash auto");
        } else {
            btnFlash.setText("Flash on");
        }
    }

    /**
     * Asks the configured session for one still JPEG into the ImageReader, with the flash setting.
     */
    private void takePicture() {
        // With no configured session yet, or after closing, the tap is ignored.
        if (captureSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            // TorchMode stores the AE mode as text, so parseInt turns "2" back into
            // CONTROL_AE_MODE_ON_AUTO_FLASH. With the flash off, plain CONTROL_AE_MODE_ON is used.
            builder.set(CaptureRequest.CONTROL_AE_MODE, AppPref.IsTorchSet(requireContext())
                    ? Integer.parseInt(AppPref.getTorchMode(requireContext())) : CaptureRequest.CONTROL_AE_MODE_ON);
            // Rotates the JPEG by the angle computed in openCamera.
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);
            // A one-shot request with no capture callback; the photo arrives through the
            // ImageReader listener.
            captureSession.capture(builder.build(), null, handler);
        } catch (CameraAccessException e) {
            Log.e("CameraFragment", "capture", e);
        }
    }

    /**
     * Writes the JPEG into the app's ImageTemp folder and opens it in EditImage.
     */
    void savePhoto(byte[] bytes) {
        // The file name is the millisecond clock followed by .jpg, inside the folder that
        // Constants.getLocalFile returns.
        File file = new File(Constants.getLocalFile(requireContext()), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e("CameraFragment", "savePhoto", e);
            // If the write fails, nothing is opened.
            return;
        }
        Intent intent = new Intent(requireContext(), EditImage.class);
        // EditImage gets the file URI as a string under "ImagePath", with isFromGallery set to
        // false.
        intent.putExtra("ImagePath", Uri.fromFile(file).toString());
        intent.putExtra("isFromGallery", false);
        startActivity(intent);
    }
}
