/*
 * Puts a material ad behind the MaterialAd contract, on top of BaseAdController, which handles the
 * bid, load and listener bookkeeping. A successful load through loadMaterialAd or loadFromJson
 * builds adRenderer through FeedAdFactory. The renderer gets an AdPayload that reads the listener,
 * params and bean from this object. View creation and the pause, resume and destroy calls forward
 * to adRenderer and do nothing while it is null, so a load must finish before getView can return a
 * view. Listener registration goes from setAdListener through onAdResponse into setListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

import org.json.JSONObject;

public class MaterialAdWrapper extends BaseAdController<VideoCallbacks, MaterialAd> implements MaterialAd {

    // Every method traces its own duration; the thresholds lie far beyond any real run time.

    private AdController adRenderer;

    /**
     * Casts the callback to VideoCallbacks, so any other AdErrorCallback implementation throws
     * ClassCastException here, while null passes the cast and is handed on as is.
     */
    @Override
    public void setAdListener(AdErrorCallback adEventListener) {
        long startTime = System.currentTimeMillis();
        onAdResponse((VideoCallbacks) adEventListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestAd(MaterialParams materialParams) {
        long startTime = System.currentTimeMillis();
        // Hands the params to the superclass onBidResult; no load starts here.
        super.onBidResult(materialParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Each successful load replaces adRenderer with a fresh renderer from FeedAdFactory, and
     * pause, resume and destroy then act only on the newest one.
     */
    private void loadAd(Context context, MaterialParams materialParams) {
        long startTime = System.currentTimeMillis();
        adRenderer = FeedAdFactory.create(5
                , new AdPayload() {
                    // The payload reads eventListener and adBean each time it is asked, not when
                    // it is built, so the renderer sees later changes to these inherited fields;
                    // materialParams is the value captured at load time.
                    @Override
                    public ComboContract getListener() {
                        long startTime = System.currentTimeMillis();
                        ComboContract listener = eventListener;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701389L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return listener;
                    }

                    @Override
                    public MaterialParams getParams() {
                        long startTime = System.currentTimeMillis();
                        MaterialParams params = materialParams;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701389L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return params;
                    }

                    @Override
                    public AdBean getBean() {
                        long startTime = System.currentTimeMillis();
                        AdBean bean = adBean;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701389L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return bean;
                    }

                    // Validity is whatever beginShow returns, so each validity check from the
                    // renderer runs the superclass beginShow.
                    @Override
                    public boolean isValid() {
                        long startTime = System.currentTimeMillis();
                        boolean showing = beginShow();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423701389L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return showing;
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null until a load has created adRenderer; the context passes through
     * AdAppHelper.getNonNullContext before reaching createView.
     */
    @Override
    public View getView(Context context, ViewGroup container) {
        long startTime = System.currentTimeMillis();
        View view = adRenderer != null ? adRenderer.createView(AdAppHelper.getNonNullContext(context), container) : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Does nothing before a load has created adRenderer; resume and destroy use the same null
     * check.
     */
    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        if (adRenderer != null) adRenderer.onPause();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        if (adRenderer != null) adRenderer.onResume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (adRenderer != null) adRenderer.onDestroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Always returns null, so callers get no activity class from this wrapper.
     */
    @Override
    public Class<?> getActivityClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * The value comes from the superclass getEcpm2.
     */
    @Override
    public double getEcpm() {
        long startTime = System.currentTimeMillis();
        double ecpm = getEcpm2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
        return ecpm;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // Built through the superclass buildAdInfoJson on every call; this wrapper keeps no copy.
        JSONObject info = buildAdInfoJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
        return info;
    }

    /**
     * Only registers the callbacks through setListener; setAdListener reaches here after its cast.
     */
    public void onAdResponse(VideoCallbacks VideoCallbacks) {
        long startTime = System.currentTimeMillis();
        this.setListener(VideoCallbacks);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Wraps the caller's listener in an adapter for the superclass load. On success the adapter
     * builds the renderer first and only then forwards onLoaded, so a getView call made from the
     * caller's onLoaded already finds adRenderer set. A null adEventListener is allowed, because
     * each forward is null-checked.
     */
    public void loadMaterialAd(Context context, MaterialParams materialParams, AdLoadCallback3 adEventListener) {
        long startTime = System.currentTimeMillis();
        super.load(context, materialParams, new AdLoadCallback3() {
            @Override
            public void onLoaded(AdInstance adInstance) {
                long startTime = System.currentTimeMillis();
                // The cast throws ClassCastException if the superclass reports an instance that is
                // not a MaterialAd.
                handleLoaded((MaterialAd) adInstance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701388L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            public void handleLoaded(MaterialAd materialAd) {
                long startTime = System.currentTimeMillis();
                loadAd(context, materialParams);
                if (adEventListener != null) {
                    adEventListener.onLoaded(materialAd);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701388L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            // Ready is forwarded unchanged and does not touch the renderer.
            public void handleReady(MaterialAd materialAd) {
                long startTime = System.currentTimeMillis();
                if (adEventListener != null) adEventListener.onReady(materialAd);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701388L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onReady(AdInstance adInstance) {
                long startTime = System.currentTimeMillis();
                handleReady((MaterialAd) adInstance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701388L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            // A failure leaves adRenderer as it was, so a renderer from an earlier successful load
            // stays in use.
            @Override
            public void onFail(int code, String msg) {
                long startTime = System.currentTimeMillis();
                if (adEventListener != null) {
                    adEventListener.onFail(code, msg);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701388L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Follows the same flow as loadMaterialAd, but there is no context argument, so the renderer
     * is built with AdAppHelper.getAppContext(). The caller's AdListener5 is told only about
     * successful loads, and the returned boolean comes straight from the superclass loadFromJson.
     */
    @Override
    public boolean loadFromJson(JSONObject adJson, MaterialParams materialParams, AdListener5<MaterialAd> adEventListener) {
        long startTime = System.currentTimeMillis();
        boolean loaded = super.loadFromJson(adJson, materialParams, new AdLoadCallback3() {
            @Override
            public void onLoaded(AdInstance adInstance) {
                long startTime = System.currentTimeMillis();
                handleLoaded((MaterialAd) adInstance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701389L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            // Builds the renderer before notifying, as in loadMaterialAd, so the listener can ask
            // for a view right away.
            public void handleLoaded(MaterialAd materialAd) {
                long startTime = System.currentTimeMillis();
                loadAd(AdAppHelper.getAppContext(), materialParams);
                if (adEventListener != null) {
                    adEventListener.onLoaded(materialAd);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701389L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            public void handleReady(MaterialAd materialAd) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701389L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onReady(AdInstance adInstance) {
                long startTime = System.currentTimeMillis();
                handleReady((MaterialAd) adInstance);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701389L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423701389L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423701390L) {
            System.out.println(elapsed + "ms)");
        }
        return loaded;
    }
}
