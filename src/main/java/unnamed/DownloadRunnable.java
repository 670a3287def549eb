/*
 * Runs the connect-and-download attempts for one download, or for one block of it, on a
 * background-priority thread. Each pass of the loop opens a response through the ConnectTask and
 * accepts only HTTP 200 or 206. It then wraps the response in a DownloadConnection and starts it.
 * When one of the caught exceptions is thrown, the retry policy decides whether to loop again, and
 * stored progress sets where the next attempt resumes. A volatile cancel flag, set by cancel, is
 * checked before each attempt and around creation of the DownloadConnection. The nested Builder
 * collects the connection settings into a ConnectTask before it builds the runnable.
 */
package unnamed;

import android.os.Process;

import com.liulishuo.filedownloader.download.ConnectTask;
import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;

public class DownloadRunnable implements Runnable {

    private final int downloadId;
    /**
     * A negative index makes getResumeOffset read progress from the whole-file model instead of
     * from a stored block; buildFromTask always uses 0.
     */
    public final int blockIndex;
    private final ConnectTask connectTask;
    private final String etag;

    private final DownloadListener2 retryPolicy;

    /**
     * Volatile so that a cancel() call from another thread is seen by the retry loop in run().
     */
    private volatile boolean canceled;
    /**
     * Stays null until a DownloadConnection has been built; the catch block uses that to tell
     * whether a data task ever existed.
     */
    private DownloadConnection connection;
    private final boolean autoRetry;
    private boolean allowResume;

    /**
     * For a block index of 0 or more, scans the stored blocks of this download for a matching
     * index and returns its current offset, or 0 if none matches. Otherwise it reads the offset
     * from the stored model, or returns 0 when the model is absent.
     */
    private long getResumeOffset() {
        DownloadStore2 store = DownloadComponentHolder.getInstance().getModelStore();

        if (blockIndex >= 0) {
            for (DownloadBlock downloadBlock : store.getBlocks(downloadId)) {
                if (downloadBlock.getIndex() == blockIndex) {
                    return downloadBlock.getCurrentOffset();
                }
            }
            return 0;
        } else {
            FileDownloadModel model = store.findModel(downloadId);
            if (model != null) {
                return model.〇O8O00oo〇zycz();
            }
        }

        return 0;
    }

    public void cancelDownload() {
        cancel();
    }

    @Override
    public void run() {

        // Download work runs at background priority so it does not compete with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        long startOffset = connectTask.Oo0zycz().startOffset;

        boolean canRetry;
        ConnectionResponse connection = null;
        do {
            canRetry = true;
            boolean isConnected = false;

            //如果被取消，退出并停止重试
            if (canceled) {
                if (connection != null) {
                    connection.close();
                }
                return;
            }

            try {

                // step 1 : connect
                connection = connectTask.〇O8zycz();
                int responseCode = connection.getResponseCode();
                if (DebugLog.enabled) {
                    DebugLog.debug(this,
                            StringDecoder.decode(""),
                            blockIndex, downloadId, connectTask.Oo0zycz(), responseCode);
                }

                // Any other status is raised as a SocketException, which is an IOException, so it
                // lands in the catch below and the retry policy decides what happens next.
                if (!(responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK)) {
                    throw new SocketException(MessageFormatter.format(
                            StringDecoder.decode(""),
                            connectTask.〇Ozycz(), connection.getResponseHeaders(), responseCode, downloadId, blockIndex));
                }

                // Marks that a valid response arrived, so the catch block can tell a failure
                // during setup from a failure to connect.
                isConnected = true;
                final DownloadConnection.Builder builder = new DownloadConnection.Builder();
                // Leaving here still runs the finally block, which closes the response.
                if (canceled) {
                    return;
                }
                final DownloadConnection downloadConnection = builder
                        .setDownloadId(downloadId).setBlockIndex(blockIndex).setRetryPolicy(retryPolicy)
                        .setRunnable(this).setAutoRetry(autoRetry).setConnection(connection)
                        .setListener(connectTask.Oo0zycz()).setEtag(etag).setAllowResume(allowResume).build();
                // Published before start() so that cancel() can reach the running task.
                this.connection = downloadConnection;

                downloadConnection.start();
                // Covers a cancel that arrived while start() was running.
                if (canceled) {
                    downloadConnection.cancel();
                }
                return;
            } catch (IllegalAccessException | IOException | IllegalArgumentException
                    | FileDownloadGiveUpRetryException e) {

                canRetry = retryPolicy.onRetry(e);
                if (canRetry) {
                    // The server answered, but the DownloadConnection was never created, so the
                    // error is reported and the loop ends even though a retry was allowed.
                    if (isConnected && this.connection == null) {

                        // connected, but no data task was created: give up
                        DebugLog.warn(this, StringDecoder.decode(""), e);
                        retryPolicy.onError(e);
                        break;
                    }

                    // A data task had run, so the next attempt resumes from saved progress; a
                    // stored offset of 0 leaves the task's offset unchanged.
                    if (this.connection != null) {
                        long lastOffset = getResumeOffset();
                        if (lastOffset > 0) {
                            connectTask.〇00oOOozycz(lastOffset);
                        }
                    }

                    // canRetry is still true here, so the loop makes another attempt.
                    retryPolicy.onWarning(e);

                } else {
                    retryPolicy.onError(e);
                    break;
                }
            } finally {
                // Runs on every pass, including after a successful start() and return, so the
                // response is always closed when the pass ends.
                if (connection != null)
                    connection.close();
            }
        } while (canRetry);
    }

