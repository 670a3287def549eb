/*
 * Maps each State constant's ordinal to a case number, 1 to 3, so switch statements can branch on
 * a State; any constant not set here reads 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.State;

/**
 * State 的 switch 映射表
 */
public final class NameStateMap {
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$name$State = new int[State.values().length];

  static {
    $SwitchMap$kotlin$reflect$jvm$internal$impl$name$State[State.BEGINNING.ordinal()] = 1;
    $SwitchMap$kotlin$reflect$jvm$internal$impl$name$State[State.AFTER_DOT.ordinal()] = 2;
    $SwitchMap$kotlin$reflect$jvm$internal$impl$name$State[State.MIDDLE.ordinal()] = 3;
  }
}
