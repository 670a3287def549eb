package unnamed;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import android.content.Context;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** A {DataSource3.Factory} that produces {DefaultDataSource} instances. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

  @Nullable private final TransferListener listener;
  private final Context context;
  private final DataSource.Factory baseDataSourceFactory;

  /**
   * Creates a {@code DefaultDataSourceFactory}.
   *
   * @param context A context.
   */
  public DefaultDataSourceFactory(Context context) {
    // The casts pick the (Context, String, TransferListener) overload. Bare nulls would also match
    // (Context, TransferListener, Factory) and fail to compile as ambiguous.
    this(context, /* userAgent= */ (String) null, /* listener= */ (TransferListener) null);
  }

  @Override
  public DefaultDataSource createDataSource() {
    // Every call builds a new base source from the factory, so created sources do not share one.
    DefaultDataSource dataSource =
        new DefaultDataSource(
            context,
            /* baseDataSource= */ baseDataSourceFactory.createDataSource());
    // A null listener means no observer is attached. Otherwise the same listener instance is added
    // to every created source.
    if (listener != null) {
      dataSource.addTransferListener(listener);
    }
    return dataSource;
  }

  /**
   * Creates a {@code DefaultDataSourceFactory}.
   *
   * @param context A context.
   * @param userAgent The User-Agent string for the default HTTP data source factory.
   */
  public DefaultDataSourceFactory(Context context, @Nullable String userAgent) {
    this(context, userAgent, /* listener= */ null);
  }

  /**
   * Creates a {@code DefaultDataSourceFactory}.
   *
   * @param context A context.
   * @param userAgent The User-Agent string for the default HTTP data source factory.
   * @param listener An optional listener.
   */
  public DefaultDataSourceFactory(
      Context context, @Nullable String userAgent, @Nullable TransferListener listener) {
    // A null userAgent is passed through unchanged to the HTTP factory.
    this(
        context,
        listener,
        new DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent));
  }

  /**
   * Creates a {@code DefaultDataSourceFactory}.
   *
   * @param context A context.
   * @param baseDataSourceFactory A {DataSource3.Factory} to be used to create a base
   *     {DataSource3} for {DefaultDataSource}.
   */
  public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
    // Creates sources with no transfer listener.
    this(context, /* listener= */ null, baseDataSourceFactory);
  }

  /**
   * Creates a {@code DefaultDataSourceFactory}.
   *
   * @param context A context.
   * @param listener An optional listener.
   * @param baseDataSourceFactory A {DataSource3.Factory} to be used to create a base
   *     {DataSource3} for {DefaultDataSource}.
   */
  public DefaultDataSourceFactory(
          Context context, @Nullable TransferListener listener, DataSource.Factory baseDataSourceFactory) {
    // Keeps the application context rather than the context passed in, so the factory does not
    // hold on to a shorter-lived context.
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.baseDataSourceFactory = baseDataSourceFactory;
  }
}
