package com.torrerix.component.util;

import android.view.LayoutInflater;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates the view binding that a base class's first type argument names, for the subclass [owner]. */
public final class BindingInflater {

    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    public static <VB> VB inflateByType(Object owner, Class<?> base, LayoutInflater inflater) {
        Class<?> cls = owner.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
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
        throw new IllegalStateException("No view binding for " + owner.getClass().getName());
    }
}
