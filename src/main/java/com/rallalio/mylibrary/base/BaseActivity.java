package com.rallalio.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Activity whose content view is the binding named by the subclass's type argument. The binding
 * is created through its static inflate(LayoutInflater), so subclasses must extend this class
 * directly with a concrete binding type.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> cls = (Class<VB>) type.getActualTypeArguments()[0];
        try {
            return (VB) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inflate " + cls.getName(), e);
        }
    }

    /**
     * Runs at the end of onCreate, with binding set and the content view in place.
     */
    protected abstract void initData();
}
