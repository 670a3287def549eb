package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

/**
 * Provides equivalent behavior to {@link String#intern} for other immutable types.
 *
 * <p>If {@code sample.equals(world)}, then {@code sample.intern() == world.intern()}. Additionally,
 * calling {@code intern} on two equal values will return the same reference for both calls. So:
 *
 * <pre>{@code
 * String sample = "hello";
 * Interner<String> interner = ...;
 * String world = "hello";
 * // these two lines will interact with interner in the exact same manner
 * // so the final assertion will always succeed
 * assert interner.intern(sample) == interner.intern(world);
 * }</pre>
 *
 * <p>And the result of interning a particular value does not change:
 *
 * <pre>{@code
 * String a = "hello";
 * Interner<String> interner = ...;
 * String b = new String(a);
 * String c = new String(a);
 * // according to the rules, these two lines will interact with interner in the exact same manner
 * // so the final assertion will always succeed
 * assert interner.intern(b) == interner.intern(c);
 * // additionally, these two lines are also interchangeable for the same reasons
 * // so this assertion will always succeed
 * assert interner.intern(a) == interner.intern(b);
 * }</pre>
 *
 * <p>In general, any type you intern should be immutable, and it's best to handle sharing of even
 * these immutable types by interfacing with them only via interfaces. Interning these types allows
 * code to use reference-equality as a quick equals check, never violates the immutability
 * assumption, and acts like the original as far as the caller can tell.
 */
@Beta
@GwtIncompatible
@DoNotMock("Use Interners.new*Interner")
public interface Interner<E> {
  /**
   * Chooses and returns the representative instance for any of a collection of instances that are
   * equal to each other. If two equal inputs are given to this method, both calls will return the
   * same instance. That is, {@code intern(a).equals(a)} always holds, and {@code intern(a) ==
   * intern(b)} if and only if {@code a.equals(b)}.
   */
  @CanIgnoreReturnValue
  E intern(E sample);
}
