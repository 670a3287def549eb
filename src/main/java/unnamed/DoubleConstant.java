package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DoubleConstant extends l51<Double> {
   public DoubleConstant(final double value) {
      super(value);
   }

   @Override
   @NotNull
   public String toString() {
      return ((Number)this.〇Ooozycz()).doubleValue() + ".toDouble()";
   }

   @Override
   @NotNull
   public w91 O8〇oO8〇88zycz(@NotNull final is0 module) {
      final w91 os = module.O〇o8ooOo〇zycz().〇O〇zycz();
      cm0.〇o〇0O〇0Ozycz(os, "module.builtIns.doubleType");
      return os;
   }
}
