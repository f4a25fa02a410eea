/*
 * Bridges SurfaceHolder and TextureView callbacks to one SurfaceVideoPlayer. Size changes are
 * forwarded as new dimensions, and teardown of either kind reports a size of 0 by 0. Only the
 * texture path creates a Surface: it becomes the player's output and is also stored in
 * ownedSurface, and texture destruction clears the output and returns true.
 */
package ads.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Forwards surface and texture lifecycle events to the video player.
 */
public final class SurfaceCallbacks
        implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, VideoListener, AudioListener, PlayerListener {
    public final SurfaceVideoPlayer host;

    public SurfaceCallbacks(SurfaceVideoPlayer host) {
        this.host = host;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        //Called immediately after any structural changes
        //(format or size) have been made to the surface.
        SurfaceVideoPlayer videoSurfaceView = host;
        int pendingVideoEvent = SurfaceVideoPlayer.DEFAULT_STATE;
        videoSurfaceView.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        //No-op
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceVideoPlayer videoSurfaceView = host;
        int pendingVideoEvent = SurfaceVideoPlayer.DEFAULT_STATE;
        // The holder path never sets or clears the output surface, so destruction only resets the
        // size.
        videoSurfaceView.onSurfaceSizeChanged(0, 0);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        SurfaceVideoPlayer videoSurfaceView = host;
        int i = SurfaceVideoPlayer.DEFAULT_STATE;
        // The Surface wraps the new texture and is handed to the player before it is recorded in
        // ownedSurface.
        Surface surface = new Surface(surfaceTexture);
        videoSurfaceView.setOutputSurface(surface);
        videoSurfaceView.ownedSurface = surface;
        videoSurfaceView.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        SurfaceVideoPlayer videoSurfaceView = host;
        int i = SurfaceVideoPlayer.DEFAULT_STATE;
        // The output is cleared before the size drops to 0; ownedSurface is left as it was.
        videoSurfaceView.setOutputSurface(null);
        videoSurfaceView.onSurfaceSizeChanged(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released once this
        // returns, so the player must not use it afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        SurfaceVideoPlayer videoSurfaceView = host;
        int i = SurfaceVideoPlayer.DEFAULT_STATE;
        videoSurfaceView.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
