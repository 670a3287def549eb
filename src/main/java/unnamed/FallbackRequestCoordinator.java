/*
 * Runs a full request first and starts the thumb request only after the full one reports failure
 * through 〇o〇0O〇0Ozycz. Each side's RequestState is kept here under requestLock, and most queries
 * read those states rather than the requests. setRequests must run before the other methods that
 * touch the requests, since both fields are null until then. Successes and a failed thumb request
 * are passed up to the parent coordinator when one exists. The permission checks combine the
 * parent's answer with the local states.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates two {@link Playable Requests}. The full request is started first; the thumbnail
 * request is only started once the full request has failed.
 */
public final class FallbackRequestCoordinator implements RequestCoordinator, Playable {
  /**
   * Every state read and write synchronizes on this caller-supplied object, so coordinators given
   * the same lock never update their states at the same time.
   */
  private final Object requestLock;
  @Nullable private final RequestCoordinator parentCoordinator;
  /**
   * Volatile because setRequests writes these without taking the lock.
   */
  private volatile Playable fullRequest;
  private volatile Playable thumbRequest;

  /**
   * Both states start CLEARED, so isReleased is true before start is ever called.
   */
  @GuardedBy("requestLock")
  private RequestState fullState = RequestState.CLEARED;
  @GuardedBy("requestLock")
  private RequestState thumbState = RequestState.CLEARED;

  public FallbackRequestCoordinator(
      Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
  }

  public void setRequests(Playable full, Playable thumb) {
    fullRequest = full;
    thumbRequest = thumb;
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      fullState = RequestState.CLEARED;
      // The full request is always cleared, but the thumb one only if it left CLEARED, which only
      // the fallback start can cause.
      fullRequest.clear();
      if (thumbState != RequestState.CLEARED) {
        thumbState = RequestState.CLEARED;
        thumbRequest.clear();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Only RUNNING sides pause; a side that already succeeded, failed or was cleared keeps its
      // state.
      if (fullState == RequestState.RUNNING) {
        fullState = RequestState.PAUSED;
        fullRequest.pause();
      }
      if (thumbState == RequestState.RUNNING) {
        thumbState = RequestState.PAUSED;
        thumbRequest.pause();
      }
    }
  }

  @GuardedBy("requestLock")
  private boolean parentCanSetImage() {
    return parentCoordinator == null || parentCoordinator.〇o0〇o0zycz(this);
  }

  @GuardedBy("requestLock")
  private boolean parentCanNotifyStatusChanged() {
    return parentCoordinator == null || parentCoordinator.〇O8zycz(this);
  }

  @GuardedBy("requestLock")
  private boolean parentCanNotifyCleared() {
    return parentCoordinator == null || parentCoordinator.〇00oOOozycz(this);
  }

  @Override
  public void start() {
    synchronized (requestLock) {
      // Starts only the full request, restarting it from PAUSED, SUCCESS or FAILED too; a paused
      // thumb request stays paused.
      if (fullState != RequestState.RUNNING) {
        fullState = RequestState.RUNNING;
        fullRequest.start();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return fullState == RequestState.RUNNING || thumbState == RequestState.RUNNING;
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      // Unlike the other queries, this asks the requests themselves instead of the tracked states.
      return fullRequest.isAnyResourceSet() || thumbRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return fullState == RequestState.SUCCESS || thumbState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isReleased() {
    synchronized (requestLock) {
      return fullState == RequestState.CLEARED && thumbState == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isSame(Playable o) {
    if (!(o instanceof FallbackRequestCoordinator)) {
      return false;
    }
    // Only count this as the same if both full and thumbnail requests are the same.
    FallbackRequestCoordinator that = (FallbackRequestCoordinator) o;
    return fullRequest.isSame(that.fullRequest) && thumbRequest.isSame(that.thumbRequest);
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override
  public boolean 〇o0〇o0zycz(Playable request) {
    synchronized (requestLock) {
      // The request argument is ignored; only the parent's answer counts, and with no parent this
      // is true.
      return parentCanSetImage();
    }
  }

  // Once the full request has failed, only a finished thumbnail request may notify.
  @GuardedBy("requestLock")
  private boolean isRequestAllowed(Playable request) {
    // Example: after the full request fails while the thumb one is RUNNING, neither request may
    // notify; once thumb reaches SUCCESS, only it may.
    if (fullState == RequestState.FAILED) {
      return request.equals(thumbRequest)
          && (thumbState == RequestState.SUCCESS || thumbState == RequestState.FAILED);
    } else {
      return request.equals(fullRequest);
    }
  }

  @Override
  public boolean 〇O8zycz(Playable request) {
    synchronized (requestLock) {
      return parentCanNotifyStatusChanged() && isRequestAllowed(request);
    }
  }

  @Override
  public boolean 〇00oOOozycz(Playable request) {
    synchronized (requestLock) {
      // Only the full request may report clearing, whatever the current states are.
      return parentCanNotifyCleared() && request.equals(fullRequest);
    }
  }

  @Override
  public void 〇Ooozycz(Playable request) {
    synchronized (requestLock) {
      if (request.equals(fullRequest)) {
        fullState = RequestState.SUCCESS;
      } else if (request.equals(thumbRequest)) {
        thumbState = RequestState.SUCCESS;
      }
      // The parent is notified of any success, even from a request that matches neither field.
      if (parentCoordinator != null) {
        parentCoordinator.〇Ooozycz(this);
      }
    }
  }

  @Override
  public void 〇o〇0O〇0Ozycz(Playable request) {
    synchronized (requestLock) {
      // Any request other than the thumb one counts as a full failure, and returning here keeps
      // that failure from reaching the parent.
      if (!request.equals(thumbRequest)) {
        fullState = RequestState.FAILED;
        // The full request failed: fall back to the thumbnail request.
        if (thumbState != RequestState.RUNNING) {
          thumbState = RequestState.RUNNING;
          thumbRequest.start();
        }
        return;
      }
      thumbState = RequestState.FAILED;
      if (parentCoordinator != null) {
        parentCoordinator.〇o〇0O〇0Ozycz(this);
      }
    }
  }
}
