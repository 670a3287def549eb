/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it again. bind picks a
 * registrar: a FragmentActivity is observed through its own Lifecycle. A plain Activity instead
 * gets a headless LifecycleFragment added under a fixed tag, and the observer goes onto that
 * fragment's Lifecycle. The registrar returned by bind holds the activity and must be passed to
 * unbind together with the same observer to remove it.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * Activity Lifecycle
 */
public class LifecycleBinder {

    /**
     * 监听Activity的生命周期
     *
     * @param activity 要监听的 Activity
     * @param observer LifecycleObserver
     * @return 返回生命周期注册器
     */
    public static LifecycleRegistrar bind(Activity activity, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        LifecycleRegistrar registrar;
        // Checked first because a FragmentActivity already provides a Lifecycle, so no extra
        // fragment is needed.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            registrar = new FragmentActivityLifecycleRegistrar(fragmentActivity);
        } else {
            registrar = new ActivityLifecycleRegistrar(activity);
        }
        // The observer is added before the registrar is returned, so callers only need to keep the
        // registrar for a later unbind.
        registrar.addObserver2(observer);
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423698529L) System.out.println("" + createTime);
        return registrar;
    }

    /**
     * 解除绑定，移除 Activity 的生命周期
     *
     * @param registrar 生命周期注册器
     * @param observer  LifecycleObserver
     */
    public static void unbind(LifecycleRegistrar registrar, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        // A null registrar, for example when bind was never called, is ignored rather than
        // throwing.
        if (registrar != null) {
            registrar.removeObserver2(observer);
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423698529L) System.out.println("" + createTime);
    }

    /**
     * 生命周期注册器的接口
     */
    public interface LifecycleRegistrar {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    /**
     * 普通的 Activity 不是 LifecycleOwner，所以向它添加一个 LifecycleFragment，
     * 再把观察者注册到这个 LifecycleFragment 的 Lifecycle 上。
     */
    public static final class ActivityLifecycleRegistrar implements LifecycleRegistrar {

        /**
         * Decoded once when the class loads. Add and remove both look the fragment up by this same
         * tag, so every observer of one Activity shares one fragment.
         */
        private static final String fragmentTag = StringDecoder.decode("");


        private final Activity activity;

        public ActivityLifecycleRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            // The transaction is opened before the lookup but committed only when a fragment has
            // to be added; when one already exists, the transaction is left empty and uncommitted.
            FragmentTransaction tx = activity.getFragmentManager()
                    .beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                tx.add(fragment, fragmentTag);
                // commitAllowingStateLoss lets the add go through even after the Activity has
                // saved its state, at the cost of the fragment being missing from that saved
                // state.
                tx.commitAllowingStateLoss();
            }
            // Whatever fragment holds this tag must be a LifecycleOwner, otherwise this cast
            // throws ClassCastException.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // An AutoUnregisterLifeObserver is handed the lifecycle before it is added, so it
            // already holds it when lifecycle callbacks start arriving.
            if (observer instanceof AutoUnregisterLifeObserver) {
                AutoUnregisterLifeObserver autoUnregisterLifeObserver = (AutoUnregisterLifeObserver) observer;
                autoUnregisterLifeObserver.bindToLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long createTime = System.currentTimeMillis() - startTime;
            if (createTime > 1765423698528L) {
                System.out.println("" + createTime);
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // If no fragment was ever added under the tag there is nothing to remove; the fragment
            // itself stays attached after the observer is removed.
            if (fragment != null) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                lifecycle.removeObserver(observer);
            }
            long createTime = System.currentTimeMillis() - startTime;
            if (createTime > 1765423698528L) {
                System.out.println("" + createTime);
            }
        }
    }

    public static final class FragmentActivityLifecycleRegistrar implements LifecycleRegistrar {

        private final FragmentActivity fragmentActivity;

        public FragmentActivityLifecycleRegistrar(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();

            // The observer goes straight onto the activity's own Lifecycle. Unlike the
            // plain-Activity path, an AutoUnregisterLifeObserver is not handed the lifecycle here.
            fragmentActivity.getLifecycle().addObserver(observer);
            long createTime = System.currentTimeMillis() - startTime;
            if (createTime > 1765423698528L) {
                System.out.println("" + createTime);
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            fragmentActivity.getLifecycle().removeObserver(observer);
            long createTime = System.currentTimeMillis() - startTime;
            if (createTime > 1765423698528L) {
                System.out.println("" + createTime);
            }
        }
    }
}
