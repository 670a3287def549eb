/*
 * Holds the state of one request as a mutable set of text, time, count and flag fields, read and
 * written through plain accessors that store or return values without validation. A few methods
 * derive values from shared fields. classifyStatus stores a code and maps it to a level kept in
 * maxItems. getTimeoutWindow and getDeadlineWindow each subtract baseTime from another time field,
 * so baseTime should be set before either is read. Every method wraps its body in the same
 * elapsed-time check, which prints the measured milliseconds only when they exceed the fixed
 * threshold. The class has no synchronization, so an instance shared across threads needs outside
 * locking.
 */
package unnamed;

public class RequestState {

    /**
     * formatStatus special-cases this value; it also equals the -1L that getTimeoutWindow returns
     * when no timeout is set.
     */
    public static final int NOT_SET = -1;
    
    // Levels stored by classifyStatus
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    /**
     * ALT_LEVEL_TWO equals LEVEL_TWO and ALT_LEVEL_FOUR equals LEVEL_FOUR, so a level from
     * classifyStatus matches both names in each pair.
     */
    public static final int ALT_LEVEL_TWO = 2;
    public static final int ALT_LEVEL_FOUR = 4;
    /**
     * These four values are what classifyStatus passes to setMaxItems: 1 for the first code group,
     * 2 for the second, 3 for codes from 1000 up, and 4 for anything else.
     */
    private static final int MAX_LEVEL = 4;
    private static final int BASE_LEVEL = 1;
    private static final int MID_LEVEL = 2;
    private static final int HIGH_LEVEL = 3;
    
    /**
     * formatStatus turns only this status into text through StringDecoder, rather than into the
     * number's digits.
     */
    public static final int EMPTY_MARKER = -2;
    
    /**
     * Written by setStatusCode and by classifyStatus; holds the int default of 0 until one of them
     * runs.
     */
    private int statusCode;
    private boolean enabled;
    /**
     * Boxed, so it has a third state, null, which getOptionalFlag returns until a value is set.
     */
    private Boolean optionalFlag;
    private String header;
    private String footer;
    private String prefix;
    private String suffix;
    private String title;
    private String subtitle;
    private String label;
    private String description;
    private String tag;
    private String content;
    private String token;
    private String nextUrl;
    private String previousUrl;
    private String nextToken;
    private String lastError;
    /**
     * The reference point subtracted in both getTimeoutWindow and getDeadlineWindow. It defaults
     * to 0, in which case each window equals the raw timeout or deadline.
     */
    private long baseTime;
    private long startTime;
    private long deadline;
    /**
     * Boxed so that null can mean no timeout; getTimeoutWindow checks for null before unboxing and
     * returns -1 in that case.
     */
    private Long timeout;
    private double ratio;
    private double scale;
    private double weight;
    private int itemCount;
    /**
     * Shared by two writers: setMaxItems writes it directly and classifyStatus overwrites it with
     * a level from 1 to 4, so whichever call runs last decides the value.
     */
    private int maxItems;
    private int rowCount;
    private int pageNumber;
    private int pageIndex;
    private int pageLimit;
    private int depth;
    private int modeFlag;
    private int retryCount;
    private boolean active;

