/*
 * Contract for transforming point coordinates held in a float array relative to a view.
 */
package app.util;

import android.view.View;

public interface ViewMatrixMapper {

    void mapPoints(View view, float[] params);

}
