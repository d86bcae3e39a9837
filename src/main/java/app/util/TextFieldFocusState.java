/*
 * Three focus states a text field can be in, with INACTIVE kept distinct from NOT_FOCUSED.
 */
package app.util;

public enum TextFieldFocusState {
    FOCUSED,
    NOT_FOCUSED,
    INACTIVE
}
