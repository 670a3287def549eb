package com.torrerix.component.fragment;

import com.torrerix.component.util.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;


/**
 * Base of the content fragments: shows the fragment's view binding (the subclass's factory, else
 * the binding class its type argument names), then runs the set-up hooks once its view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding();
        if (binding == null) {
            binding = inflateByType(inflater);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
        setupRecyclerView();
        initData();
    }

    public VB getBinding() {
        return binding;
    }

    public VB inflateBinding() {
        return null;
    }

    private VB inflateByType(LayoutInflater inflater) {
        return BindingInflater.inflateByType(this, BaseFragment.class, inflater);
    }

    public void initPage() {}
    public void setupRecyclerView() {}
    public void initData() {}
}
