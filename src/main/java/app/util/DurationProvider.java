/*
 * Supplies a duration of (frameCount() + frameRate()) multiplied by 1,000,000; the three frame
 * arguments are not consulted.
 */
package app.util;

public interface DurationProvider extends DurationSource {

    int frameCount();

    int frameRate();

    @Override
    default long getDuration(Frame start, Frame end, Frame curve) {
        int frames = frameCount();
        return (frames + frameRate()) * 1000000L;
    }

}
