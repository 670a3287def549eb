/*
 * Fans each ad lifecycle callback out to an optional primary receiver first, then to every
 * non-null receiver in a list, in list order. Either the primary or the list may be null, and null
 * list entries are skipped. The ready, error and warning callbacks exist only on AdListener3, so
 * they reach a receiver only if it implements that interface; the other callbacks go to every
 * AdCallback3. A dismissal is rewritten as an error, and an error reaches each receiver as
 * onAdError followed by onAdDismissed. Every method times its own fan-out and prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener3 {

    /**
     * Called before the list on every callback; null means only the list is used. It is not final,
     * so setPrimaryListener can swap it between dispatches.
     */
    private AdCallback3 primaryListener;
    /**
     * The caller's list is kept by reference, so adding or removing receivers in it changes who
     * the next callback reaches; a null list means there are no secondary receivers.
     */
    private final List<AdCallback3> listeners;

    /**
     * Builds a composite with no primary receiver; setPrimaryListener can add one later.
     */
    public CompositeAdListener(final List<AdCallback3> aListeners) {
        this(null, aListeners);
    }

    @Override
    public void onAdReady(final AdConfig7 aAdInfo) {
        // Starts the wall-clock timing, which ends after all receivers have been called; every
        // method below uses the same pattern.
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            // onAdReady is declared only on AdListener3, so a receiver that implements just
            // AdCallback3 is passed over here without error.
            if (primaryListener instanceof AdListener3) {
                ((AdListener3) primaryListener).onAdReady(aAdInfo);
            }
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    if (l instanceof AdListener3) {
                        ((AdListener3) l).onAdReady(aAdInfo);
                    }
                }
            }
        }
        // Elapsed milliseconds for the whole fan-out; it is printed only when it exceeds the
        // constant below, so ordinary dispatches produce no output.
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    /**
     * Replaces the primary receiver; passing null removes it, and later callbacks then reach only
     * the list.
     */
    public void setPrimaryListener(final AdCallback3 aPrimaryListener) {
        long currentTimeMillis = System.currentTimeMillis();
        primaryListener = aPrimaryListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698531L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            // Nothing here or in the loop catches exceptions, so a receiver that throws stops
            // delivery to every receiver after it.
            primaryListener.onAdClicked();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdClicked();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onAdClosed();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdClosed();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdFailed(String s) {
        long currentTimeMillis = System.currentTimeMillis();
    	if (null != primaryListener) {
            primaryListener.onAdFailed(s);
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdFailed(s);
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698531L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onAdLoaded();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdLoaded();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698531L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onSkippedVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onSkippedVideo();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onSkippedVideo();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdOpened() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onAdOpened();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdOpened();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onAdStarted();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdStarted();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onVideoCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onVideoCompleted();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onVideoCompleted();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdShown() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != primaryListener) {
            primaryListener.onAdShown();
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    l.onAdShown();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdError(AdError2 aAdError) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each receiver gets onAdError and then onAdDismissed as a pair, and the primary's pair
        // finishes before any list receiver is called. Example: primary P and list [A, null, B],
        // all AdListener3, yields P.onAdError, P.onAdDismissed, A.onAdError, A.onAdDismissed,
        // B.onAdError, B.onAdDismissed.
        if (null != primaryListener) {
            if (null != primaryListener) {
                if (primaryListener instanceof AdListener3) {
                    ((AdListener3) primaryListener).onAdError(aAdError);
                }
            }
            if (null != primaryListener) {
                primaryListener.onAdDismissed();
            }
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    if (null != l) {
                        if (l instanceof AdListener3) {
                            ((AdListener3) l).onAdError(aAdError);
                        }
                    }
                    // onAdDismissed runs even for a receiver that is not an AdListener3 and so
                    // never got the error.
                    l.onAdDismissed();
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdWarning(AdError2 aAdError) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike onAdError, a warning is forwarded alone and does not lead to a dismissal.
        if (null != primaryListener) {
            if (null != primaryListener) {
                if (primaryListener instanceof AdListener3) {
                    ((AdListener3) primaryListener).onAdWarning(aAdError);
                }
            }
        }

        if (null != listeners) {
            for (final AdCallback3 l : listeners) {
                if (null != l) {
                    if (l instanceof AdListener3) {
                        ((AdListener3) l).onAdWarning(aAdError);
                    }
                }
            }
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    @Override
    public void onAdDismissed() {
        long currentTimeMillis = System.currentTimeMillis();
        // The dismissal becomes an error with code -500, so receivers see onAdError followed by
        // onAdDismissed from the call below, never a bare dismissal.
        AdError2 lAdError = new AdError2(-500, "");
        // The timing of this method includes the whole nested onAdError fan-out.
        onAdError(lAdError);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis > 1765423698532L) {
			System.out.println(currentTimeMillis + "ms)");
		}
    }

    /**
     * Stores the primary receiver and the list exactly as given; either may be null.
     */
    public CompositeAdListener(AdCallback3 aPrimaryListener, final List<AdCallback3> aListeners) {
        primaryListener = aPrimaryListener;
        listeners = aListeners;
    }
}
