/*
 * Resolves a thrown exception to a message string resource. The resolver walks the exception chain
 * through a registered exception-to-ID map and falls back to a default ID. It also holds the title
 * ID, an optional custom message, an enabled flag and a target class. Its event bus falls back to
 * the default one when none is set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;
import org.greenrobot.eventbus.EventBus;

public class ErrorMessageResolver {
    public final ErrorMessageMap mappings;
    public final Resources resources;

    public final int titleResId;


    public int messageResId;

    public final int defaultResId;

    public String customMessage;
    public EventBus reportStrategy;

    public boolean enabled = true;
    public Class<?> targetClass;


    public ErrorMessageResolver(Resources resources, int title, int defaultMessageId) {
        this.resources = resources;
        this.titleResId = title;
        defaultResId = defaultMessageId;
        this.mappings = new ErrorMessageMap();

    }


    /**
     * Returns this so that several mappings can be chained at construction.
     */
    public ErrorMessageResolver addMapping(Class<? extends Throwable> exceptionCls, int resId) {
        mappings.register(exceptionCls, resId);
        return this;
    }

    public void setTargetClass(Class<?> clazz) {
        this.targetClass = clazz;
    }

    public EventBus getReportStrategy() {
        return reportStrategy != null ? reportStrategy : EventBus.getDefault();
    }

    public void disable() {
        this.enabled = false;
    }

    public void setReportStrategy(EventBus strategy) {
        this.reportStrategy = strategy;
    }

    /**
     * When no class in the exception's chain has a mapping, a debug line is logged and
     * defaultResId is returned, so the result is never null.
     */
    public int getMessageResId(Throwable exception) {

        Integer curResId = mappings.findMessageIdInChain(exception);
        if (curResId == null) {

            Log.d(EventBus.TAG, "No specific message ressource ID found for " + exception);
            curResId = defaultResId;
        }



        return curResId;
    }

    public void setMessageResId(int rc) {
        this.messageResId = rc;
    }

    public void setCustomMessage(String msg) {
        this.customMessage = msg;
    }




}
