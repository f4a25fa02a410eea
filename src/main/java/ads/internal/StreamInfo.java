/*
 * View of a media stream's track, source, timing, dimensions, frame count and bitrate, with stop
 * and release controls.
 */
package ads.internal;

public interface StreamInfo {

    MediaTrack getTrack();

    int getPosition();

    long getStartTime();

    int getDuration();

    MediaSource getSource();

    long getEndTime();

    long getTimestamp();

    boolean isActive();

    int getWidth();

    int getHeight();

    int getFrameCount();

    boolean isReady();

    int getBitrate();

    void stop();

    void release();

}
