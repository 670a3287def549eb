package com.torrerix.component.dialog;

import com.torrerix.component.util.BindingInflater;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;


/**
 * Base of the content dialogs: inflates the dialog's view binding (the subclass's factory, else the
 * binding class its type argument names), shows it full width on a clear window at getGravity(),
 * sized by getDialogHeight()/getDialogHeightPercent() when set, then runs the set-up hooks.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {

    private VB binding;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = makeBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            int widthPercent = getWidthPercent();
            params.width = widthPercent > 0
                    ? getContext().getResources().getDisplayMetrics().widthPixels * widthPercent / 100
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            int percent = getDialogHeightPercent();
            int height = getDialogHeight();
            if (percent > 0) {
                params.height = getContext().getResources().getDisplayMetrics().heightPixels * percent / 100;
            } else if (height > 0) {
                params.height = (int) (height * getContext().getResources().getDisplayMetrics().density);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            params.gravity = getGravity();
            window.setAttributes(params);
        }
        onViewInflate();
        init();
        onInit();
        initView();
        initViews();
        onInitView();
        setupView();
        setupViews();
        bindView();
        bindViews();
        onBindView();
        bindContent();
        initData();
        bindData();
        onReady();
    }

    public VB getBinding() {
        if (binding == null) {
            binding = makeBinding();
        }
        return binding;
    }

    public VB inflateBinding() {
        return null;
    }

    public VB createBinding() {
        return null;
    }

    public VB createViewBinding() {
        return null;
    }

    /** Where the dialog sits on the screen (Gravity). */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /** The dialog's width as a percentage of the screen's, 0 for the full width. */
    public int getWidthPercent() {
        return 0;
    }

    /** The dialog's height as a percentage of the screen's, 0 to wrap its content. */
    public int getDialogHeightPercent() {
        return 0;
    }

    /** The dialog's height in dp, 0 to wrap its content. */
    public int getDialogHeight() {
        return 0;
    }

    private VB makeBinding() {
        VB vb = inflateBinding();
        if (vb == null) vb = createBinding();
        if (vb == null) vb = createViewBinding();
        if (vb == null) vb = inflateByType();
        return vb;
    }

    private VB inflateByType() {
        return BindingInflater.inflateByType(this, BaseDialog.class, LayoutInflater.from(getContext()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        onResume();
    }

    @Override
    protected void onStop() {
        onPause();
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        onDetach();
        onDestroy();
        super.onDetachedFromWindow();
    }

    // set-up hooks
    public void onViewInflate() {}
    public void init() {}
    public void onInit() {}
    public void initView() {}
    public void initViews() {}
    public void onInitView() {}
    public void setupView() {}
    public void setupViews() {}
    public void bindView() {}
    public void bindViews() {}
    public void onBindView() {}
    public void bindContent() {}
    public void initData() {}
    public void bindData() {}
    public void onReady() {}

    // shown, hidden, gone
    public void onResume() {}
    public void onPause() {}
    public void onDetach() {}
    public void onDestroy() {}

    // called by the dialogs themselves
    public void refreshView() {}
    public void onRefresh() {}

    // dialogs that take a JSON widget's data
    public void setViewJson(@NonNull String viewJson) {}
    public void setDataJson(@NonNull String dataJson) {}
    public void setDataListJson(@NonNull String dataListJson) {}
}
