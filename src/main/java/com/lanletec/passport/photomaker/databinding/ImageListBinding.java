/*
 * Declares a binding for the image_list layout that exposes its single ImageView as a public final
 * field, with static inflate and bind factories. The overloads without a component forward null to
 * the deprecated overloads, which call inflateInternal or the inherited bind with
 * R.layout.image_list and cast the result.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

/**
 * A subclass supplies the ImageView; this class only stores it in the image field.
 */
public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView image;
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ImageListBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ImageListBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot,
                                           Object component) {
        // Inflates image_list into root, attaching it only when attachToRoot is true, and casts
        // the returned binding to this type.
        return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_list, root, attachToRoot, component);
    }

    public static ImageListBinding inflate(LayoutInflater inflater) {
        // The null selects the (LayoutInflater, Object) overload, which inflates with no parent
        // and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ImageListBinding inflate(LayoutInflater inflater,
                                           Object component) {
        return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_list, null, false, component);
    }

    public static ImageListBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ImageListBinding bind(View view, Object component) {
        // Wraps a view already inflated from image_list instead of creating a new one.
        return (ImageListBinding)bind(component, view, R.layout.image_list);
    }
}
