package com.torrerix.component.activity;

import com.torrerix.component.util.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;


/**
 * Base of the content activities: inflates the activity's view binding (from the subclass's
 * factory, else from the binding class its type argument names), shows it, then runs the
 * subclass's set-up hooks in order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = makeBinding();
        setContentView(binding.getRoot());
        onViewInflate();
        init();
        initialize();
        initView();
        initViews();
        setUpViews();
        initContent();
        initPage();
        initData();
    }

    public VB getBinding() {
        return binding;
    }

    /** The binding; a subclass may override it as its binding's factory instead. */
    public VB getViewBinding() {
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

    private VB makeBinding() {
        VB vb = inflateBinding();
        if (vb == null) vb = createBinding();
        if (vb == null) vb = createViewBinding();
        if (vb == null) vb = getViewBinding();
        if (vb == null) vb = inflateByType();
        return vb;
    }

    private VB inflateByType() {
        return BindingInflater.inflateByType(this, BaseActivity.class, getLayoutInflater());
    }

    public void onViewInflate() {}
    public void init() {}
    public void initialize() {}
    public void initView() {}
    public void initViews() {}
    public void setUpViews() {}
    public void initContent() {}
    public void initPage() {}
    public void initData() {}
}
