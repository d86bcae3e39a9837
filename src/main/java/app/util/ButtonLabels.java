package app.util;

/** The labels of the clear-records panel's two buttons. */
public final class ButtonLabels {
    public static final gi DISMISS_CONTENT = UnfollowSettingsContent.label("\u53d6\u6d88");
    public static final gi CONFIRM_CONTENT = UnfollowSettingsContent.label("\u5168\u90e8\u6e05\u7a7a");
}
