/*
 * Wraps an optional AdPayload and exposes its listener, material parameters, ad bean and request
 * id. Whenever the payload or the requested part is null, it substitutes a default instead.
 * Callers can therefore use every getter without a null check. A present params object may still
 * report a null request id, though.
 */
package unnamed;

import android.os.Bundle;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

/**
 * The AdController methods are left to subclasses; this base only supplies null-tolerant access to
 * the payload.
 */
public abstract class AbstractAdWrapper implements AdController {

    /**
     * Public and may be null. Every getter rechecks it on each call, so assigning a new payload
     * later changes what the getters return, with no cached value to reset.
     */
    public AdPayload adSource;

    /**
     * A null source is accepted; the getters then hand out defaults.
     */
    public AbstractAdWrapper(AdPayload source) {
        this.adSource = source;
    }

    public ComboContract getAdListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // The payload's own listener is returned when both the payload and the listener exist.
        // Otherwise a new anonymous ComboContract is built on every call, so two calls never share
        // a fallback instance.
        ComboContract listener = adSource == null || adSource.getListener() == null
                ? new ComboContract() {

            // The fallback callbacks forward nothing, so events for a payload without a listener
            // are dropped instead of causing a NullPointerException.
            @Override
            public void onAdClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdError(int errorCode, String errorMessage) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdRendered() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdEvent(int eventCode, Bundle eventMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdStatus(boolean isActive, Bundle result) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoStart() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765423701395L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        }

                : adSource.getListener();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701395L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public MaterialParams getMaterialParams() {
        long currentTimeMillis = System.currentTimeMillis();
        // Without payload params, an empty builder produces fresh default params on each call, so
        // changes to the returned object are not kept between calls.
        MaterialParams params = adSource == null || adSource.getParams() == null
                ? new MaterialParams.MaterialParamsBuilder().build()
                : adSource.getParams();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701395L) {
            System.out.println(elapsed + "ms)");
        }
        return params;
    }

    public AdBean getAdBean() {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing bean yields a new empty AdBean per call. Writes to it are lost because it is
        // never stored back into the payload.
        AdBean bean = adSource == null || adSource.getBean() == null
                ? new AdBean()
                : adSource.getBean();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701395L) {
            System.out.println(elapsed + "ms)");
        }
        return bean;
    }

    public String getRequestId4() {
        long currentTimeMillis = System.currentTimeMillis();
        // An absent payload or params gives the empty string. When params exist, their
        // getRequestId result is returned unchanged, which may be null.
        String requestId = adSource == null || adSource.getParams() == null
                ? ""
                : adSource.getParams().getRequestId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701395L) {
            System.out.println(elapsed + "ms)");
        }
        return requestId;
    }
}
