// Stands in for kotlin's ListBuilder (MainActivity's short name).
package app.util;

import java.util.ArrayList;

public class sc0 extends ArrayList<Object> {
}