    /**
     * Stores the reference as given; null is accepted and later returned by getContent.
     */
    public void setContent(String content) {
        long __t0 = System.currentTimeMillis();
        this.content = content;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * pageIndex and pageNumber are stored separately, and neither setter updates the other.
     */
    public void setPageIndex(int pageIndex) {
        long __t0 = System.currentTimeMillis();
        this.pageIndex = pageIndex;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Stores startTime only; both window methods subtract baseTime, not this value, so changing it
     * leaves their results unchanged.
     */
    public void setStartTime(long startTime) {
        long __t0 = System.currentTimeMillis();
        this.startTime = startTime;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setActive(boolean active) {
        long __t0 = System.currentTimeMillis();
        this.active = active;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setToken(String token) {
        long __t0 = System.currentTimeMillis();
        this.token = token;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getLabel() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.label;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public double getScale() {
        long __t0 = System.currentTimeMillis();
        double returnVal = this.scale;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setNextUrl(String nextUrl) {
        long __t0 = System.currentTimeMillis();
        this.nextUrl = nextUrl;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setFooter(String footer) {
        long __t0 = System.currentTimeMillis();
        this.footer = footer;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Changing baseTime shifts both window results. For example, raising it by 100 lowers
     * getDeadlineWindow by 100, and lowers getTimeoutWindow by 100 when a timeout is set.
     */
    public void setBaseTime(long baseTime) {
        long __t0 = System.currentTimeMillis();
        this.baseTime = baseTime;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getToken() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.token;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getLastError() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.lastError;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setTitle(String title) {
        long __t0 = System.currentTimeMillis();
        this.title = title;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getFooter() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.footer;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setDepth(int depth) {
        long __t0 = System.currentTimeMillis();
        this.depth = depth;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Returns whichever of setMaxItems or classifyStatus wrote last; for example, after
     * classifyStatus(503) it returns 1.
     */
    public int getMaxItems() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.maxItems;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public boolean isEnabled() {
        long __t0 = System.currentTimeMillis();
        boolean returnVal = this.enabled;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setSuffix(String suffix) {
        long __t0 = System.currentTimeMillis();
        this.suffix = suffix;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getSuffix() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.suffix;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * Replaces any level classifyStatus stored, and a later classifyStatus call replaces this
     * value in turn.
     */
    public void setMaxItems(int maxItems) {
        long __t0 = System.currentTimeMillis();
        this.maxItems = maxItems;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getSubtitle() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.subtitle;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public long getBaseTime() {
        long __t0 = System.currentTimeMillis();
        long returnVal = this.baseTime;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * No range check; zero or negative limits are stored as given.
     */
    public void setPageLimit(int pageLimit) {
        long __t0 = System.currentTimeMillis();
        this.pageLimit = pageLimit;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public int getPageIndex() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.pageIndex;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getTag() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.tag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getItemCount() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.itemCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setHeader(String header) {
        long __t0 = System.currentTimeMillis();
        this.header = header;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public int getPageNumber() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.pageNumber;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getRetryCount() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.retryCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * Passing null returns the flag to its unset third state.
     */
    public void setOptionalFlag(Boolean optionalFlag) {
        long __t0 = System.currentTimeMillis();
        this.optionalFlag = optionalFlag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Checks the argument in order against EMPTY_MARKER, then NOT_SET, then the general case, and
     * never reads the stored statusCode. For example, 404 yields "404".
     */
    public String formatStatus(int status) {
        long __t0 = System.currentTimeMillis();
        String returnVal;
        if (status == EMPTY_MARKER) {
            // For -2, the text is whatever StringDecoder.decode returns for an empty argument, not
            // the digits of the status.
            returnVal = StringDecoder.decode("");
        } else if (status == NOT_SET) {
            // Yields "-1", which is the same text the general branch would produce for this value.
            returnVal = String.valueOf(NOT_SET);
        } else {
            returnVal = String.valueOf(status);
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setPrefix(String prefix) {
        long __t0 = System.currentTimeMillis();
        this.prefix = prefix;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Returns timeout minus baseTime, or -1 when no timeout is set. For example, timeout 5000 with
     * baseTime 2000 gives 3000, while timeout 1500 with baseTime 2000 gives -500, so a set timeout
     * can also produce a negative result.
     */
    public long getTimeoutWindow() {
        long __t0 = System.currentTimeMillis();
        long returnVal;
        // The null check has to come first, because unboxing a null timeout in the subtraction
        // would throw NullPointerException.
        if (this.timeout != null) {
            // This is long arithmetic, so extreme values wrap on overflow instead of throwing.
            returnVal = this.timeout - this.baseTime;
        } else {
            returnVal = -1L;
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getContent() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.content;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setRowCount(int rowCount) {
        long __t0 = System.currentTimeMillis();
        this.rowCount = rowCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Returns 0 until setStatusCode or classifyStatus has stored a code.
     */
    public int getStatusCode() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.statusCode;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setScale(double scale) {
        long __t0 = System.currentTimeMillis();
        this.scale = scale;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Stores the status code and the level it falls into.
     */
    public void classifyStatus(int statusCode) {
        long __t0 = System.currentTimeMillis();
        // The code is stored through the public setter before the level is chosen, so statusCode
        // reflects the input in every branch.
        setStatusCode(statusCode);

        // 501 to 504, 506 and 507 map to level 1; 500, 505 and 509 map to 2. For example, 508 is
        // in neither list and is below 1000, so it gets 4, as do negative codes such as NOT_SET
        // and EMPTY_MARKER. No listed code reaches 1000, so the order of these checks does not
        // change any result.
        if (statusCode == 503 || statusCode == 501 || statusCode == 502 || statusCode == 504 || statusCode == 507
                || statusCode == 506) {
            // Each branch writes its level into maxItems, replacing any value an earlier
            // setMaxItems call stored.
            setMaxItems(BASE_LEVEL);
        } else if (statusCode == 500 || statusCode == 509 || statusCode == 505) {
            // For example, 500 ends here and stores 2.
            setMaxItems(MID_LEVEL);
        } else if (statusCode >= 1000) {
            // Codes of 1000 and above
            setMaxItems(HIGH_LEVEL);
        } else {
            // Any other code
            setMaxItems(MAX_LEVEL);
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * There is no bounds check and no increment method, so a caller counting retries reads
     * getRetryCount and writes back the new value.
     */
    public void setRetryCount(int retryCount) {
        long __t0 = System.currentTimeMillis();
        this.retryCount = retryCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Accepts null, which clears the stored error text.
     */
    public void setLastError(String lastError) {
        long __t0 = System.currentTimeMillis();
        this.lastError = lastError;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public double getRatio() {
        long __t0 = System.currentTimeMillis();
        double returnVal = this.ratio;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * Passing null makes getTimeoutWindow return -1; a non-null value is stored as given.
     */
    public void setTimeout(Long timeout) {
        long __t0 = System.currentTimeMillis();
        this.timeout = timeout;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public boolean isActive() {
        long __t0 = System.currentTimeMillis();
        boolean returnVal = this.active;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setTag(String tag) {
        long __t0 = System.currentTimeMillis();
        this.tag = tag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * getDeadlineWindow reads this together with baseTime; nothing checks that the deadline is
     * later than baseTime.
     */
    public void setDeadline(long deadline) {
        long __t0 = System.currentTimeMillis();
        this.deadline = deadline;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getNextToken() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.nextToken;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setModeFlag(int modeFlag) {
        long __t0 = System.currentTimeMillis();
        this.modeFlag = modeFlag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Returns deadline minus baseTime with no unset case, because both fields are primitives that
     * default to 0. For example, deadline 9000 with baseTime 4000 gives 5000, and with neither set
     * it gives 0. A deadline earlier than baseTime gives a negative result, and extreme values
     * wrap on long overflow.
     */
    public long getDeadlineWindow() {
        long __t0 = System.currentTimeMillis();
        long returnVal = this.deadline - this.baseTime;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setWeight(double weight) {
        long __t0 = System.currentTimeMillis();
        this.weight = weight;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setPreviousUrl(String previousUrl) {
        long __t0 = System.currentTimeMillis();
        this.previousUrl = previousUrl;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * while the flag is unset.
     */
    public Boolean getOptionalFlag() {
        long __t0 = System.currentTimeMillis();
        Boolean returnVal = this.optionalFlag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public long getStartTime() {
        long __t0 = System.currentTimeMillis();
        long returnVal = this.startTime;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getRowCount() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.rowCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getPreviousUrl() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.previousUrl;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getHeader() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.header;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public double getWeight() {
        long __t0 = System.currentTimeMillis();
        double returnVal = this.weight;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public String getNextUrl() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.nextUrl;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * Stores the code only; unlike classifyStatus, it leaves maxItems unchanged.
     */
    public void setStatusCode(int statusCode) {
        long __t0 = System.currentTimeMillis();
        this.statusCode = statusCode;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public long getDeadline() {
        long __t0 = System.currentTimeMillis();
        long returnVal = this.deadline;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * Returns the boxed value, which is null when no timeout is set; getTimeoutWindow is the
     * null-handled way to read it.
     */
    public Long getTimeout() {
        long __t0 = System.currentTimeMillis();
        Long returnVal = this.timeout;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setDescription(String description) {
        long __t0 = System.currentTimeMillis();
        this.description = description;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getTitle() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.title;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getPageLimit() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.pageLimit;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getDepth() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.depth;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public int getModeFlag() {
        long __t0 = System.currentTimeMillis();
        int returnVal = this.modeFlag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    /**
     * No range check; zero or negative page numbers are stored as given.
     */
    public void setPageNumber(int pageNumber) {
        long __t0 = System.currentTimeMillis();
        this.pageNumber = pageNumber;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public String getPrefix() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.prefix;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }

    public void setNextToken(String nextToken) {
        long __t0 = System.currentTimeMillis();
        this.nextToken = nextToken;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setSubtitle(String subtitle) {
        long __t0 = System.currentTimeMillis();
        this.subtitle = subtitle;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    public void setLabel(String label) {
        long __t0 = System.currentTimeMillis();
        this.label = label;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }
    
    /**
     * Stored independently of maxItems; nothing here keeps itemCount at or below that value.
     */
    public void setItemCount(int itemCount) {
        long __t0 = System.currentTimeMillis();
        this.itemCount = itemCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }
    
    /**
     * enabled and active are separate flags, and setting one leaves the other unchanged.
     */
    public void setEnabled(boolean enabled) {
        long __t0 = System.currentTimeMillis();
        this.enabled = enabled;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }
    
    public void setRatio(double ratio) {
        long __t0 = System.currentTimeMillis();
        this.ratio = ratio;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
    }

    /**
     * Returns null until setDescription has been called with a value.
     */
    public String getDescription() {
        long __t0 = System.currentTimeMillis();
        String returnVal = this.description;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1765423698647L) {
            System.out.println(__d + "");
        }
        return returnVal;
    }
}
