/*
 * Ad load manager that builds a log tag from the ad config's category, ad type, settings summary
 * and mode. When presenting a loader, it records the loader under the trace key, also reordering
 * it when an observable exists, before the base class runs. canShow and isPredecessorsDone always
 * return false, show does nothing but time itself, and loadAd passes only valid loaders to the
 * base class. Each method compares its elapsed time with a fixed threshold and prints it only when
 * exceeded.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AdLoadManager2 {
   public TimedAdLoader(AppSettings settings) {
      super(settings);
      String prefix = StringDecoder.decode("");
      String category;
      // The first matching flag wins, checked in the order primary, backup, preload, deferred;
      // deferred also replaces the prefix, and no match leaves the category empty.
      if (this.adConfig.isPrimary()) {
         category = StringDecoder.decode("");
      } else if (this.adConfig.isBackup()) {
         category = StringDecoder.decode("");
      } else if (this.adConfig.isPreload()) {
         category = StringDecoder.decode("");
      } else if (this.adConfig.isDeferred()) {
         category = StringDecoder.decode("");
         prefix = StringDecoder.decode("");
      } else {
         category = "";
      }

      // Concatenates prefix, ad type, settings summary, mode and category, separated by decoded
      // pieces.
      this.tag = prefix + StringDecoder.decode("") + this.adType + StringDecoder.decode("") + settings.getSummary() + StringDecoder.decode("") + this.mode + StringDecoder.decode("") + category + StringDecoder.decode("");
   }

   @Override
   public boolean canShow() {
      // Times an empty body, so the duration is near zero; the answer is false whatever the state.
      long start= System.currentTimeMillis();

      long end = System.currentTimeMillis();
      long duration = end - start;
      long l = 1765423698569L;
      if (duration > l) {
         System.out.println(duration + "");
      }
      return false;
   }
   @Override
   public boolean isPredecessorsDone(AdLoader loader){
      long start= System.currentTimeMillis();

      long end = System.currentTimeMillis();
      long duration = end - start;
      long l = 1765423698569L;
      if (duration > l) {
         System.out.println(duration + "");
      }
      return false;
   }

   @Override
   public void presentLoader(AdLoader loader){
      long start = System.currentTimeMillis();
      String adLogTag = this.logTag;
      String message = this.tag + StringDecoder.decode("") ;
      Logger3.infoFlag(adLogTag, message, this.pending);
      // Without an observable, the loader is only stored under traceKey. Otherwise a decoded
      // marker is logged, and the loader is detached, stored again and moved to the head.
      if (this.observable == null) {
         this.putLoader(this.traceKey, loader);
      }else {
         this.logBuffer.append(StringDecoder.decode(""));
         this.detachLoader(loader, false);
         this.putLoader(this.traceKey, loader);
         this.moveToHead(loader);
      }

      // Runs after registration, so the base class sees the loader already stored under traceKey.
      super.presentLoader(loader);
      long end = System.currentTimeMillis();
      long duration = end - start;
      long l = 1765423698569L;
      if (duration > l) {
         System.out.println(duration + "");
      }
   }

   @Override
   public void show(Activity activity,int sceneType){
      long start= System.currentTimeMillis();
      long end = System.currentTimeMillis();
      long duration = end - start;
      long l = 1765423698569L;
      if (duration > l) {
         System.out.println(duration + "");
      }
   }
   @Override
   public void loadAd(AdLoader loader){
      long start= System.currentTimeMillis();
      // Invalid loaders never reach super.loadAd; they are only logged with the tag and the
      // loader.
      if (!loader.isInvalid()) {
         super.loadAd(loader);
         long end = System.currentTimeMillis();
         long duration = end - start;
         long l = 1765423698569L;
         if (duration > l) {
            System.out.println(duration + "");
         }
      }else {
         Logger3.info(this.logTag, this.tag +loader +StringDecoder.decode("") );
         long end = System.currentTimeMillis();
         long duration = end - start;
         long l = 1765423698569L;
         if (duration > l) {
            System.out.println(duration + "");
         }
      }
   }
}
