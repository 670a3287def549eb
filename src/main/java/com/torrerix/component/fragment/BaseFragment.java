package com.torrerix.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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

    @SuppressWarnings("unchecked")
    private VB inflateByType(LayoutInflater inflater) {
        Class<?> cls = getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                try {
                    Method inflate = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class);
                    return (VB) inflate.invoke(null, inflater);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException("No view binding for " + getClass().getName());
    }

    public void initPage() {}
    public void setupRecyclerView() {}
    public void initData() {}
}
