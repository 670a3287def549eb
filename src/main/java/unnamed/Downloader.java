package unnamed;

/** The download engine's types: each running download is a Downloader.Task. */
public interface Downloader {

    /** A running download (DownloadTask declares its members). */
    interface Task {
    }
}
