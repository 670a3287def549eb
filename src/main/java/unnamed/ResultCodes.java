/*
 * Integer status codes grouped into nested interfaces; several constants are computed from
 * CODE_PENDING, CODE_SKIP, CODE_FILL or CODE_INIT rather than written directly, and each computed
 * value matches the number in its name.
 */
package unnamed;

/**
 * 状态结果码
 */
public interface ResultCodes {
    // 无状态
    int CODE_NONE = 0;
    int CODE_PENDING = 51;
    int CODE_TIMEOUT = 55;
    
    interface StateCodes {
        int CODE_INIT = 5;
        int CODE_FILL = 6;
        int CODE_REQUEST = 7;
        int CODE_ERROR = 8;
        int CODE_EXPIRED = 9;
        int CODE_CLICK = 16;
        int CODE_REWARD = 17;
        int CODE_VIEW = 18;
        int CODE_DONE = 19;
        int CODE_LOAD = 20;
        int CODE_SHOW = 25;
        int CODE_PLAY = 26;
        int CODE_CLOSE = 33;
        int CODE_SKIP = 50;
    }

    interface ExtendedCodes {
        /**
         * These fill the values between CODE_PENDING (51) and CODE_TIMEOUT (55): 52, 53 and 54.
         */
        int CODE_LOADING = CODE_PENDING + 1;
        int CODE_53 = CODE_PENDING + 2;
        int CODE_RETRY = CODE_PENDING + 3;
    }

    interface MoreCodes {
        int CODE_COMMON1 = 1;
        int CODE_COMMON2 = 2;
        int CODE_COMMON3 = 3;
        int CODE_COMMON4 = 4;
        int CODE_COMMON10 = 10;
        int CODE_COMMON11 = 11;
        int CODE_COMMON13 = 13;
        int CODE_COMMON14 = 14;
        int CODE_COMMON15 = 15;
        /**
         * With CODE_SKIP at 50, this gives 50 - 29 = 21; the following entries continue 22, 23 and
         * 24.
         */
        int CODE_21 = StateCodes.CODE_SKIP - 29;
        int CODE_22 = StateCodes.CODE_SKIP - 28;
        int CODE_23 = StateCodes.CODE_SKIP - 27;
        int CODE_24 = StateCodes.CODE_SKIP - 26;
        /**
         * 50 - 16 = 34, and the run continues one by one up to 45 at 50 - 5.
         */
        int CODE_34 = StateCodes.CODE_SKIP - 16;
        int CODE_35 = StateCodes.CODE_SKIP - 15;
        int CODE_36 = StateCodes.CODE_SKIP - 14;
        int CODE_37 = StateCodes.CODE_SKIP - 13;
        int CODE_38 = StateCodes.CODE_SKIP - 12;
        int CODE_39 = StateCodes.CODE_SKIP - 11;
        int CODE_40 = StateCodes.CODE_SKIP - 10;
        int CODE_41 = StateCodes.CODE_SKIP - 9;
        int CODE_42 = StateCodes.CODE_SKIP - 8;
        int CODE_43 = StateCodes.CODE_SKIP - 7;
        int CODE_44 = StateCodes.CODE_SKIP - 6;
        int CODE_45 = StateCodes.CODE_SKIP - 5;
        /**
         * CODE_FILL is 6, so 6 + 40 = 46, then 47 and 48.
         */
        int CODE_46 = StateCodes.CODE_FILL + 40;
        int CODE_47 = StateCodes.CODE_FILL + 41;
        int CODE_48 = StateCodes.CODE_FILL + 42;
        /**
         * CODE_INIT is 5, so 5 + 44 = 49, just below CODE_SKIP.
         */
        int CODE_49 = StateCodes.CODE_INIT + 44;
        /**
         * 50 + 6 = 56 and 50 + 7 = 57, placed after CODE_TIMEOUT (55).
         */
        int CODE_56 = StateCodes.CODE_SKIP + 6;
        int CODE_57 = StateCodes.CODE_SKIP + 7;
    }

}
