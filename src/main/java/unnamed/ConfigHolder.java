package unnamed;

public final class ConfigHolder {

   private ConfigHolder() {
   }

   // Accessible entry that delegates to the private constructor.
   public ConfigHolder(ConfigHolder ignored) {
      this();
   }

   public static Builder builder() {
      return new Builder(null);
   }

   public static final class Builder {
      private Builder() {
      }

      // Accessible entry that delegates to the private constructor.
      public Builder(Builder ignored) {
         this();
      }

      public ConfigHolder build() {
         return new ConfigHolder(null);
      }
   }
}
