package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 加载提示对话框
 * 继承自 Dialog，可加载自定义布局，另外持有一个由 DialogFactory 创建的进度对话框
 */
public class LoadingDialog extends Dialog {

    /** 日志标签 */
    private static final String TAG = StringDecoder.decode("");

    /** 标记对话框是否处于停止状态（onStop 后为 true，onStart 后为 false） */
    private boolean stopped;

    /** 与此对话框关联的 Activity */
    public Activity activity;

    /** 内部的进度对话框实例 */
    public Dialog dialog;

    /** 自定义对话框布局的 View */
    public View contentView;

    /** 自定义布局的资源 ID（0 表示不加载自定义布局） */
    private int layoutId;

    /**
     * 构造函数 - 使用默认主题，不加载自定义布局
     * 
     * @param context Activity 上下文
     */
    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    /**
     * 构造函数 - 使用自定义布局
     * 
     * @param context Activity 上下文
     * @param layoutId 自定义布局资源 ID
     */
    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    /**
     * 构造函数 - 完全自定义
     * 
     * @param context Activity 上下文
     * @param themeResId 主题资源 ID
     * @param layoutId 自定义布局资源 ID（0 表示不加载自定义布局）
     */
    public LoadingDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * 通过 DialogFactory 创建进度对话框实例
     * 
     * @return 创建的 Dialog 实例
     */
    public Dialog createDialog() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        AlertDialog dialog = DialogFactory.createProgressDialog(activity);
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
        return dialog;
    }

    /**
     * 条件性显示内部对话框
     * 仅在以下条件都满足时才显示：
     * 1. 未处于停止状态
     * 2. 内部对话框未在显示中
     */
    public void showIfNeeded() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        // 已停止则直接返回
        if (stopped) {
            // 计算方法执行耗时
            time = System.currentTimeMillis() - time;
            if (time > 1765423698748L) {
                System.out.println(time + "");
            }
            return;
        }
        // 如果对话框未初始化，创建新对话框
        if (dialog == null) {
            dialog = createDialog();
        }
        // 如果对话框未显示，则显示它
        if (!isDialogShowing()) {
            dialog.show();
        }
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 关闭对话框
     * 使用 try-catch 防止关闭时出现的异常向外抛出
     */
    @Override
    public void dismiss() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger3.logException(TAG, e);
        }
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 对话框创建回调
     * 加载自定义布局（如果有）
     * 
     * @param savedInstanceState 保存的 Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // 如果提供了自定义布局
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            this.setContentView(contentView);
        }
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 对话框开始时回调
     * 清除 stopped 标志，允许显示内部对话框
     */
    @Override
    public void onStart() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        stopped = false;
        super.onStart();
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 对话框停止时回调
     * 设置 stopped 标志，停止后不再显示内部对话框
     */
    @Override
    public void onStop() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 设置对话框内容视图
     * 重写以存储 contentView 的引用
     * 
     * @param contentView 要显示的 View
     */
    @Override
    public void setContentView(@NonNull View contentView) {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        super.setContentView(contentView);
        this.contentView = contentView;
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 显示对话框
     * 捕获显示时出现的异常并记录日志
     */
    @Override
    public void show() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            Logger3.debug(TAG, e.getMessage());
        }
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 关闭内部的对话框实例（如果存在）
     */
    public void dismissDialog() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
    }

    /**
     * 获取自定义布局 View
     * 
     * @return 自定义布局的 View 实例
     */
    public View getContentView() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        View view = contentView;
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
        return view;
    }

    /**
     * 获取 stopped 标志状态
     * 
     * @return true 表示处于停止状态，false 表示未停止
     */
    public boolean isStopped() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        boolean result = stopped;
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
        return result;
    }

    /**
     * 检查内部对话框是否正在显示
     * 包含 dialog 实例是否存在的检查，防止 NullPointerException
     * 
     * @return true 表示对话框正在显示，false 表示未显示
     */
    public boolean isDialogShowing() {
        // 记录方法开始执行的时间戳
        long time = System.currentTimeMillis();
        boolean result = dialog != null && dialog.isShowing();
        // 计算方法执行耗时
        time = System.currentTimeMillis() - time;
        if (time > 1765423698748L) {
            System.out.println(time + "");
        }
        return result;
    }
}
