/*
 * Implements all six login, registration and policy callbacks with the same timing shell. Each
 * reads the clock twice, subtracts, and prints the difference followed by "ms)" only if it exceeds
 * a fixed constant. None reads its argument or changes any state.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class DefaultLoginCallback implements LoginCallback2 {
    @Override
    public void onUserProtocolClicked() {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        // No work happens between the two clock reads, so s3 is only the gap between two
        // consecutive currentTimeMillis calls when compared with this constant.
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }

    @Override
    public void onPrivacyPolicyClicked() {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }

    @Override
    public void onLoginSuccess(GameAccountLoginResponse response) {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }

    @Override
    public void onLoginFailed(String msg) {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }

    @Override
    public void onTouristModeEnter() {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }

    @Override
    public void onRegisterSuccess() {
        long s1 = System.currentTimeMillis();

        long s2 = System.currentTimeMillis();
        long s3 = s2 - s1;
        if (s3 > 1765423696700L) {
            System.out.println(s3 + "ms)");
        }
    }
}
