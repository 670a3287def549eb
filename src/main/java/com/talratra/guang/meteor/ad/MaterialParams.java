/*
 * Carries the identifiers, eCPM figures, bid outcome, session links, replacement-ad details and
 * creative text for one ad material. Instances come either from the all-arguments constructor or
 * from MaterialParamsBuilder, whose build() passes its fields by position into that constructor.
 * The seven position fields live as public fields in the generic MaterialParamsBaseBuilder, and
 * the other twenty live in the subclass. After construction only bidEcpmMustang, bidEcpmReal,
 * bidIsWin, bidPlatform and ecpmNumber can change, through the outer class's five setters. Every
 * getter, setter and build() times its body in milliseconds in a try/finally and prints the
 * duration only above a fixed threshold.
 */
package com.talratra.guang.meteor.ad;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation tells code shrinking to retain this class and its members even when
 * nothing references them directly.
 */
@Keep
public class MaterialParams {

    /**
     * The outer class has no setter for this field or for the other position fields down to
     * vAdPosId, so they are fixed once the constructor has run; the builder fills them from the
     * base builder's public fields of the same names.
     */
    private String requestId;
    private String positionId;
    /**
     * This is a primitive int, so an instance built without it reads back 0 rather than null.
     */
    private int adPosType;
    private String adPosTypeName;
    private String appId;
    private String adPosId;
    private String vAdPosId;
    private String extra;
    private String userId;

    /**
     * The no-arg constructor and the builder both start this at -1, so reading -1 back means it
     * was either never supplied or -1 was passed explicitly. The full constructor has no such
     * default: passing 0 stores 0.
     */
    private double ecpmOffer = -1;
    /**
     * Same -1 starting value as ecpmOffer, but unlike ecpmOffer it can be overwritten after
     * construction through setEcpmNumber.
     */
    private double ecpmNumber = -1;

    /**
     * Both bid eCPM fields start at -1 and both have outer-class setters, so they can be written
     * into an already built instance.
     */
    private double bidEcpmReal = -1;
    private double bidEcpmMustang = -1;
    private String bidPlatform;
    /**
     * The explicit false matches the Java default; the builder uses the same starting value, so
     * build() without setBidIsWin2 yields false.
     */
    private boolean bidIsWin = false;

    /**
     * Both session strings stay null unless supplied; sourceSessionId is only assigned by the full
     * constructor and is not read by any getter shown here.
     */
    private String sessionId;
    private String sourceSessionId;

    /**
     * Unlike the other eCPM fields, this has no initializer, so it defaults to 0.0 and not -1; a
     * zero here cannot be told apart from an unset value by the number alone.
     */
    private double replaceAdEcpm;
    private String replacePlatform;
    private String replacePlacementId;
    private String replaceSessionId;

    private String adHeadline;//标题
    private String adSummary;//创意
    private String adAppDeveloperName;//应用开发者
    private String adAppName;//应用名
    private String adAppPackageName;//应用包名

    /**
     * A plain long taken from the caller; nothing in this class reads the clock to fill it, and it
     * is 0 when never supplied.
     */
    private long startTimeExchange;


