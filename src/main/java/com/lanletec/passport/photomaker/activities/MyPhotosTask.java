/*
 * Wraps MyPhotos.loadImagesTask as a Callable, so the load can run wherever a Callable is
 * accepted; the method's result is returned unchanged.
 */
package com.lanletec.passport.photomaker.activities;

import java.util.concurrent.Callable;

public final class MyPhotosTask implements Callable {
    public final MyPhotos photos;

    public MyPhotosTask(MyPhotos photos) {
        this.photos = photos;
    }

    @Override
    public final Object call() {
        return MyPhotos.loadImagesTask(photos);
    }
}
