package unnamed;

/**
 * A Listener To Get The Actual And Final State Of Single Networking/IO Operation
 */

public interface DownloadListener2
{
    /*
     * A Callback To Notify About DownloadRunnable Progress Status
     * */
    void onProgress(long max);

    /*
     * A Callback To Notify About Invalid Operation
     * */
    void onError( Exception e );

    /*
     * A Callback To Notify About Error Which Indicate that It's safe todo Retry
     * */
    boolean onRetry( Exception e );


    /*
     * A Callback To Notify About Error Which Indicate that Operation Caused problem
     * but finished
     * */
    void onWarning( Exception e );

    /*
     * A Callback To Notify About successfully completion
     * */
    void onComplete();




    /**
     * Gives the runnable with its total and downloaded byte counts.
     */
    void onStatusChanged( DownloadRunnable downloadRunnable, long totalBytes, long bytesDownloaded);




}
