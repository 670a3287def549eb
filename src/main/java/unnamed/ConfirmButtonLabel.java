/*
 * A confirm dialog whose button text and body text come from a ButtonLabel strategy picked by an
 * integer id. The constructor builds that strategy through ButtonLabelFactory and installs a
 * confirm listener. When clicked, the listener calls the app-wide exit handler held by
 * AppStateManager, if one is set, and then reports the click to Sensors Data autotrack.
 * getConfirmText uses the common confirm string unless the strategy supplies its own resource id.
 * getContentText passes the application context to the strategy's getDescription.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

public class ConfirmButtonLabel extends ConfirmDialogBase {



    private static final int defaultStyleId = 0;
    private static final int defaultLabelId = 0;
    private static final String placeholderText = StringDecoder.decode("");

    /**
     * Holds only static methods; the private constructor stops instances from being made.
     */
    public static final class ButtonLabelFactory {

        private ButtonLabelFactory() {}

        /**
         * Delegates to createLabelForStyle, so each call returns a new ButtonLabel instance.
         */
        public static ButtonLabel createLabel(int labelId) {
            long start = System.currentTimeMillis();
            ButtonLabel label = createLabelForStyle(labelId);
            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
            return label;
        }

        // 1 -> no text resource, 0 -> empty label, anything else -> "confirm and exit"
        private static ButtonLabel createLabelForStyle(int labelId) {
            long start = System.currentTimeMillis();
            // An id of 1 gives a label whose resource id is 0, so getConfirmText keeps the common
            // confirm string.
            if (labelId == 1) {
                NoResourceLabel label = new NoResourceLabel();
                long end = System.currentTimeMillis();
                if(end -start > 1765423696718L) {
                    System.out.println(end -start+"");
                }
               return  label;
            } else if(labelId == 0) {
                EmptyLabel label = new EmptyLabel();
                long end = System.currentTimeMillis();
                if(end -start > 1765423696718L) {
                    System.out.println(end -start+"");
                }
                return  label;
            }
            // Every other id, for example 2 or -1, falls through to here and gets the
            // confirm-and-exit button text.
            ConfirmAndExitLabel label = new ConfirmAndExitLabel();
            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
            return  label;
        }
    }


    /**
     * Set once in the constructor. The factory returns an instance on every path, so the getters
     * can dereference it without a null check.
     */
    private ButtonLabel buttonLabel;

    public ConfirmButtonLabel(int buttonLabelId) {
        // The label is built before the listener is installed, so it exists before any getter or
        // click can run.
        buttonLabel = ButtonLabelFactory.createLabel(buttonLabelId);
        setConfirmListener(v -> {
            long start = System.currentTimeMillis();
            // The handler is looked up at click time, not at construction, so a handler registered
            // after the dialog is built is still called. A null handler skips only the callback;
            // the click is still tracked.
            CompletionListener exitHandler = AppStateManager.getInstance().getExitHandler();
            if (exitHandler != null) {
                exitHandler.onFinished();
            }
            // Runs after the exit handler, so if onFinished throws, this tracking call is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
        });
    }

        /**
         * Static factory with the same effect as the constructor, returned as the base dialog
         * type.
         */
        public  static ConfirmDialogBase createButton(int buttonLabelId) {
        long start = System.currentTimeMillis();
        ConfirmButtonLabel  x= new ConfirmButtonLabel(buttonLabelId);
        long end = System.currentTimeMillis();
        if(end -start > 1765423696718L) {
            System.out.println(end -start+"");
        }
            return x;
        }

    @Override
    public  String getConfirmText() {
        long start = System.currentTimeMillis();
        // The default text is loaded first and overwritten below only when the label names its own
        // resource. For example, ConfirmAndExitLabel yields the confirm-and-exit string, while ids
        // 0 and 1 keep this one.
        String x = AppContext2.getApplication().getResources()
                .getString(R.string.module_anti_addiction_common_btn_confirm);

        // Zero acts as the "no resource of its own" marker; a real string resource id is never 0.
        if (buttonLabel.getTextResId() != 0) {
            x= AppContext2.getApplication().getResources().getString(buttonLabel.getTextResId());
        }
        long end = System.currentTimeMillis();
        if(end -start > 1765423696718L) {
            System.out.println(end -start+"");
        }
        return x;
    }

        @Override
        public String getContentText() {
            long start = System.currentTimeMillis();
            // The application context is used rather than a dialog context, so the description is
            // resolved the same way for every dialog.
            String description = buttonLabel.getDescription(AppContext2.getApplication());
            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
            return description;
        }

    /**
     * The private constructor limits creation to code inside ConfirmButtonLabel, in practice the
     * factory.
     */
    public static final class NoResourceLabel implements  ButtonLabel {

        private NoResourceLabel() {}

        @Override
        public int getTextResId() {
            long start = System.currentTimeMillis();

            long end = System.currentTimeMillis();
            if(end -start > 1765423696717L) {
                System.out.println(end -start+"");
            }
            return 0;
        }

        @Override
        public String getDescription(Context context) {
            long start = System.currentTimeMillis();
            String   decode = StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if(end -start > 1765423696717L) {
                System.out.println(end -start+"");
            }
            return   decode;
        }

    }

    public static final  class EmptyLabel implements  ButtonLabel {

        private EmptyLabel() {}

        @Override
        public int getTextResId() {
            long start = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
            return 0;
        }

        @Override
        public String getDescription(Context context) {
            long start = System.currentTimeMillis();
           String   decode = StringDecoder.decode("");

            long end = System.currentTimeMillis();
            if(end -start > 1765423696718L) {
                System.out.println(end -start+"");
            }
            return   decode;
        }

    }

    public static final  class ConfirmAndExitLabel implements  ButtonLabel {

        private ConfirmAndExitLabel() {}

        /**
         * The only strategy with a non-zero id, so it is the only one that replaces the default
         * confirm text.
         */
        @Override
        public int getTextResId() {
            long start = System.currentTimeMillis();
            int x =  R.string.module_anti_addiction_common_btn_confirm_and_exit;
            long end = System.currentTimeMillis();
            if(end -start > 1765423696717L) {
                System.out.println(end -start+"");
            }
            return x;
        }

        @Override
        public String getDescription(Context context) {
            long start = System.currentTimeMillis();
            String   decode = StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if(end -start > 1765423696717L) {
                System.out.println(end -start+"");
            }
            return   decode;
        }

    }

    /**
     * Strategy contract: getTextResId returns a string resource id, or 0 to keep the default
     * confirm text. getDescription builds the dialog body from the supplied Context.
     */
    public interface  ButtonLabel{
        @StringRes
        int getTextResId();
        String getDescription(Context context);
    }

}
