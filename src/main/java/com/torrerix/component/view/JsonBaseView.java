package com.torrerix.component.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Base of the widgets that a JSON page builds (JsonViewBuilder): the builder hands each one its
 * view, data and data-list JSON, then the page attaches it. On its first attach the widget builds
 * itself (the set-up hooks below), on each attach it starts, on detach it stops and saves its state.
 * It is a LifecycleOwner of its own, so that LiveData and coroutines follow its time on screen.
 */
public abstract class JsonBaseView extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Fragment baseFragment;
    private boolean viewsSetUp;

    public JsonBaseView(@NonNull Context context) {
        this(context, null);
    }

    public JsonBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public abstract void setViewJson(@NonNull String viewJson);

    public abstract void setDataJson(@NonNull String dataJson);

    public abstract void setDataListJson(@NonNull String dataListJson);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The fragment of the page that holds this widget (set by JsonViewBuilder.createFragmentView). */
    public void setBaseFragment(Fragment fragment) {
        baseFragment = fragment;
    }

    public Fragment getBaseFragment() {
        return baseFragment != null ? baseFragment : findHostFragment();
    }

    public Fragment getHostFragment() {
        return getBaseFragment();
    }

    public Fragment hostFragment() {
        return getBaseFragment();
    }

    public Fragment getFragment() {
        return getBaseFragment();
    }

    public Fragment getFragmentView() {
        return getBaseFragment();
    }

    private Fragment findHostFragment() {
        FragmentActivity activity = getActivityOrNull();
        if (activity == null) {
            return null;
        }
        try {
            return androidx.fragment.app.FragmentManager.findFragment(this);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Nullable
    public FragmentActivity getActivityOrNull() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity that shows this widget. */
    public FragmentActivity getActivity() {
        FragmentActivity activity = getActivityOrNull();
        if (activity == null) {
            throw new IllegalStateException("JsonBaseView is not shown in a FragmentActivity");
        }
        return activity;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity hostActivity() {
        return getActivity();
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    public FragmentActivity fragmentActivity() {
        return getActivity();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!viewsSetUp) {
            viewsSetUp = true;
            setUpOnce();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        onStart();
        onResume();
        onShow();
        onVisible();
        onViewShow();
        onViewAppear();
        onViewResume();
        onPageResume();
        resetStartTimestamp();
        markResumed();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPagePause();
        onViewPause();
        onViewHide();
        onViewDisappear();
        onViewHidden();
        onHide();
        onPause();
        onStop();
        onViewStop();
        onStopView();
        saveState();
        saveData();
        onSaveData();
        saveEvents();
        saveProgress();
        saveRecord();
        onTestFinished();
        reportExposure();
        onDetach();
        onDetached();
        onDetachedView();
        onViewDetached();
        unregisterBus();
        onRelease();
        release();
        releaseTimer();
        releaseResources();
        onViewRelease();
        onRecycle();
        onViewRecycled();
        onDestroy();
        onDestroyView();
        onViewDestroy();
        onViewDestroyed();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onDetachedFromWindow();
    }

    /** The set-up hooks, in the order a widget builds itself: layout, views, state, data. */
    private void setUpOnce() {
        initLayout();
        init();
        initialize();
        onInit();
        onInitialize();
        onCreate();
        onCreateView();
        onInflateView();
        attachContent();
        loadView();
        initView();
        initViews();
        onInitView();
        setup();
        setupView();
        setupViews();
        bindView();
        onBindView();
        initListener();
        initState();
        loadState();
        restoreState();
        initData();
        loadData();
        bindData();
        onBindData();
        loadEvents();
        loadFragment();
        refreshData();
        onRefreshData();
        onDataRefresh();
        refresh();
        onRefresh();
        showContent();
        onAttach();
        onAttached();
        onAttachedView();
        onViewAttached();
        onViewReady();
        onReady();
    }

    // set-up hooks
    public void initLayout() {}
    public void init() {}
    public void initialize() {}
    public void onInit() {}
    public void onInitialize() {}
    public void onCreate() {}
    public void onCreateView() {}
    public void onInflateView() {}
    public void attachContent() {}
    public void loadView() {}
    public void initView() {}
    public void initViews() {}
    public void onInitView() {}
    public void setup() {}
    public void setupView() {}
    public void setupViews() {}
    public void bindView() {}
    public void onBindView() {}
    public void initListener() {}
    public void initState() {}
    public void loadState() {}
    public void restoreState() {}
    public void initData() {}
    public void loadData() {}
    public void bindData() {}
    public void onBindData() {}
    public void loadEvents() {}
    public void loadFragment() {}
    public void refreshData() {}
    public void onRefreshData() {}
    public void onDataRefresh() {}
    public void refresh() {}
    public void onRefresh() {}
    public void showContent() {}
    public void onAttach() {}
    public void onAttached() {}
    public void onAttachedView() {}
    public void onViewAttached() {}
    public void onViewReady() {}
    public void onReady() {}

    // shown
    public void onStart() {}
    public void onResume() {}
    public void onShow() {}
    public void onVisible() {}
    public void onViewShow() {}
    public void onViewAppear() {}
    public void onViewResume() {}
    public void onPageResume() {}
    public void resetStartTimestamp() {}
    public void markResumed() {}

    // hidden, saved, released
    public void onPagePause() {}
    public void onViewPause() {}
    public void onViewHide() {}
    public void onViewDisappear() {}
    public void onViewHidden() {}
    public void onHide() {}
    public void onPause() {}
    public void onStop() {}
    public void onViewStop() {}
    public void onStopView() {}
    public void saveState() {}
    public void saveData() {}
    public void onSaveData() {}
    public void saveEvents() {}
    public void saveProgress() {}
    public void saveRecord() {}
    public void onTestFinished() {}
    public void reportExposure() {}
    public void onDetach() {}
    public void onDetached() {}
    public void onDetachedView() {}
    public void onViewDetached() {}
    public void unregisterBus() {}
    public void onRelease() {}
    public void release() {}
    public void releaseTimer() {}
    public void releaseResources() {}
    public void onViewRelease() {}
    public void onRecycle() {}
    public void onViewRecycled() {}
    public void onDestroy() {}
    public void onDestroyView() {}
    public void onViewDestroy() {}
    public void onViewDestroyed() {}

    // resets and data changes, called by the widgets themselves
    public void reset() {}
    public void onReset() {}
    public void resetState() {}
    public void onResetData() {}
    public void onStateReset() {}
    public void onViewReset() {}
    public void onTimerReset() {}
    public void onLineReset() {}
    public void clearData() {}
    public void clearDataList() {}
    public void clearState() {}
    public void onClear() {}
    public void onClearView() {}
    public void onClearState() {}
    public void onDataCleared() {}
    public void onDataChanged() {}
    public void onDataUpdated() {}
    public void refreshView() {}
    public void onRefreshView() {}
    public void refreshToday() {}
    public void refreshProgress() {}
    public void refreshAdapterData() {}
    public void onMoveNext() {}
    public void onMovePrevious() {}
    public void onLineAnimationStart() {}
    public void onLineAnimationEnd() {}
    public void onDelete(int position) {}
    public void setTemplateJson() {}
    public void setStyleJson() {}
    public void setExtraJson() {}
    public void clearViewJson() {}
    public void clearDataJson() {}
    public void clearDataListJson() {}
}
