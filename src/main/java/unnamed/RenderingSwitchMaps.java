/*
 * A static initializer fills five int arrays indexed by enum ordinal. Each array is sized from
 * values().length, so every constant has a slot. The four RenderingFormat arrays each map PLAIN to
 * 1 and HTML to 2. The ParameterNameRenderingPolicy array maps ALL, ONLY_NON_SYNTHESIZED and NONE
 * to 1, 2 and 3. Any constant not assigned reads as 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

// Ordinal lookup tables used by switch statements over the renderer enums.
public final class RenderingSwitchMaps {
   /**
    * Allocated by its field initializer, which runs before the static block below, so the block
    * can fill it right away.
    */
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = new int[RenderingFormat.values().length];
   /**
    * These remaining arrays are allocated and filled inside the static block, one after another.
    */
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$;
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$;
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$;
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

   static {
      // Indexing by ordinal(), not a fixed number, puts each entry in the right slot whatever
      // position PLAIN and HTML hold in the enum.
      RenderingFormat plain = RenderingFormat.PLAIN;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat[plain.ordinal()] = 1;
      RenderingFormat html = RenderingFormat.HTML;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat[html.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$ = new int[RenderingFormat.values().length];
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$[plain.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$[html.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$ = new int[RenderingFormat.values().length];
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$[plain.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$[html.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$ = new int[RenderingFormat.values().length];
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$[plain.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$[html.ordinal()] = 2;
      // Sized separately from the RenderingFormat arrays, because the two enums can have different
      // constant counts.
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = new int[ParameterNameRenderingPolicy.values().length];
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
   }
}
