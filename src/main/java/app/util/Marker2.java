/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package app.util;

public interface Marker2 {
}
