package unnamed;

/** Events without data posted on EventHub. */
public enum DownloadEvent {
    /** The download list changed and should be reloaded. */
    REFRESH_DOWNLOAD
}