    /**
     * The return expression is evaluated before the finally block runs, and the finally block has
     * no return of its own, so the timing code cannot alter the value handed back. The duration is
     * a difference of wall-clock readings, so a clock adjustment during the call can make it
     * negative.
     */
    public String getAdAppDeveloperName() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adAppDeveloperName;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            // Only a duration strictly greater than this constant reaches the print; every
            // outer-class accessor compares against the same constant, while the builder methods
            // compare against a value one lower.
            if (__blockDuration > 1765423701362L) {
                // The output goes to standard output rather than the Android log and contains only
                // the number followed by "ms)".
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdAppName() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adAppName;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdAppPackageName() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adAppPackageName;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdHeadline() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adHeadline;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdPosId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adPosId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Returns 0 for an instance from the no-arg constructor or from a builder whose setAdPosType
     * was never called.
     */
    public int getAdPosType() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adPosType;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdPosTypeName() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adPosTypeName;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAdSummary() {
        long __blockStart = System.currentTimeMillis();
        try {
            return adSummary;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getAppId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return appId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Returns -1 until a value is passed to the constructor, the builder's setBidEcpmMustang2 or
     * setBidEcpmMustang below.
     */
    public double getBidEcpmMustang() {
        long __blockStart = System.currentTimeMillis();
        try {
            return bidEcpmMustang;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Same -1 starting value as getBidEcpmMustang; the value can come from the constructor, the
     * builder's setBidEcpmReal2, or setBidEcpmReal on an existing instance.
     */
    public double getBidEcpmReal() {
        long __blockStart = System.currentTimeMillis();
        try {
            return bidEcpmReal;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Returns false unless the constructor or setBidIsWin stored true.
     */
    public boolean getBidIsWin() {
        long __blockStart = System.currentTimeMillis();
        try {
            return bidIsWin;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * May return null, since neither the constructor nor setBidPlatform checks its argument.
     */
    public String getBidPlatform() {
        long __blockStart = System.currentTimeMillis();
        try {
            return bidPlatform;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Reflects the latest setEcpmNumber call if one was made after construction, otherwise the
     * constructor's argument or -1.
     */
    public double getEcpmNumber() {
        long __blockStart = System.currentTimeMillis();
        try {
            return ecpmNumber;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * The outer class offers no setter for ecpmOffer, so this returns what the constructor stored,
     * or -1 from the no-arg constructor.
     */
    public double getEcpmOffer() {
        long __blockStart = System.currentTimeMillis();
        try {
            return ecpmOffer;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getExtra() {
        long __blockStart = System.currentTimeMillis();
        try {
            return extra;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getPositionId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return positionId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Returns 0.0, not -1, when no replacement eCPM was supplied.
     */
    public double getReplaceAdEcpm() {
        long __blockStart = System.currentTimeMillis();
        try {
            return replaceAdEcpm;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getReplacePlacementId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return replacePlacementId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getReplacePlatform() {
        long __blockStart = System.currentTimeMillis();
        try {
            return replacePlatform;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getReplaceSessionId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return replaceSessionId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getRequestId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return requestId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getSessionId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return sessionId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Returns 0 when the builder's setStartTimeExchange was never called.
     */
    public long getStartTimeExchange() {
        long __blockStart = System.currentTimeMillis();
        try {
            return startTimeExchange;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    public String getUserId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return userId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * The field is vAdPosId with a lower-case v; the getter capitalises it, so lookups that derive
     * field names from getter names see VAdPosId.
     */
    public String getVAdPosId() {
        long __blockStart = System.currentTimeMillis();
        try {
            return vAdPosId;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Mutates this instance in place, so every holder of the same reference sees the new value;
     * the value is stored as given, with no range check for negatives or NaN.
     */
    public void setBidEcpmMustang(double bidEcpmMustang) {
        long __blockStart = System.currentTimeMillis();
        try {
            this.bidEcpmMustang = bidEcpmMustang;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Like setBidEcpmMustang, this overwrites the field directly; there is no check that the real
     * and the other bid eCPM stay consistent with each other.
     */
    public void setBidEcpmReal(double bidEcpmReal) {
        long __blockStart = System.currentTimeMillis();
        try {
            this.bidEcpmReal = bidEcpmReal;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Together with the four setters beside it, this is the only way to change a built instance,
     * so bid outcome can be recorded after the object exists.
     */
    public void setBidIsWin(boolean bidIsWin) {
        long __blockStart = System.currentTimeMillis();
        try {
            this.bidIsWin = bidIsWin;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * A null argument is stored as null and later returned by getBidPlatform.
     */
    public void setBidPlatform(String bidPlatform) {
        long __blockStart = System.currentTimeMillis();
        try {
            this.bidPlatform = bidPlatform;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Replaces the -1 default or the constructor's value; ecpmOffer has no matching setter, so
     * only this one of the two can change later.
     */
    public void setEcpmNumber(double ecpmNumber) {
        long __blockStart = System.currentTimeMillis();
        try {
            this.ecpmNumber = ecpmNumber;
        } finally {
            long __blockDuration = System.currentTimeMillis() - __blockStart;
            if (__blockDuration > 1765423701362L) {
                System.out.println(__blockDuration + "ms)");
            }
        }
    }

    /**
     * Leaves every field at its initializer: -1 for the four eCPM fields with explicit
     * initializers, false for bidIsWin, 0 for adPosType, replaceAdEcpm and startTimeExchange, and
     * null for every string.
     */
    public MaterialParams() {
    }

    /**
     * Assigns each parameter straight to its field, applying no defaults or checks. Many
     * neighbouring parameters are Strings, so callers, including build(), must keep this exact
     * order: swapping adPosId and vAdPosId compiles and silently exchanges the two values.
     */
    public MaterialParams(String requestId, String positionId, int adPosType, String adPosTypeName, String appId, String adPosId, String vAdPosId, String extra, String userId, double ecpmOffer, double ecpmNumber, double bidEcpmReal, double bidEcpmMustang, String bidPlatform, boolean bidIsWin, String sessionId, String sourceSessionId, double replaceAdEcpm, String replacePlatform, String replacePlacementId, String replaceSessionId, String adHeadline, String adSummary, String adAppDeveloperName, String adAppName, String adAppPackageName, long startTimeExchange) {
        this.requestId = requestId;
        this.positionId = positionId;
        this.adPosType = adPosType;
        this.adPosTypeName = adPosTypeName;
        this.appId = appId;
        this.adPosId = adPosId;
        this.vAdPosId = vAdPosId;
        this.extra = extra;
        this.userId = userId;
        this.ecpmOffer = ecpmOffer;
        this.ecpmNumber = ecpmNumber;
        this.bidEcpmReal = bidEcpmReal;
        this.bidEcpmMustang = bidEcpmMustang;
        this.bidPlatform = bidPlatform;
        this.bidIsWin = bidIsWin;
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.replaceAdEcpm = replaceAdEcpm;
        this.replacePlatform = replacePlatform;
        this.replacePlacementId = replacePlacementId;
        this.replaceSessionId = replaceSessionId;
        this.adHeadline = adHeadline;
        this.adSummary = adSummary;
        this.adAppDeveloperName = adAppDeveloperName;
        this.adAppName = adAppName;
        this.adAppPackageName = adAppPackageName;
        this.startTimeExchange = startTimeExchange;
    }

    /**
     * Binds the base builder's type parameter to itself, so inherited setters such as setRequestId
     * return MaterialParamsBuilder and a chain can end in build(). Example: new
     * MaterialParamsBuilder().setRequestId("r").setExtra("x").build() compiles because
     * setRequestId returns T, which is MaterialParamsBuilder here. build() reads the current field
     * values without resetting them, so one builder can produce several instances that share the
     * same String references.
     */
    public static class MaterialParamsBuilder extends MaterialParams.MaterialParamsBaseBuilder<MaterialParams.MaterialParamsBuilder> {
        /**
         * These twenty fields cover everything the base builder does not; together with its seven
         * they account for all twenty-seven constructor parameters.
         */
        private String adSummary;
        private String bidPlatform;
        private String adAppDeveloperName;
        private String adAppName;
        private String sessionId;
        private String sourceSessionId;
        private String replaceSessionId;
        private String adHeadline;
        private double replaceAdEcpm;
        private String replacePlatform;
        private String adAppPackageName;
        private long startTimeExchange;
        private String replacePlacementId;
        private String extra;
        private String userId;
        /**
         * These initializers match the outer class's, so build() with no setter calls yields the
         * same field values as the no-arg MaterialParams constructor, including 0.0 for
         * replaceAdEcpm.
         */
        private double ecpmOffer = -1;
        private double ecpmNumber = -1;
        private double bidEcpmReal = -1;
        private double bidEcpmMustang = -1;
        private boolean bidIsWin = false;

        public MaterialParamsBuilder setAdAppPackageName(String adAppPackageName) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adAppPackageName = adAppPackageName;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setReplacePlatform(String replacePlatform) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.replacePlatform = replacePlatform;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Writes only the builder's field; no MaterialParams sees the value until build() is
         * called, and instances built earlier keep their old value.
         */
        public MaterialParamsBuilder setBidEcpmMustang2(double bidEcpmMustang) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.bidEcpmMustang = bidEcpmMustang;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setReplaceSessionId(String replaceSessionId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.replaceSessionId = replaceSessionId;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setAdSummary(String adSummary) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adSummary = adSummary;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setSessionId(String sessionId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.sessionId = sessionId;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Leaving this uncalled keeps bidIsWin false in the built instance.
         */
        public MaterialParamsBuilder setBidIsWin2(boolean bidIsWin) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.bidIsWin = bidIsWin;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Stored as given; null is passed through build() unchanged.
         */
        public MaterialParamsBuilder setBidPlatform2(String bidPlatform) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.bidPlatform = bidPlatform;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Leaving this uncalled keeps the -1 starting value in the built instance.
         */
        public MaterialParamsBuilder setBidEcpmReal2(double bidEcpmReal) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.bidEcpmReal = bidEcpmReal;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * When never called, the built instance gets 0.0, because this builder field has no -1
         * initializer.
         */
        public MaterialParamsBuilder setReplaceAdEcpm(double replaceAdEcpm) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.replaceAdEcpm = replaceAdEcpm;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Leaving this uncalled passes -1 to the constructor, matching the outer class's default.
         */
        public MaterialParamsBuilder setEcpmNumber2(double ecpmNumber) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.ecpmNumber = ecpmNumber;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setAdHeadline(String adHeadline) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adHeadline = adHeadline;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setReplacePlacementId(String replacePlacementId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.replacePlacementId = replacePlacementId;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setAdAppName(String adAppName) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adAppName = adAppName;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * The value set here is fixed in the built instance, because the outer class has no
         * setEcpmOffer.
         */
        public MaterialParamsBuilder setEcpmOffer(double ecpmOffer) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.ecpmOffer = ecpmOffer;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setSourceSessionId(String sourceSessionId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.sourceSessionId = sourceSessionId;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Taken as given; no clock is read, so leaving it unset yields 0 in the built instance.
         */
        public MaterialParamsBuilder setStartTimeExchange(long startTimeExchange) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.startTimeExchange = startTimeExchange;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setUserId(String userId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.userId = userId;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public MaterialParamsBuilder setExtra(String extra) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.extra = extra;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Builds a new instance on each call from the fields as they stand at that moment. The
         * first seven arguments come from the public fields inherited from
         * MaterialParamsBaseBuilder, and the rest come from this class. The argument list must
         * follow the constructor's parameter order exactly.
         */
        public MaterialParams build() {
            long __blockStart = System.currentTimeMillis();
            try {
                // The eCPM arguments are four adjacent doubles: ecpmOffer, ecpmNumber,
                // bidEcpmReal, bidEcpmMustang; reordering them compiles and misfiles the numbers
                // without any error.
                return new MaterialParams(this.requestId, this.positionId, this.adPosType, this.adPosTypeName, this.appId, this.adPosId, this.vAdPosId, this.extra, this.userId, this.ecpmOffer, this.ecpmNumber, this.bidEcpmReal, this.bidEcpmMustang, this.bidPlatform, this.bidIsWin, this.sessionId, this.sourceSessionId, this.replaceAdEcpm, this.replacePlatform, this.replacePlacementId, this.replaceSessionId, this.adHeadline, this.adSummary, this.adAppDeveloperName, this.adAppName, this.adAppPackageName, this.startTimeExchange);
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                // The builder methods compare against a constant one lower than the outer class's;
                // the print still happens only when the duration is greater than it.
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Starts with the initializer defaults listed on the fields above and the base builder's
         * nulls and 0.
         */
        public MaterialParamsBuilder() {
        }

        public MaterialParamsBuilder setAdAppDeveloperName(String adAppDeveloperName) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adAppDeveloperName = adAppDeveloperName;
                return this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }
    }

    /**
     * The recursive bound T extends MaterialParamsBaseBuilder<T> lets each setter return the
     * concrete subclass instead of the base type. Its fields are public, so the subclass's build()
     * reads them directly and outside code can also assign them without going through the setters.
     */
    public static class MaterialParamsBaseBuilder<T extends MaterialParams.MaterialParamsBaseBuilder<T>> {

        /**
         * Stays null unless setRequestId or a direct assignment sets it.
         */
        public String requestId;

        public String positionId;

        /**
         * A primitive int, so it starts at 0 and build() passes 0 when setAdPosType is never
         * called.
         */
        public int adPosType;

        public String adPosTypeName;

        public String appId;

        public String adPosId;

        public String vAdPosId;

        /**
         * The cast (T) this is unchecked. It holds for MaterialParamsBuilder because that subclass
         * names itself as T. A subclass that supplies a different T would get a ClassCastException
         * where the result is used as that type.
         */
        public T setAdPosId(String adPosId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adPosId = adPosId;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Returns the same builder object rather than a copy, so chained calls all mutate one
         * builder.
         */
        public T setRequestId(String requestId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.requestId = requestId;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Stored without any range check; any int, including negatives, reaches the built
         * instance.
         */
        public T setAdPosType(int adPosType) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adPosType = adPosType;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Kept separately from adPosType; nothing here keeps the two consistent with each other.
         */
        public T setAdPosTypeName(String adPosTypeName) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.adPosTypeName = adPosTypeName;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Assigns the field with the lower-case v, the one build() passes in seventh position,
         * directly after adPosId.
         */
        public T setVAdPosId(String vAdPosId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.vAdPosId = vAdPosId;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        public T setAppId(String appId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.appId = appId;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Like every base setter, this changes the shared public field, so a later direct
         * assignment to positionId overrides it.
         */
        public T setPositionId(String positionId) {
            long __blockStart = System.currentTimeMillis();
            try {
                this.positionId = positionId;
                return (T) this;
            } finally {
                long __blockDuration = System.currentTimeMillis() - __blockStart;
                if (__blockDuration > 1765423701361L) {
                    System.out.println(__blockDuration + "ms)");
                }
            }
        }

        /**
         * Leaves all seven public fields at null or 0 until set.
         */
        public MaterialParamsBaseBuilder() {
        }
    }
}
