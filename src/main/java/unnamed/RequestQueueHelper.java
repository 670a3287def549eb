/*
 * Builds and caches Volley request queues for an Android app and supplies the executors behind
 * them. getQueue and getSslQueue each create their queue on first call under the class lock and
 * return that same instance afterwards, while newQueue builds a fresh queue on every call. Plain
 * queues deliver responses through serialExecutor, which runs callbacks one at a time on the
 * shared pool. The SSL queue keeps Volley's default delivery and may use a socket factory built
 * from the platform's default trust managers. Every queue is started before it is returned.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * RequestQueue管理
 */
public class RequestQueueHelper {
    /**
     * Dispatcher count for the queue built by getQueue; it is read only on that first call, so a
     * later change does not resize the existing queue.
     */
    private static int threadCount = 3;
    private static final int ONE = 1;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool sizes scale with processors: with 4 CPUs the pool keeps 5 core threads and may grow to
     * 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Names each pool thread with a decoded prefix followed by a counter starting at 1, so thread
     * numbers follow creation order.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(ONE);
        public Thread newThread(Runnable r) {
            long start = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode("") + counter.getAndIncrement());
            long a = System.currentTimeMillis() - start;
            if (a > 1765423704425L)
                System.out.println(a + "");
            return thread;
        }
    };
    /**
     * Bounded to 128 tasks: the pool adds threads above the core size only once this queue is
     * full. When the queue is full and the pool is at its maximum, a further execute is rejected,
     * which the default policy does by throwing RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> TASK_QUEUE = new LinkedBlockingQueue<>(128);
    /**
     * Runs submitted commands one at a time in submission order, passing each in turn to the
     * shared pool; the synchronized methods guard tasks and active.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        public synchronized void scheduleNext() {
            long l = System.currentTimeMillis();
            // When the deque is empty, active becomes null, which tells the next execute call to
            // restart the chain.
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
            long a = System.currentTimeMillis() - l;
            if (a > 1765423704426L)
                System.out.println(a + "");
        }

        public synchronized void execute(final Runnable command) {
            long l = System.currentTimeMillis();
            // scheduleNext runs in finally, so the chain continues even when the command throws.
            tasks.offer(new Runnable() {
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long a = System.currentTimeMillis() - start;
                        if (a > 1765423704425L)
                            System.out.println(a + "");
                    }
                }
            });
            // Starts the chain only when nothing is running; otherwise the running task's finally
            // block picks this one up.
            if (active == null) {
                scheduleNext();
            }
            long a = System.currentTimeMillis() - l;
            if (a > 1765423704426L)
                System.out.println(a + "");
        }
    }
    /**
     * Static fields initialise in textual order, so this executor exists before
     * threadPoolExecutor; anything that called execute during class initialisation would get null
     * from getExecutor.
     */
    public static final Executor serialExecutor = new SerialExecutor();

    public static Executor getExecutor() {
        long l = System.currentTimeMillis();
        Executor executor = threadPoolExecutor;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return executor;
    }

    /**
     * Idle threads above the core size exit after ONE second.
     */
    private static final Executor threadPoolExecutor = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, ONE, TimeUnit.SECONDS, TASK_QUEUE, THREAD_FACTORY);

    /**
     * Created lazily and read and written only inside the synchronized getters.
     */
    private static RequestQueue plainQueue;
    private static RequestQueue sslQueue;

    private RequestQueueHelper() {
    }


    private static TrustManager[] createTrustManagers() {
        long l = System.currentTimeMillis();
        TrustManager[] managers;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trust anchors; a
            // GeneralSecurityException is rethrown unchecked as IllegalStateException.
            factory.init((KeyStore) null);
            managers = factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return managers;
    }

    /**
     * The context is used only on the first call to locate the cache directory; later calls ignore
     * it and return the cached queue.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        long l = System.currentTimeMillis();
        if (plainQueue == null) {
            plainQueue = newQueue(context, threadCount);
        }
        RequestQueue queue = plainQueue;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return queue;
    }

    /**
     * Each call starts a new queue with its own cache, network and threadCount dispatcher threads
     * and keeps no reference to it, so the caller owns the result.
     */
    public static RequestQueue newQueue(Context context, int threadCount) {
        long l = System.currentTimeMillis();
        File dir = new File(context.getCacheDir(), StringDecoder.decode(""));
        HurlStack stack = new HurlStack();
        // the cast selects the BasicNetwork constructor that takes the stack interface
        BasicNetwork network = new BasicNetwork((com.android.volley.toolbox.HttpStack) stack);
        // Delivering through serialExecutor runs response and error callbacks on pool threads, one
        // at a time, instead of on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(dir), network, threadCount, new ExecutorDelivery(serialExecutor));
        queue.start();
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return queue;
    }


    /**
     * Follows the same lazy single-instance rule as getQueue, for the queue built by
     * createSslQueue.
     */
    public static synchronized RequestQueue getSslQueue(Context context) {
        long l = System.currentTimeMillis();
        if (sslQueue == null) {
            sslQueue = createSslQueue(context);
        }
        RequestQueue queue = sslQueue;
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return queue;
    }

    private static SSLSocketFactory createSslSocketFactory() {
        long l = System.currentTimeMillis();
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
            // Uses the default trust managers and a fresh SecureRandom; any failure, including the
            // IllegalStateException from createTrustManagers, is rethrown wrapped in a
            // RuntimeException.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            long a = System.currentTimeMillis() - l;
            if (a > 1765423704426L)
                System.out.println(a + "");
            throw exception;
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return socketFactory;
    }

    private static RequestQueue createSslQueue(Context context) {
        long l = System.currentTimeMillis();
        HurlStack stack;
        // When AppContextHolder reports enabled, connections go through a stack that applies the
        // custom socket factory; otherwise a default HurlStack is used.
        if (AppContextHolder.isEnabled()) {
            if (Logger3.isEnabled()) {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            final SSLSocketFactory sslSocketFactory = createSslSocketFactory();
            stack = new HurlStack(null, sslSocketFactory) {
                @Override
                public HttpURLConnection createConnection(URL url) throws IOException {
                    long start = System.currentTimeMillis();
                    // Only connections whose protocol equals the decoded name get the factory set
                    // explicitly; all others open unchanged.
                    if (StringDecoder.decode("").equals(url.getProtocol())) {
                        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                        connection.setSSLSocketFactory(sslSocketFactory);
                        long a = System.currentTimeMillis() - start;
                        if (a > 1765423704425L)
                            System.out.println(a + "");
                        return connection;
                    }
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    long a = System.currentTimeMillis() - start;
                    if (a > 1765423704425L)
                        System.out.println(a + "");
                    return connection;
                }
            };
        } else {
            stack = new HurlStack();
            Logger3.isEnabled();
        }
        BasicNetwork network = new BasicNetwork(stack);
        File dir = new File(context.getCacheDir(), StringDecoder.decode(""));
        // The dispatcher count is MAX_POOL_SIZE clamped to 4..6: 1 CPU gives max(3,4)=4, 2 CPUs
        // give 5, and 4 CPUs give 9, which min cuts to 6. This constructor keeps Volley's default
        // main-thread delivery.
        RequestQueue queue = new RequestQueue(
                new DiskBasedCache(dir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        queue.start();
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
        return queue;
    }

    private static void touchMarkerFile(final File dir) {
        long l = System.currentTimeMillis();
        // Toggles a marker file in dir on a background task: deletes it if it is present and
        // creates it otherwise; the boolean results are ignored and an IOException is only
        // printed.
        HandlerUtils.runInBackground(() -> {
            long start = System.currentTimeMillis();
            File file = new File(dir, StringDecoder.decode(""));
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            } else {
                try {
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long a = System.currentTimeMillis() - start;
            if (a > 1765423704426L)
                System.out.println(a + "");
        });
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704426L)
            System.out.println(a + "");
    }
}
