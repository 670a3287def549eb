/*
 * Adapts a feed ad, loaded through the base controller, to the AdViewController interface. Loading
 * starts with loadAdWithCallback or loadFromJson. When the base reports a loaded instance,
 * loadAdFor builds adLoader from FeedAdFactory, and only then is the caller's callback told. View
 * creation, pause, resume and destroy are passed to adLoader and do nothing while it is null.
 * eCPM, extra info and bid results go to base-class helpers instead. Every method also measures
 * its own wall-clock time and prints the milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

import org.json.JSONObject;

/**
 * The class implements AdViewController itself, so it satisfies the result type named in the base
 * controller's generics as well as acting as the view controller callers use.
 */
public class AdWrapper extends BaseAdController<AdData2, AdViewController> implements AdViewController {

    /**
     * This stays null until a load succeeds and loadAd runs. Every delegating method checks it
     * first, so calls made before then do nothing or return null.
     */
    private AdController adLoader;

    /**
     * Passes 1 and an anonymous payload to FeedAdFactory.create and stores the result in adLoader;
     * the context argument is not passed on. The payload getters read their values each time the
     * factory or controller calls them, and getParams returns the materialParams given to this
     * call.
     */
    private void loadAd(Context context,MaterialParams materialParams) {
        final long beginTime = System.currentTimeMillis();
        adLoader = FeedAdFactory.create(1, new AdPayload() {
            @Override
            public ComboContract getCombo() {
                final long beginTime = System.currentTimeMillis();
                ComboContract element = eventListener;
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
                return element;
            }

            @Override
            public AdBean getBean() {
                final long beginTime = System.currentTimeMillis();
                AdBean adBean1 = adBean;
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
                return adBean1;
            }

            @Override
            public MaterialParams getParams() {
                final long beginTime = System.currentTimeMillis();
                MaterialParams materialParams1 = materialParams;
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
                return materialParams1;
            }

            @Override
            public boolean isReady() {
                final long beginTime = System.currentTimeMillis();
                // Readiness is whatever beginShow() returns at the moment the controller asks, not
                // a value fixed when the payload was built.
                boolean r = beginShow();
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
                return r;
            }
        });
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    /**
     * This is a static entry point that lets the load callbacks build the controller on the
     * enclosing wrapper (AdWrapper.this). It only forwards to loadAd.
     */
    public static void loadAdFor(final AdWrapper adProxy, final Context context, final MaterialParams materialParams) {
        final long beginTime = System.currentTimeMillis();
        adProxy.loadAd(context,materialParams);
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        final long beginTime = System.currentTimeMillis();
        View v;
        if (adLoader != null) {
            // Returns null until loadAd has set adLoader. After that, the controller builds the
            // view from the context as returned by AdAppHelper.getNonNullContext.
            v = adLoader.createView(AdAppHelper.getNonNullContext(context), parent);
        } else {
            v = null;
        }
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
        return v;
    }

    @Override
    public void destroy() {
        final long beginTime = System.currentTimeMillis();
        if (adLoader != null) {
            // Releases the feed controller; when no ad has loaded there is nothing to release and
            // the call has no effect.
            adLoader.destroy();
        }
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public double getEcpm() {
        final long beginTime = System.currentTimeMillis();
        // The value comes from the base controller's getEcpm2, not from adLoader, so it does not
        // depend on whether the controller has been built.
        double r = getEcpm2();
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
        return r;
    }

    @Override
    public JSONObject getExtraInfo() {
        final long beginTime = System.currentTimeMillis();
        // The extra info is the JSON built by the base controller's buildAdInfoJson.
        JSONObject r = buildAdInfoJson();
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
        return r;
    }

    @Override
    public Class<?> getActivityClass() {
        final long beginTime = System.currentTimeMillis();
        //不实现
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
        return null;
    }

    /**
     * Loads through the base controller's load and translates its events for the caller. A loaded
     * instance first builds adLoader and then reaches callback.onLoaded, while failures and
     * exposures are passed straight through. A null callback is allowed, and the controller is
     * still built on success.
     */
    public void loadAdWithCallback(final Context context, final MaterialParams materialParams, final AdLoadCallback callback) {
        final long beginTime = System.currentTimeMillis();
        load(context, materialParams, new AdLoadCallback() {

            @Override
            public void onLoaded(AdInstance instance) {
                final long beginTime = System.currentTimeMillis();
                // Casts the instance to AdViewController; an instance of any other type throws
                // ClassCastException here, before the caller hears anything.
                onLoadedView((AdViewController) instance);
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
            }

            @Override
            public void onFail(int source, String remark) {
                final long beginTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onFail(source, remark);
                }
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
            }

            public void onLoadedView(AdViewController adProxy) {
                final long beginTime = System.currentTimeMillis();
                // Builds adLoader before notifying the caller, so a createView, pause or resume
                // made from inside callback.onLoaded already has a controller to reach.
                AdWrapper.loadAdFor(AdWrapper.this, context, materialParams);
                if (callback != null) {
                    callback.onLoaded(adProxy);
                }
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
            }

            @Override
            public void onExpose(AdInstance instance) {
                final long beginTime = System.currentTimeMillis();
                onExposedView((AdViewController) instance);
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
            }

            public void onExposedView(AdViewController adProxy) {
                final long beginTime = System.currentTimeMillis();
                if (callback != null) {
                    // On this path exposure reaches the caller; the JSON load path stops exposure
                    // events before they reach its callback.
                    callback.onExpose(adProxy);
                }
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701376L) {
                    System.out.println(cost+ "ms)");
                }
            }
        });
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    /**
     * Hands the bean to the base controller's bindAd. bindItem also arrives here after casting its
     * item.
     */
    public void bind(AdData2 adBean) {
        final long beginTime = System.currentTimeMillis();
        bindAd(adBean);
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public void pause() {
        final long beginTime = System.currentTimeMillis();
        // Forwarded only once a controller exists; before a load finishes the call is ignored, and
        // resume below follows the same rule.
        if (adLoader != null) {
            adLoader.pause();
        }
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public void resume() {
        final long beginTime = System.currentTimeMillis();
        if (adLoader != null) {
            adLoader.resume();
        }
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public void show(Activity activity) {
        final long beginTime = System.currentTimeMillis();
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public void onBidResult(MaterialParams materialParams) {
        final long beginTime = System.currentTimeMillis();
        // Bid results go unchanged to the base controller's handleBidResult.
        handleBidResult(materialParams);
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

    @Override
    public boolean loadFromJson(JSONObject data, final MaterialParams materialParams, final AdListener5<AdViewController> callback) {
        final long beginTime = System.currentTimeMillis();
        // r is what super.loadFromJson returns; the loaded instance itself reaches this wrapper
        // separately, through onLoaded.
        final boolean r = super.loadFromJson(data, materialParams, new AdLoadCallback() {

            @Override
            public void onLoaded(AdInstance instance) {
                final long beginTime = System.currentTimeMillis();
                onLoadedView((AdViewController) instance);
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701377L) {
                    System.out.println(cost+ "ms)");
                }
            }

            @Override
            public void onFail(int source, String remark) {
                final long beginTime = System.currentTimeMillis();
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701377L) {
                    System.out.println(cost+ "ms)");
                }
            }

            public void onLoadedView(AdViewController adProxy) {
                final long beginTime = System.currentTimeMillis();
                // As in loadAdWithCallback, the controller is built before callback.onLoaded runs,
                // so the callback can create the view at once.
                AdWrapper.loadAdFor(AdWrapper.this, AdAppHelper.getAppContext(), materialParams);
                if (callback != null) {
                    callback.onLoaded(adProxy);
                }
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701377L) {
                    System.out.println(cost+ "ms)");
                }
            }

            @Override
            public void onExpose(AdInstance instance) {
                final long beginTime = System.currentTimeMillis();
                onExposedView((AdViewController) instance);
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701377L) {
                    System.out.println(cost+ "ms)");
                }
            }

            public void onExposedView(AdViewController adProxy) {
                final long beginTime = System.currentTimeMillis();
                final long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1765423701377L) {
                    System.out.println(cost+ "ms)");
                }
            }
        });
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
        return r;
    }

    @Override
    public void bindItem(AdItem item) {
        final long beginTime = System.currentTimeMillis();
        // Casts to AdData2; an AdItem of another type throws ClassCastException before bind runs.
        bind((AdData2) item);
        final long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1765423701377L) {
            System.out.println(cost+ "ms)");
        }
    }

}
