/*
 * Holds the certificate nonce seed and slop read from the receive section of a ConfigReader, and
 * supplies a NonceService built from them. FACTORY lets the reader create instances through the
 * ConfigReader constructor. The no-argument constructor leaves the seed null and the slop 0.
 */
package unnamed;

public class CertNonceConfig {
   public static final ConfigReader.ConfigFactory<CertNonceConfig> FACTORY = CertNonceConfig::new;
   private int certNonceSlop;
   private String certNonceSeed;
   private NonceService nonce;

   public String getCertNonceSeed() {
      return this.certNonceSeed;
   }

   public void setNonce(NonceService nonce) {
      this.nonce = nonce;
   }

   // Falls back to a generator built from the configured seed.
   public NonceService getNonce() {
      NonceService current = this.nonce;
      if(current != null) {
         return current;
      } else {
         // A new HmacNonceManager is created on each call, and nothing is cached. With neither a
         // set service nor a seed, the result is null.
         String seed = this.certNonceSeed;
         if(seed != null) {
            return new HmacNonceManager(seed);
         } else {
            return null;
         }
      }
   }

   public int getCertNonceSlop() {
      return this.certNonceSlop;
   }

   public void setCertNonceSeed(String certNonceSeed) {
      this.certNonceSeed = certNonceSeed;
   }

   public void setCertNonceSlop(int certNonceSlop) {
      this.certNonceSlop = certNonceSlop;
   }

   public CertNonceConfig(ConfigReader config) {
      // Missing keys leave the seed null and the slop 0.
      this.setCertNonceSeed(config.getString("receive", (String)null, "certnonceseed"));
      this.certNonceSlop = config.getInt("receive", "certnonceslop", 0);
   }

   public CertNonceConfig() {
   }
}
