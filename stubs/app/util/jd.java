// Stands in for Compose's material3 ButtonColors; colours are not applied.
package app.util;

public class jd {
}
