package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.HandlerWrapper;

/**
 * An interface through which system clocks can be read and timers can be created.
 */
public interface TimeProvider {
  TimeProvider SYSTEM = new SystemTimeSource();

  long nanoTime();

  long currentTimeMillis();

  long uptimeMillis();

  void sleepBriefly();

  HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback);
}
