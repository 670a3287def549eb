/*
 * Deletes old entries from one log directory. deleteOldLogs sorts the entry names, sets today's
 * yyyyMMdd.log aside when it sorts last, and passes the path of the newest remaining entry,
 * wrapped in JSON, to the LogFilter. Every entry before that one is deleted, and that one is
 * deleted too when the filter accepts. cleanup runs this on the calling thread, while start4
 * passes the instance to a CleanupTask2 on a new thread; synchronized keeps runs on one instance
 * from overlapping.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class LogCleaner {
    // 用于清理日志的文件夹对象
    private File logDir = null;
    // 接收最新日志信息的处理器，返回 false 时保留该日志文件
    private LogFilter filter = null;

    public LogCleaner(String path, LogFilter logFilter) {
        this.logDir = new File(path);

        this.filter = logFilter;
    }

    /**
     * Produces {"type":"id","error":path}; if put throws, the filter receives an empty string.
     */
    private static String buildErrorJson(final String message) {
        final JSONObject wrapper = new JSONObject();

        try {
            wrapper.put("type", "id");
            wrapper.put("error", message);
        } catch (Exception e) {
            return "";
        }

        return wrapper.toString();
    }

    // 执行
    public static void cleanup(LogCleaner query4) {
        query4.deleteOldLogs();
    }

    //删除日志文件函数
    private synchronized void deleteOldLogs() {
        // 已被初始化则处理，若未被初始化则不处理
        if (this.logDir == null) {
            return;
        }

        // 日志根目录不存在、不是目录或为空时不做处理
        if (!this.logDir.exists() || !this.logDir.isDirectory() || this.logDir.list().length == 0) {
            return;
        }

        // 存放文件名的列表
        List<String> dirList = new ArrayList<>();
        // 获取日志根目录下的文件和文件夹名称
        String[] filenames = this.logDir.list();
        // 改为List<String>，方便排序
        for(String name : filenames)
        {
            dirList.add(name);
        }
        // 排序所有子项名称列表
        Collections.sort(dirList);

        // 获取排序后列表中最后一个，最后一个为最新的日志文件
        String lastFileName = dirList.get(dirList.size() - 1);
        // 待删除的日志文件数量
        int fileCount = dirList.size();
        // 当前日期，格式为yyyyMMdd
        String currDate = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        currDate += ".log";

        // 最后一个文件是今天的日志时保留它
        if (lastFileName.equals(currDate)){
            // 只有今天的日志时不做任何删除处理
            if (dirList.size() < 2){
                return;
            }
            // 取倒数第二个作为最新的已完成日志
            lastFileName = dirList.get(dirList.size() - 2);
            fileCount--;
        }

        // 将最新的已完成日志交给处理器
        {
            String path = PathUtils.join(this.logDir.getAbsolutePath(), lastFileName);
            String msg = buildErrorJson(path);

            // 处理器未接受时保留该日志，不删除
            if (!this.filter.accept(msg)){
                fileCount--;
            }
        }

        // 删除排在前面的日志文件
        for (int i = 0; i < fileCount; i++){
            // 获取当前日志文件名
            String logPath = dirList.get(i);

            // 删除日志文件
            new File(this.logDir, logPath).delete();
        }
    }

    /**
     * Returns as soon as the thread is started, without waiting for it.
     */
    public final void start4() {
        Thread thread = new Thread(new CleanupTask2(this));
        thread.start();
    }

}
