/*
 * Keeps, per ad slot id, the best bid record seen so far and turns it into a string map for
 * reporting. Records live in a concurrent sorted map that the constructor fills from a JSON string
 * stored in MMKV. Every change rewrites the whole map as JSON on a background thread: a new or
 * better bid, a shown flag, or removal of an expired record. recordBid and markShowed write
 * records, while buildReportMap reads one and drops it once it is more than a day old. A single
 * instance is created lazily through the nested holder class.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidCache {
   private static final String TAG = StringDecoder.decode("");
   private static final String EXTRA_KEY = StringDecoder.decode("");
   private static final String RECORDS_KEY = StringDecoder.decode("");
   /**
    * Keyed by slot id. The concurrent skip-list map lets the background save serialize it while
    * callers keep reading and writing it.
    */
   private final Map<Integer, BidRecordBean> records;
   /**
    * Opened in the constructor; holds the whole record map as one JSON string under RECORDS_KEY.
    */
   private final MMKV mmkv;

   /**
    * Hands the write to a background thread so callers do not wait on serialization and storage.
    * Each call queues its own full save.
    */
   private void saveAsync() {
      long start = System.currentTimeMillis();
      HandlerUtils.runInBackground(() -> {
         this.save();
      });
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
   }

   private boolean hasStoredValue() {
      long start = System.currentTimeMillis();
      boolean present = KeyValueStore.get(StringDecoder.decode("")) != null;
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
      return present;
   }

   /**
    * Returns the holder's single instance. The first call triggers construction, which includes
    * loading the saved records.
    */
   public static BidCache getInstance() {
      long start = System.currentTimeMillis();
      BidCache instance = BidCache.InstanceHolder.getInstance();
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
      return instance;
   }

   // A record older than one day is no longer valid.
   private boolean isExpired(BidRecordBean bean) {
      long start = System.currentTimeMillis();
      // The comparison is strict: a record exactly 86400000 ms (24 hours) old is still valid, and
      // one at 86400001 ms is expired. requestTime is compared against System.currentTimeMillis,
      // so it must be epoch milliseconds.
      boolean expired = System.currentTimeMillis() - bean.requestTime > 86400000L;
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
      return expired;
   }

   /**
    * Serializes the entire map, not just the changed record, and overwrites the previously stored
    * JSON.
    */
   private void save() {
      long start = System.currentTimeMillis();
      String json = JSON.toJSONString(this.records);
      Logger3.verbose(TAG, StringDecoder.decode("") + json);
      this.mmkv.encode(RECORDS_KEY, json);
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
   }

   private void load() {
      long start = System.currentTimeMillis();
      // A missing key yields the empty default, which is skipped, so a first run starts with an
      // empty map.
      String json = this.mmkv.decodeString(RECORDS_KEY, "");
      if(!TextUtils.isEmpty(json)) {
         Logger3.verbose(TAG, StringDecoder.decode("") + json);
         Map stored = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
         });
         if(stored != null && !stored.isEmpty()) {
            // Loaded entries may already be expired. They are dropped or replaced only later, by
            // buildReportMap or recordBid.
            this.records.putAll(stored);
         }
      }
      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
   }

   /**
    * Returns null when the slot has no record. It also returns null when the record has expired,
    * and in that case removes the record and saves the map. Otherwise it builds a fresh map with a
    * source-type entry, a price entry, a result entry from success and a shown entry from the
    * record's flag.
    */
   public ArrayMap<String, String> buildReportMap(int slotId, boolean success) {
      long start = System.currentTimeMillis();
      BidRecordBean bean = this.records.get(slotId);
      if(bean == null) {
         long elapsed = System.currentTimeMillis() - start;
          if(elapsed>1765423698711L){
              System.out.println(elapsed+"");
          }
         return null;
      } else if(this.isExpired(bean)) {
         this.records.remove(slotId);
         this.saveAsync();
         long elapsed = System.currentTimeMillis() - start;
          if(elapsed>1765423698711L){
              System.out.println(elapsed+"");
          }
         return null;
      } else {
         ArrayMap reportMap = new ArrayMap();
         // Exactly one source-type entry is added. The first matching sourceType wins, and any
         // other value, including null, takes the final branch.
         if(StringDecoder.decode("").equals(bean.sourceType)) {
            reportMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
         } else if(StringDecoder.decode("").equals(bean.sourceType)) {
            reportMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
         } else if(StringDecoder.decode("").equals(bean.sourceType)) {
            reportMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
         } else if(StringDecoder.decode("").equals(bean.sourceType)) {
            reportMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
         } else {
            reportMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
         }

         BigDecimal ratio = AdConfigManager2.getInstance().getSecondaryRatio();
         // The price is (ecpm + secondary ratio) * 100, truncated toward zero to an int. For
         // example, ecpm 2.0 with ratio 0.5 gives 250, and ecpm 1.234 with ratio 0 gives 123.
         reportMap.put(StringDecoder.decode(""), "" + (int)((bean.ecpm + ratio.doubleValue()) * 100.0D));
         Object resultValue;
         if(success) {
            resultValue = StringDecoder.decode("");
         } else {
            resultValue = StringDecoder.decode("");
         }

         reportMap.put(StringDecoder.decode(""), resultValue);
         Object showedValue;
         if(bean.isShowed) {
            showedValue = StringDecoder.decode("");
         } else {
            showedValue = StringDecoder.decode("");
         }

         reportMap.put(StringDecoder.decode(""), showedValue);

         long elapsed = System.currentTimeMillis() - start;
          if(elapsed>1765423698711L){
              System.out.println(elapsed+"");
          }
         return reportMap;
      }
   }

   /**
    * Ignores the bid when sourceSessionId or sourceType is null. Otherwise it keeps at most one
    * record per slot, built from all the arguments.
    */
   public void recordBid(boolean bidding, String sessionId, String sourceSessionId, String adSource, String sourceType, int slotId, double ecpm, String placementId, boolean showed, long requestTime) {
      long start = System.currentTimeMillis();
      Logger3.verboseWithLevel(TAG, StringDecoder.decode("") + sourceSessionId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + slotId + StringDecoder.decode("") + adSource + StringDecoder.decode("") + sourceType + StringDecoder.decode("") + placementId + StringDecoder.decode("") + bidding + StringDecoder.decode("") + sessionId + StringDecoder.decode("") + showed + StringDecoder.decode("") + requestTime, 2);
      if(sourceSessionId != null) {
         if(sourceType == null) {
            long elapsed = System.currentTimeMillis() - start;
             if(elapsed>1765423698711L){
                 System.out.println(elapsed+"");
             }
         } else {
            BidRecordBean existing = this.records.get(slotId);
            if(existing != null && Logger3.isEnabled()) {
               Logger3.verbose(TAG, StringDecoder.decode("") + JSON.toJSONString(existing));
            }

            // Replace the record when it is missing, stale, from another session or lower priced.
            if(existing == null || this.isExpired(existing) || !sessionId.equals(existing.sessionId) || existing.ecpm < ecpm) {
               BidRecordBean record = new BidRecordBean(sessionId, sourceSessionId, adSource, sourceType, slotId, ecpm, placementId, showed, requestTime);
               this.records.put(slotId, record);
               this.saveAsync();
            }

            long elapsed = System.currentTimeMillis() - start;
             if(elapsed>1765423698711L){
                 System.out.println(elapsed+"");
             }
         }
      } else {
         long elapsed = System.currentTimeMillis() - start;
          if(elapsed>1765423698711L){
              System.out.println(elapsed+"");
          }
      }
   }

   /**
    * Sets the shown flag only when the slot's record came from the same sourceSessionId; sessionId
    * is only logged. The bean is changed in place inside the map, so the following save picks it
    * up.
    */
   public void markShowed(String sessionId, String sourceSessionId, int slotId) {
      long start = System.currentTimeMillis();
      Logger3.verbose(TAG, StringDecoder.decode("") + sourceSessionId + StringDecoder.decode("") + slotId + StringDecoder.decode("") + sessionId);
      BidRecordBean bean = this.records.get(slotId);
      if(bean != null && sourceSessionId != null && sourceSessionId.equals(bean.sourceSessionId)) {
         bean.isShowed = true;
         this.saveAsync();
      }

      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698711L){
           System.out.println(elapsed+"");
       }
   }

   /**
    * Order matters here: the map and the MMKV store must both exist before load fills the map from
    * the store.
    */
   private BidCache() {
      this.records = new ConcurrentSkipListMap();
      this.mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
      SdkInitializer.init(StringDecoder.decode(""), 2);
      this.load();
   }

   /**
    * JVM class initialization creates INSTANCE once, on first access to this holder, safely across
    * threads.
    */
   public static final class InstanceHolder {
      private static final BidCache INSTANCE = new BidCache();

      private InstanceHolder() {
      }

      public static BidCache getInstance() {
         long start = System.currentTimeMillis();
         BidCache instance = INSTANCE;
         long elapsed = System.currentTimeMillis() - start;
          if(elapsed>1765423698711L){
              System.out.println(elapsed+"");
          }
         return instance;
      }
   }
}
