/*
 * Shows a one-line progress indicator on an output stream. start sets the message and schedules
 * the first frame. Each tick redraws the line with a spinner character once 500 ms have passed,
 * and printStatus replaces the line with a final status and ends it. Each write begins with a
 * carriage return so it overwrites the previous one in place. Call start before tick, because
 * drawing reads the message that start sets.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * 控制台旋转状态显示器。在行末渲染慢速 ASCII 旋转动画，避免高频刷新。
 */
public class ConsoleSpinner {

    private static final char[] spinnerFrames = new char[]{'-', '\\', '|', '/'};
    private static final long frameIntervalMillis = 500L; // 每 500ms 换一帧
    private final OutputStream output;
    private boolean writable;
    private long nextFrameTime;
    private int frameIndex;
    /**
     * Set once any frame has been written; until then printStatus writes nothing.
     */
    private boolean lineDirty;
    private String message;

    public ConsoleSpinner(OutputStream output) {
        this.output = output;
        this.writable = true;
    }

    /**
     * 绘制当前帧
     * @param now 当前时间戳（毫秒）
     */
    private void drawFrame(long now) {
        StringBuilder line = new StringBuilder(message.length() + 16)
                .append('\r').append(message)
                .append("... (").append(spinnerFrames[frameIndex]).append(")  ");
        lineDirty = true;
        write(line.toString());
        nextFrameTime = now + frameIntervalMillis;
    }

    /**
     * 写入输出流
     * @param text 写入文本
     */
    private void write(String text) {
        // After the first IOException, all later output from this spinner is dropped silently.
        if (!writable) return;
        try {
            output.write(text.getBytes(StandardCharsets.UTF_8));
            output.flush();
        } catch (IOException e) {
            // 标记输出已不可写，避免反复抛异常
            writable = false;
        }
    }

    /**
     * 旋转器启动
     * @param text 渲染文本
     * @param period 首帧延迟
     * @param unit 时间单位
     */
    public void start(String text, long period, TimeUnit unit) {
        this.message = text;
        this.frameIndex = 0;
        this.lineDirty = false;
        long now = System.currentTimeMillis(); // 统一使用毫秒时间戳
        // 指定延迟后再绘制首帧，否则立即绘制
        if (period > 0) {
            // With a positive delay nothing is drawn now. If printStatus runs before the first
            // tick past the delay, it writes nothing.
            nextFrameTime = now + unit.toMillis(period);
        } else {
            drawFrame(now);
        }
    }

    /**
     * 输出最终状态（仅在已绘制过帧时）
     * @param status 状态文本
     */
    public void printStatus(String status) {
        if (!lineDirty) {
            return;
        }
        String newLine = new StringBuilder(String.valueOf('\r')).append(message)
                .append("... ").append(status).append('\n')
                .toString();
        write(newLine);
    }

    public void tick() {
        long now = System.currentTimeMillis();
        if (now < nextFrameTime) {
            return;
        }
        drawFrame(now);
        // Advances after drawing and wraps through the four frames, so index 3 goes back to 0.
        frameIndex = (frameIndex + 1) % spinnerFrames.length;
    }
}
