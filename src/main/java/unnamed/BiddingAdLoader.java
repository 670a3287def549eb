/*
 * Runs a loader through server-side bidding. updatePrice turns an encrypted or plain price string
 * into a price that is divided by 100, and records in parsedPrice how parsing went. When the
 * auction is decided, onBiddingSuccess or onBiddingFail builds a parameter map with integer cents
 * and hands it to whichever SDK ad object getAdInstance returns. updatePrice should run before
 * onBiddingFail, because getBiddingStatus reads the parsedPrice that parsing leaves behind.
 * reportBidFields and buildRequestParameters pass bid identifiers to AdInfoReporter and into
 * request extensions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class BiddingAdLoader extends AdLoader {

    /**
     * Sentinels stored in parsedPrice: NO_PRICE for a null or empty price string,
     * PARSE_FAILED_PRICE when Double.parseDouble throws. getBiddingStatus compares them with ==,
     * which works because they are assigned exactly and never computed.
     */
    private static final double NO_PRICE = -1;
    /**
     * Double.MIN_VALUE is the smallest positive double, so it marks "never parsed" apart from
     * zero, the sentinels and any real price.
     */
    private static final double MIN_POSITIVE_PRICE = Double.MIN_VALUE;
    private static final double PARSE_FAILED_PRICE = -2;

    /**
     * Written only by parsePrice. It starts at MIN_POSITIVE_PRICE so getBiddingStatus can tell
     * that updatePrice has not yet parsed a price.
     */
    private double parsedPrice = MIN_POSITIVE_PRICE;

    public BiddingAdLoader(Context context, AdProvider params, PositionConfigBean.PositionConfigItem configItem, AdCallback3 adListener, AdContainer adContainer, String source) {
        super(context, params, configItem, adListener, adContainer, source);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    /**
     * Own price is clamped to at least 0. With no competitor, the result is that price times 100.
     * With a competitor, it is the lower of own price and competitor price plus 1, times 100.
     * Example: own 5.2 and competitor 3.0 give min(5.2, 4.0) = 4.0, so 400. A competitor at 6
     * gives min(5.2, 7) = 5.2, so 520.
     */
    public int getEcpmCents(AdLoader competitor) {
        double a = Math.max(getPrice(), 0);
        BigDecimal m = null;
        if (competitor == null) {
            m = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(100));
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + m.intValue() + StringDecoder.decode(""));
        } else {
            // BigDecimal.valueOf goes through Double.toString, so 3.0 + 1 yields exactly 4.0 here.
            double a2 = BigDecimal.valueOf(competitor.getPrice()).add(BigDecimal.valueOf(1)).doubleValue();
            m = BigDecimal.valueOf(Math.min(a, a2)).multiply(BigDecimal.valueOf(100));

            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + m.intValue() + StringDecoder.decode("") + competitor.getPrice());
        }
        // intValue truncates toward zero, so a product of 99.9 becomes 99.
        return m.intValue();
    }

    /**
     * Subclasses return their SDK ad object. A null return makes onBiddingSuccess and
     * onBiddingFail stop after the superclass call.
     */
    public abstract Object getAdInstance();

    @Override
    public void onBiddingSuccess(AdLoader adLoader) {
        super.onBiddingSuccess(adLoader);
        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }
        LinkedHashMap<String, Object> params = buildSuccessParams(adLoader);
        if (SdkFacade.isTestMode()) {
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + params.toString());
        }
        Object price = params.get(StringDecoder.decode(""));
        if (price != null) {
            price = String.valueOf(price);
        }
        // The SDK's answer goes to onBiddingSuccessCallback, which only logs in test mode.
        BiddingListener listener = (isSuccess, message, extInfo) -> {
            onBiddingSuccessCallback(isSuccess, message, extInfo);
        };
        // Each supported SDK type has its own biddingSuccess method, so the dispatch is by runtime
        // type. An unsupported type is logged as an error, and any exception from the SDK call is
        // swallowed so the caller's flow continues.
        try {
            if (adInstance instanceof SplashAd) {
                SplashAd splashAd = (SplashAd) adInstance;
                splashAd.biddingSuccess(params, listener);
            } else if (adInstance instanceof NativeResponse) {
                NativeResponse nativeResponse = (NativeResponse) adInstance;
                nativeResponse.biddingSuccess(params, listener);
            } else if (adInstance instanceof ExpressResponse) {
                ExpressResponse expressResponse = (ExpressResponse) adInstance;
                expressResponse.biddingSuccess(params, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                RewardVideoAd rewardVideoAd = (RewardVideoAd) adInstance;
                rewardVideoAd.biddingSuccess(params, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) adInstance;
                expressInterstitialAd.biddingSuccess(params, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) adInstance;
                fullScreenVideoAd.biddingSuccess(params, listener);
            } else {
                Logger3.error(TAG, StringDecoder.decode("") + adInstance);
            }
        } catch (Exception ignore) {

        }
    }

    private void onBiddingSuccessCallback(boolean isSuccess, String reporterList, HashMap<String, Object> data) {
        if (SdkFacade.isTestMode()) {
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + isSuccess + StringDecoder.decode("") + reporterList);
        }
    }

    /**
     * Four entries in insertion order: cents from getEcpmCents, the given loader's code from
     * getSourceCode, the current time in whole seconds, and a flag. The flag is 3 if the given
     * loader is a bidding ad, 1 if it is not, and 4 if it is null.
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader winner) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(""), getEcpmCents(winner));
        params.put(StringDecoder.decode(""), getSourceCode(winner));
        // Milliseconds divided by 1000, then narrowed to int.
        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000));
        if (winner != null) {
            params.put(StringDecoder.decode(""), winner.isBiddingAd() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        return params;
    }

    @Override
    public void onBiddingFail(AdLoader adLoader) {
        super.onBiddingFail(adLoader);
        Object adInstance = getAdInstance();
        if (adInstance == null) {
            return;
        }
        LinkedHashMap<String, Object> params = buildFailParams(adLoader);
        if (SdkFacade.isTestMode()) {
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + params.toString());
        }
        Object price = params.get(StringDecoder.decode(""));
        if (price != null) {
            price = String.valueOf(price);
        }
        // The SDK's answer goes to onBiddingFailCallback, which only logs in test mode.
        BiddingListener listener = (isSuccess, message, extInfo) -> {
            onBiddingFailCallback(isSuccess, message, extInfo);
        };
        // Same type dispatch as the win path. Unsupported types are logged and SDK exceptions are
        // swallowed.
        try {
            if (adInstance instanceof SplashAd) {
                SplashAd splashAd = (SplashAd) adInstance;
                splashAd.biddingFail(params, listener);
            } else if (adInstance instanceof NativeResponse) {
                NativeResponse nativeResponse = (NativeResponse) adInstance;
                nativeResponse.biddingFail(params, listener);
            } else if (adInstance instanceof ExpressResponse) {
                ExpressResponse expressResponse = (ExpressResponse) adInstance;
                expressResponse.biddingFail(params, listener);
            } else if (adInstance instanceof RewardVideoAd) {
                RewardVideoAd rewardVideoAd = (RewardVideoAd) adInstance;
                rewardVideoAd.biddingFail(params, listener);
            } else if (adInstance instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd expressInterstitialAd = (ExpressInterstitialAd) adInstance;
                expressInterstitialAd.biddingFail(params, listener);
            } else if (adInstance instanceof FullScreenVideoAd) {
                FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) adInstance;
                fullScreenVideoAd.biddingFail(params, listener);
            } else {
                Logger3.error(TAG, StringDecoder.decode("") + adInstance);
            }
        } catch (Exception ignore) {

        }
    }

    private void onBiddingFailCallback(boolean isSuccess, String reportUrls, HashMap<String, Object> data) {
        if (SdkFacade.isTestMode()) {
            Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + isSuccess + StringDecoder.decode("") + reportUrls);
        }
    }

    /**
     * A listener that is an AdListener3 gets the code and message wrapped in AdError2. Any other
     * listener gets only the message. A null listener gets nothing.
     */
    public void notifyLoadFailed(int code, String message) {
        AdCallback3 listener = adListener;
        if (listener != null) {
            if (listener instanceof AdListener3) {
                ((AdListener3) listener).onAdFailedWithError(new AdError2(code, message));
            } else {
                listener.onAdFailed(message);
            }
        }
    }

    /**
     * Holds the status string from getBiddingStatus and, when a winner exists, its price times 100
     * truncated (3.456 gives 345). It also holds the source code, time in seconds, the same 3/1/4
     * winner flag as the success map, two constant entries of 2, and LoaderInfoProvider's info
     * when it is non-null.
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader winner) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(""), getBiddingStatus());
        if (winner != null) {
            params.put(StringDecoder.decode(""), BigDecimal.valueOf(winner.getPrice()).multiply(BigDecimal.valueOf(100)).intValue());
        }
        params.put(StringDecoder.decode(""), getSourceCode(winner));
        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000));
        if (winner != null) {
            params.put(StringDecoder.decode(""), winner.isBiddingAd() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        params.put(StringDecoder.decode(""), 2);
        params.put(StringDecoder.decode(""), 2);

        String info = LoaderInfoProvider.getInfo(winner);
        if (info != null) {

            params.put(StringDecoder.decode(""), info);
        }
        return params;
    }

    /**
     * Three outcomes based on parsedPrice: no price received, never parsed (which splits again on
     * isBidding), or any other value. The last case covers PARSE_FAILED_PRICE as well as real
     * prices.
     */
    public final String getBiddingStatus() {
        if (parsedPrice == NO_PRICE) {
            return StringDecoder.decode("");
        } else if (parsedPrice == MIN_POSITIVE_PRICE) {
            return isBidding() ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public final boolean isBidding() {
        // A biddingType of 5 marks a bidding loader. updatePrice does nothing for any other type.
        return biddingType == 5;
    }

    /**
     * Returns and stores the number divided by 100, so "1234" gives 12.34. "abc" leaves
     * PARSE_FAILED_PRICE, and null or "" leaves NO_PRICE.
     */
    private double parsePrice(@Nullable String priceStr) {
        if (priceStr == null || priceStr.isEmpty()) {
            parsedPrice = NO_PRICE;
            return NO_PRICE;

        } else {
            try {
                parsedPrice = Double.parseDouble(priceStr);
                // The incoming price is treated as 100 times the stored unit. getEcpmCents and
                // buildFailParams multiply by 100 again.
                parsedPrice /= 100;
            } catch (Exception ignore) {
                parsedPrice = PARSE_FAILED_PRICE;
            }
            return parsedPrice;
        }
    }

    /**
     * Returns null for an empty payload, a missing config or key, an API level below 26
     * (java.util.Base64 needs API 26), or any decode or decrypt error. updatePrice then falls back
     * to the plain price.
     */
    private String decryptPayload(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        String key = null;
        if (SdkFacade.getConfig() != null) {
            key = SdkFacade.getConfig().getSecretKey();
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SdkFacade.isTestMode()) {
                Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + payload);
            }
            try {
                // URL-safe Base64 payload: the first 16 bytes are the IV, the rest is the cipher text
                byte[] base64String = Base64.getUrlDecoder().decode(payload);
                // A payload shorter than 16 bytes gets its IV padded with zeros by copyOfRange.
                // The next copyOfRange then throws because 16 exceeds the length, and the catch
                // returns null.
                byte[] iv = Arrays.copyOfRange(base64String, 0, 16);
                byte[] encryptData = Arrays.copyOfRange(base64String, 16, base64String.length);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                byte[] decryptData = cipher.doFinal(encryptData);
                // No charset is given, so the platform default decodes the bytes.
                return new String(decryptData);
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        }
        return null;
    }

    /**
     * Prefers the decrypted price and uses plainPrice when decryption yields null or empty. The
     * parsed result, including a negative sentinel, goes to setPrice and parsedPrice.
     */
    public final void updatePrice(String encryptPayload, String plainPrice) {
        if (isBidding()) {
            String encryptPrice = decryptPayload(encryptPayload);
            double newPrice = parsePrice(TextUtils.isEmpty(encryptPrice) ? plainPrice : encryptPrice);
            setPrice(newPrice);
            if (SdkFacade.isTestMode()) {
                Logger3.debug(TAG, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + plainPrice + StringDecoder.decode("") + encryptPayload + StringDecoder.decode("") + encryptPrice + StringDecoder.decode("") + newPrice);
            }
        }
    }

    /**
     * Maps the loader's source type to a fixed code: 1 to 5 or 9 for the matched strings, and 10
     * for an unmatched type or a null loader.
     */
    private int getSourceCode(AdLoader adLoader) {

        if (adLoader != null) {
            String sourceType = adLoader.getSourceType();
            if (StringDecoder.decode("").equals(sourceType)) {
                return 1;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                return 2;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                return 3;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                return 4;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                return 5;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                return 9;
            } else {
                return 10;
            }
        }
        return 10;
    }

    /**
     * Lists only fields declared on the runtime class, so inherited fields are skipped. An
     * unreadable field or a null value prints as "null", and a null obj throws
     * NullPointerException.
     */
    public String dumpObjectFields (Object obj) {
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String lineSeparator = System.getProperty(StringDecoder.decode(""));
        sb.append(clazz.getName()).append(StringDecoder.decode("")).append(lineSeparator);
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(""));
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                // 忽略访问异常
            }
            sb.append(value);
            sb.append(lineSeparator);
        }
        sb.append(StringDecoder.decode(""));
        return sb.toString();

    }

    /**
     * The default returns null, which leaves every value in reportBidFields null unless a subclass
     * overrides it.
     */
    public Object getRawResponse () throws Throwable{
        return null;
    }

    @Override
    public void reportBidFields () {
        String bidId = null;
        String fallbackId = null;
        String sourceType = null;
        String adType = null;
        String adId = null;
        try {

            Object response = getRawResponse();
            if (response != null) {
                ReflectUtils reflectInstance = ReflectUtils.reflect(response);
                Object sT = reflectInstance.field(StringDecoder.decode("")).get();
                Object aT = reflectInstance.field(StringDecoder.decode("")).get();
                Object bid = reflectInstance.field(StringDecoder.decode("")).get();
                Object aid = reflectInstance.field(StringDecoder.decode("")).get();
                Object fid = reflectInstance.field(StringDecoder.decode("")).get();
                Object extra = reflectInstance.field(StringDecoder.decode("")).get();
                reflectInstance.field(StringDecoder.decode("")).get();
                if (sT instanceof String) {
                    sourceType = (String) sT;
                }
                if (aT instanceof String) {
                    adType = (String) aT;
                }
                if (bid instanceof String) {
                    bidId = (String) bid;
                }
                if (aid instanceof String) {
                    adId = (String) aid;
                }
                if (fid instanceof String) {
                    fallbackId = (String) fid;
                }
                Logger3.debug(TAG, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + adType + StringDecoder.decode("") + bidId + StringDecoder.decode("") + adId + StringDecoder.decode("") + fallbackId + StringDecoder.decode("") + extra);
            }
        } catch (Throwable ignore) {
            Logger3.debug(TAG, StringDecoder.decode(""));
        }
        AdInfoReporter.setBidId(bidId);
        AdInfoReporter.setFallbackId(fallbackId);
        AdInfoReporter.setAdId(adId);
        AdInfoReporter.setAdType(adType);
        AdInfoReporter.reportParams(sourceType);
    }

    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder native1Builder = new RequestParameters.Builder();
        // The map is looked up by bidId and the bidding flag. When it is null, the builder is
        // returned with no custom extensions.
        ArrayMap<String, String> params = BidCache.getInstance().buildReportMap(bidId, isBidding());
        Logger3.verbose(TAG, StringDecoder.decode("") + bidId + StringDecoder.decode("") + isBidding() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (params != null ? params.toString() : ""));
        if (params != null) {
            // Values come from params.get and may be null when a key is absent. They are passed to
            // addCustExt as they are.
            native1Builder.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));
            native1Builder.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));
            native1Builder.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));
            native1Builder.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));
            AdInfoReporter.reportParams(params.toString());
        }
        return native1Builder;
    }
}
