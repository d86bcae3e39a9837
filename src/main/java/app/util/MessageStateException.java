/*
 * IllegalStateException whose getMessage returns the message stored in its own field instead of
 * one passed to the superclass.
 */
package app.util;

public final class MessageStateException extends IllegalStateException {

    public final String message;

    public MessageStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

}
