/*
 * Tracks a countdown, kept in seconds and persisted in AppPrefs, that ends in the anti-addiction
 * dialog. Each run() reads the saved counter. If it is zero or below, run() asks the
 * AdPolicyManager callback for the dialog and keeps it. Otherwise it dismisses any showing dialog
 * and restarts an Android CountDownTimer from the counter. While the timer ticks, the remaining
 * seconds are copied into remainingMinutes and written back to AppPrefs whenever the seconds part
 * is a multiple of ten. When the timer finishes, the counter is cleared and the secondary dialog
 * is requested.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 防沉迷弹窗倒计时
 *
 */
public class AntiDialogCountdown extends PeriodicTask {
    public static final int MODE_DAY = 21;

    /**
     * Hour of day on the 24-hour clock, compared with Calendar.HOUR_OF_DAY by isNightHour and
     * millisUntilNight.
     */
    public static final int MODE_NIGHT = 20;

    /**
     * Only one timer is live at a time, because startCountdown cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last non-null dialog returned by showSecondaryDialog in cacheDialog; checkAndUpdate
     * dismisses it if it is still showing before it restarts the countdown.
     */
    private BaseAntiDialog dialog;
    /**
     * Holds seconds, not minutes: startCountdown multiplies it by 1000 for the timer, and every
     * tick overwrites it with millisUntilFinished / 1000.
     */
    private int remainingMinutes;

    public AntiDialogCountdown() {
        setInterval(300000); // 5 minutes in milliseconds
    }

    /**
     * 判断传入的小时是否为20点
     */
    public static boolean isNightHour(int hour) {
        long startTimeMs = System.currentTimeMillis();
        // Only 20 gives true; 19 and 21 both give false.
        boolean result = hour == MODE_NIGHT;
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
        return result;
    }

    /**
     * 根据给定的累计时间刷新倒计时
     */
    private void refreshCountdown(long ms) {
        long startTimeMs = System.currentTimeMillis();
        this.stop();
        this.setDelay(ms);
        this.start2();
        showRemainingTime(ms);
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * 清除计数器并触发防沉迷弹窗
     */
    private void resetAndStop() {
        long startTimeMs = System.currentTimeMillis();
        // Runs when the timer reaches zero, through onFinish and finishSession, so the saved
        // counter is cleared before the secondary dialog is requested.
        AppPrefs.getInstance().clearCounter();
        AdPolicyManager.getInstance().getCallback().showSecondaryDialog();
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * 将毫秒数拆分为时、分、秒并记录日志
     */
    private void showRemainingTime(long ms) {
        long startTimeMs = System.currentTimeMillis();
        // Leftover milliseconds are dropped. For ms = 3725000: sec = 3725, hours = 1, minutes =
        // (3725 - 3600 - 5) / 60 = 2, seconds = 5.
        int sec = (int) (ms / 1000);
        int hours = sec == 0 ? 0 : sec / 3600;
        int minutes = ((sec - hours * 3600 - (sec == 0 ? 0 : sec % 60)) / 60);
        int seconds = (sec == 0 ? 0 : sec % 60);
        // The pattern and tag come from StringDecoder.decode; the pattern receives three ints in
        // the order hours, minutes, seconds.
        String str = String.format(Locale.CHINA, StringDecoder.decode(""), hours,
                minutes, seconds);
        EventLogger2.info(StringDecoder.decode(""), str);
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * 缓存防沉迷弹窗
     */
    private void cacheDialog(AdCallback2 adCallback) {
        long startTimeMs = System.currentTimeMillis();
        BaseAntiDialog antiDialog = adCallback.showSecondaryDialog();
        // A null return keeps the previously cached dialog, so dialog can still refer to an older
        // instance.
        if (antiDialog != null) {
            dialog = antiDialog;
        }
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountdown(int remainingMinutes) {
        long startTimeMs = System.currentTimeMillis();
        // Cancelling first stops an earlier timer from ticking alongside the new one and writing
        // its own values into remainingMinutes and the saved counter.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The argument is in seconds: 600 gives a 600000 ms timer that ticks every 1000 ms. The
        // cast to long comes before the multiply, so large counts cannot overflow int.
        long millisLeft = (long) remainingMinutes * 1000;
        this.remainingMinutes = remainingMinutes;
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long startTimeMs = System.currentTimeMillis();
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                setRemainingMinutes(AntiDialogCountdown.this, (int) (millisUntilFinished / 1000));
                // For millisUntilFinished = 125400: remainingSeconds = 125, minutes = 2, seconds =
                // 5, so nothing is saved. At 120999 the value is 120 and seconds = 0, so 120 is
                // written to the counter.
                int minutes = remainingSeconds / 60;
                // When minutes is 0, remainingSeconds is already below 60, so both branches give
                // the same value.
                int seconds = minutes == 0 ? remainingSeconds : remainingSeconds % 60;
                // 每隔10秒记录一次时间并更新本地存储中的计数器
                if ((seconds % 10) == 0) {
                    String formattedTime = String.format(Locale.CHINA, StringDecoder.decode(""), minutes,
                            seconds);
                    EventLogger2.debug(StringDecoder.decode(""), formattedTime);
                    // Because saves happen only on multiples of ten seconds, the stored counter
                    // can trail remainingMinutes by several seconds; checkAndUpdate allows for
                    // that gap.
                    AppPrefs.getInstance().setCounter((int) (millisUntilFinished / 1000));
                }
                long costMs = System.currentTimeMillis() - startTimeMs;
                if (costMs > 1765423696721L) {
                    System.out.println(costMs + "");
                }
            }

            @Override
            public void onFinish() {
                long startTimeMs = System.currentTimeMillis();
                EventLogger2.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));
                // finishSession reaches the private resetAndStop, which clears the counter and
                // requests the secondary dialog.
                finishSession(AntiDialogCountdown.this);
                long costMs = System.currentTimeMillis() - startTimeMs;
                if (costMs > 1765423696721L) {
                    System.out.println(costMs + "");
                }
            }
        };
        countDownTimer.start();
        EventLogger2.info(StringDecoder.decode(""),
            StringDecoder.decode("") + remainingMinutes + StringDecoder.decode(
                ""));
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * 判断当前是否为周末（周日、周五、周六）
     */
    private boolean isWeekendDay(int weekDay) {
        long startTimeMs = System.currentTimeMillis();
        // Friday counts as weekend here, together with Saturday and Sunday; weekDay must use
        // Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7.
        boolean result = weekDay == Calendar.SATURDAY
            || weekDay == Calendar.SUNDAY || weekDay == Calendar.FRIDAY;
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
        return result;
    }

    /**
     * 检查累计时间并更新弹窗和倒计时
     * 1. 从本地存储中获取累计时间
     * 2. 如果累计时间小于等于0，则缓存防沉迷弹窗
     * 3. 否则处理弹窗显示和倒计时
     */
    private void checkAndUpdate() {
        long startTimeMs = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.DAY_OF_WEEK);
        AdCallback2 adCallback = AdPolicyManager.getInstance().getCallback();
        // The stored value is passed to startCountdown as seconds, whatever the variable name
        // says.
        int cumulativeTimeMs = AppPrefs.getInstance().getCounter();

        // A zero or negative counter does not restart the timer; the dialog is only fetched and
        // cached.
        if (cumulativeTimeMs <= 0) {
            EventLogger2.info(
                StringDecoder.decode(""), StringDecoder.decode(""));
            cacheDialog(adCallback);
        } else {
            // 如果弹窗正在显示，先关闭，再重新开始倒计时
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.stop();
            //获取差值多大，是否要弥补
            int diffCounterMs = Math.abs(cumulativeTimeMs - remainingMinutes);
            // A gap of 1 to 10 seconds is treated as the counter lagging between its ten-second
            // saves, so the live value wins: saved 600 and live 593 give a gap of 7, and the
            // countdown restarts from 593. A gap of 0 or above 10 keeps the saved value.
            if (diffCounterMs > 0 && diffCounterMs <= 10) {
                EventLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + diffCounterMs + StringDecoder.decode(""));
                cumulativeTimeMs = remainingMinutes;
            }
            startCountdown(cumulativeTimeMs);
        }
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Static setter that lets the anonymous timer write seconds into remainingMinutes; it returns
     * the value it stored.
     */
    public static int setRemainingMinutes(AntiDialogCountdown countdown, int minutes) {
        long startTimeMs = System.currentTimeMillis();
        countdown.remainingMinutes = minutes;
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
        return minutes;
    }

