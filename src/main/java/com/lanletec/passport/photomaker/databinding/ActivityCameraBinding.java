/*
 * Typed data binding for the activity_camera layout, whose only exposed view is the FrameLayout
 * container. The static inflate and bind methods go through ViewDataBinding with the
 * activity_camera layout id, and the overloads without a bindingComponent delegate with null.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    public ActivityCameraBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

    @Deprecated
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_camera, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_camera, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_camera layout.
     */
    public static ActivityCameraBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCameraBinding bind(View view, Object bindingComponent) {
        return (ActivityCameraBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_camera);
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }
}
