package app.util;

/** An update as the update description offers it: its version and notes for the dialog, the package's address and SHA-256. */
public final class UpdateInfo {
    public final String version;
    public final String notes;
    public final String url;
    /** Null or blank when the description gives no digest; the download is then not checked. */
    public final String sha256;

    public UpdateInfo(String version, String notes, String url, String sha256) {
        this.version = version;
        this.notes = notes;
        this.url = url;
        this.sha256 = sha256;
    }
}
