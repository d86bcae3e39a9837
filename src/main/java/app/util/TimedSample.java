/*
 * Exposes a millisecond timestamp, a BrushSource snapshot and a float scale.
 */
package app.util;

public interface TimedSample {

    long getTimeMillis();

    BrushSource getSnapshot();

    float getScale();

}