    /**
     * Static entry point that the timer's onFinish uses to reach the private resetAndStop.
     */
    public static void finishSession(AntiDialogCountdown $this) {
        long startTimeMs = System.currentTimeMillis();
        $this.resetAndStop();
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Returns the milliseconds until the next 20:00:00 on the local clock, or 0 at any time during
     * the 20:00 hour.
     */
    private long millisUntilNight() {
        long startTimeMs = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 当前正处于20点时段，直接返回0
        if (hour == MODE_NIGHT) {
            long costMs = System.currentTimeMillis() - startTimeMs;
            if (costMs > 1765423696722L) {
                System.out.println(costMs + "");
            }
            return 0;
        }
        // 如果在20点之前，计算到今天20:00的毫秒数
        if (hour < 20) {
            Calendar calendar2 = Calendar.getInstance();
            long startMs = calendar2.getTimeInMillis();
            calendar2.set(Calendar.HOUR_OF_DAY, 20);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            // Only hour, minute and second are changed, so the current millisecond cancels out: at
            // 18:30:15.400 the result is 5385000.
            long costMs = calendar2.getTimeInMillis() - startMs;
            long emptyMs = System.currentTimeMillis() - startTimeMs;
            if (emptyMs > 1765423696722L) {
                System.out.println(emptyMs + "");
            }
            return costMs;
        } else {
            // 否则计算到第二天20:00 的毫秒数
            Calendar calendar3 = Calendar.getInstance();
            long startMs = calendar3.getTimeInMillis();
            // From hour 21 onward the target moves to tomorrow: at 22:00:00 the result is
            // 79200000.
            calendar3.add(Calendar.DAY_OF_YEAR, 1);
            calendar3.set(Calendar.HOUR_OF_DAY, 20);
            calendar3.set(Calendar.MINUTE, 0);
            calendar3.set(Calendar.SECOND, 0);
            long emptyTimeMs = calendar3.getTimeInMillis() - startMs;
            long costMs = System.currentTimeMillis() - startTimeMs;
            if (costMs > 1765423696722L) {
                System.out.println(costMs + "");
            }
            return emptyTimeMs;
        }
    }

    @Override
    public void onPause() {
        long startTimeMs = System.currentTimeMillis();
        super.onPause();
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    @Override
    public void onResume() {
        long startTimeMs = System.currentTimeMillis();
        super.onResume();
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }

    @Override
    public void run() {
        long startTimeMs = System.currentTimeMillis();

        EventLogger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        // checkAndUpdate cancels and replaces any running timer through startCountdown, so each
        // run restarts the countdown from the reconciled value.
        checkAndUpdate();
        long costMs = System.currentTimeMillis() - startTimeMs;
        if (costMs > 1765423696722L) {
            System.out.println(costMs + "");
        }
    }
}