    /**
     * The flag is set first, so a DownloadConnection created after this check is still cancelled
     * by the checks in run().
     */
    public void cancel() {
        canceled = true;
        if (connection != null) {
            connection.cancel();
        }
    }

    private DownloadRunnable(int downloadId, int blockIndex, ConnectTask connectTask, DownloadListener2 retryPolicy
            , boolean autoRetry, String etag, boolean allowResume) {
        this.downloadId = downloadId;
        this.blockIndex = blockIndex;
        this.canceled = false;
        this.retryPolicy = retryPolicy;
        this.etag = etag;
        this.connectTask = connectTask;
        this.autoRetry = autoRetry;
        this.allowResume = allowResume;
    }

    public static class Builder {
        private final ConnectTask.u3007Ooozycz connectBuilder;
        private DownloadListener2 retryPolicy;
        private Boolean autoRetry;
        private boolean allowResume;
        private String path;
        private Integer blockIndex;

        public Builder() {
            this.connectBuilder = new ConnectTask.u3007Ooozycz();
        }

        public DownloadRunnable build() {

            // All four of these must be set, or building fails with IllegalArgumentException.
            if (retryPolicy == null || path == null || autoRetry == null || blockIndex == null) {
                throw new IllegalArgumentException(MessageFormatter.format(
                        StringDecoder.decode(""),
                        retryPolicy, path, autoRetry));
            }

            // The download ID passed below is taken from the ConnectTask built here.
            final ConnectTask connectTask = connectBuilder.O8〇oO8〇88zycz();

            return new DownloadRunnable(connectTask.O8〇oO8〇88zycz, blockIndex, connectTask, retryPolicy
                    , autoRetry, path, allowResume);
        }

        public Builder setEtag(String etag) {
            connectBuilder.Oo0zycz(etag);
            return this;
        }

        public Builder setUrl(String url) {
            connectBuilder.〇o0〇o0zycz(url);
            return this;
        }

        public Builder setAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            return this;
        }

        public Builder setAllowResume(boolean allowResume) {
            this.allowResume = allowResume;
            return this;
        }

        public Builder setRetryPolicy(DownloadListener2 retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        /**
         * Skips the required-field check in build(), so retryPolicy may still be null here;
         * auto-retry is off and the block index is 0.
         */
        public DownloadRunnable buildFromTask(ConnectTask task) {
            return new DownloadRunnable(task.O8〇oO8〇88zycz, 0, task, retryPolicy, false, "", allowResume);
        }

        public Builder setHeader(FileDownloadHeader header) {
            connectBuilder.〇oOzycz(header);
            return this;
        }

        /**
         * Passing null leaves the builder in a state that build() rejects.
         */
        public Builder setBlockIndex(Integer blockIndex) {
            this.blockIndex = blockIndex;
            return this;
        }

        public Builder setListener(DownloadListener listener) {
            connectBuilder.〇Ooozycz(listener);
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            connectBuilder.〇O8zycz(bufferSize);
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
    }
}
