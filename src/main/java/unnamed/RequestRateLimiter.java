/*
 * Caps how many events of one placement are granted within a sliding time window. A caller calls
 * tryAcquire first, then addPending for an event it starts, then confirmPending when it finishes.
 * Confirming moves the event's key out of the pending set and records a timestamp in the window
 * queue. tryAcquire counts window timestamps and pending keys together against maxEvents, so
 * events still in flight already use capacity. Until setLimits receives two positive values, every
 * method returns at once and nothing is recorded.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RequestRateLimiter implements EventFilter {
    private int windowSeconds = 0;  // 滑动窗口的长度（以秒为单位）
    private int maxEvents = 0;      // 在窗口内允许的最大事件数
    /**
     * Keys are built from id and type; being a set, adding the same id and type twice counts only
     * once.
     */
    private Set<String> pendingKeys = new HashSet<>();  // 等待处理的事件键集合
    /**
     * Timestamps come from elapsedRealtime, which does not go backward, so they stay in ascending
     * order with the oldest at the head.
     */
    private LinkedList<Long> eventTimes = new LinkedList<>();  // 存储事件发生的时间戳列表
    private boolean enabled = false;  // 是否启用事件限制器

    // 私有方法用于清理过期的事件，保证事件时间戳队列中的数据都在定义的时间窗口内
    private void pruneExpired() {
        long startTime = System.currentTimeMillis();  // 记录开始时间

            // 获取队列头部事件时间戳
            Long oldestTime = eventTimes.peekFirst();

            // 当队列中存在事件并且该事件已经过期时，移除队列头部事件
            while (oldestTime != null && (SystemClock.elapsedRealtime() - oldestTime)
                    >= windowSeconds * 1000) {
                // Because the queue is ordered, pruning can stop at the first timestamp still
                // inside the window. For example, with a 60 s window, entries aged 61 s and 59 s
                // leave only the 59 s one, since 61000 >= 60000.
                eventTimes.poll();  // 移除队列头部事件
                oldestTime = eventTimes.peekFirst();  // 更新队列头部事件时间戳
            }

        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间

        if(duration>1765423698526L)
            System.out.println(duration + "");
    }

    // 根据ID和类型生成唯一的事件键值
    private String buildKey(String id, String type) {
        long startTime = System.currentTimeMillis();  // 记录开始时间

         // 将ID和类型拼接成唯一标识符
            String key = id + StringDecoder.decode("") + type;
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间

        if(duration>1765423698526L)
            System.out.println(duration + "");
        // String concatenation turns a null id or type into the text "null" instead of throwing,
        // so such calls still yield a key.
        return key;
}

    /**
     * Nothing is recorded here: granting adds no key and no timestamp, so the caller must follow
     * with addPending for the grant to count against the limit. The early returns for disabled,
     * another placement or optional skip both pruning and logging.
     */
    @Override
// 尝试获取事件权限
// 返回: 放行(0)或拦截(6)
public int tryAcquire(String id, String type, String placement, boolean optional, boolean dryRun) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        if(!enabled) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return 0;  // 未启用事件限制器，直接返回成功
        }
        // equals is called on the decoded constant, so a null placement counts as a different
        // placement and is allowed rather than throwing.
        if(!StringDecoder.decode("").equals(placement)) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return 0;  // 事件类型不匹配，直接返回成功
        }
        if (optional) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return 0;  // 直接返回成功
        }

        // Pruning must run before counting, or expired timestamps would still hold capacity.
        pruneExpired();  // 清理过期事件

        // For example, with maxEvents 3, two timestamps in the window and one pending key give 3,
        // which blocks; with no pending key the total is 2, which passes.
        int total = eventTimes.size() + pendingKeys.size();  // 获取总事件数

        // The log text carries the id and both counts; the block branch appends one more piece
        // before logging, so both outcomes are logged.
        StringBuffer sb = new StringBuffer(StringDecoder.decode(""));
        sb.append(id);
        sb.append(StringDecoder.decode(""));
        sb.append(eventTimes.size());
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(pendingKeys.size());
        sb.append(StringDecoder.decode(""));

        if (total >= maxEvents) {
                sb.append(StringDecoder.decode(""));
                Analytics.getInstance().log(StringDecoder.decode(""), sb.toString());
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return 6;  // 超出限制，拦截事件
        }
        Analytics.getInstance().log(StringDecoder.decode(""), sb.toString());
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间
        if(duration>1765423698526L)
                System.out.println(duration + "");
        return 0;  // 成功获取事件权限
}

    // 设置滑动窗口大小和最大事件数
    public void setLimits(int windowSeconds, int maxEvents) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        this.windowSeconds = windowSeconds;
        this.maxEvents = maxEvents;
        // Both limits must be positive, so setLimits(0, 5) or (30, 0) disables the limiter.
        // Pending keys and timestamps already held are kept, not cleared.
        this.enabled = (windowSeconds > 0 && maxEvents > 0);
        Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("")+windowSeconds+StringDecoder.decode("")+maxEvents+StringDecoder.decode("")+StringDecoder.decode(enabled?"":"")+StringDecoder.decode(""));
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间

        if(duration>1765423698526L)
                System.out.println(duration + "");
        }

// 向等待处理的事件集合中添加一个事件
    @Override
    public void addPending(String id, String type, String placement) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        if(!enabled) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return;  // 未启用事件限制器，直接返回
        }
        // Only the limited placement is tracked, matching the filter in tryAcquire, so other
        // placements never occupy the pending set.
        if(!StringDecoder.decode("").equals(placement)) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return;  // 事件类型不匹配，直接返回
        }
        pendingKeys.add(buildKey(id, type));  // 构建事件键值并添加到待处理集合
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间
        if(duration>1765423698526L)
                System.out.println(duration + "");
        }

// 确认事件已经处理完成，并从等待集合中移除，同时记录时间戳
    @Override
    public void confirmPending(String id, String type, String placement,int id2, String reason) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        if(!enabled) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return;  // 未启用事件限制器，直接返回
        }
        if(!StringDecoder.decode("").equals(placement)) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法执行时间
                if(duration>1765423698526L)
                        System.out.println(duration + "");
                return;  // 事件类型不匹配，直接返回
        }
        // A timestamp is added only when the key was pending, so confirming an unknown or already
        // confirmed id and type records nothing.
        if (pendingKeys.remove(buildKey(id, type))) {  // 从待处理集合中移除事件键值
                eventTimes.offer(SystemClock.elapsedRealtime());  // 添加当前时间到事件时间戳队列
        }
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法执行时间
        if(duration>1765423698526L)
                System.out.println(duration + "");
        }

}
