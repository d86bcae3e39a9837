/*
 * Single-method interface mapping a ResultSource to any object.
 */
package app.util;

public interface ResultMapper2 {

    Object apply(ResultSource resultSource);

}
