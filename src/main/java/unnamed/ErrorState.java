/*
 * Groups an EventBus with a throwable, a tag object and a payload object, each assigned once in
 * the constructor and exposed as a public final field.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ErrorState {
  public final EventBus   source;
  public final Throwable  cause;
  public final Object     tag;
  public final Object     payload;

  public ErrorState(EventBus s, Throwable c, Object t, Object p) {
    source  = s;
    cause   = c;
    tag     = t;
    payload = p;
  }
}
