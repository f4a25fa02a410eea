/*
 * Declares a binding for the most_common_list layout that exposes one CardView and three TextViews
 * as public final fields, with static inflate and bind factories. The overloads without a
 * component forward null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.most_common_list and cast
 * the result to this type.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class MostCommonListBinding extends ViewDataBinding {

    public final CardView llMostCommon;
    public final TextView passport;
    public final TextView ratioDescription;
    public final TextView visa;
    /**
     * Parameters arrive in alphabetical order. passport, ratioDescription and visa are all
     * TextViews, so a subclass that passes them in the wrong order still compiles but fills the
     * wrong fields.
     */
    public MostCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView llMostCommon, TextView passport, TextView ratioDescription, TextView visa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMostCommon = llMostCommon;
        this.passport = passport;
        this.ratioDescription = ratioDescription;
        this.visa = visa;
    }

    public static MostCommonListBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MostCommonListBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot,
                                                Object component) {
        // Inflates most_common_list into root, attaching it only when attachToRoot is true, and
        // casts the returned binding to this type.
        return (MostCommonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.most_common_list, root, attachToRoot, component);
    }

    public static MostCommonListBinding inflate(LayoutInflater inflater) {
        // The null resolves to the (LayoutInflater, Object) overload, so the layout has no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static MostCommonListBinding inflate(LayoutInflater inflater,
                                                Object component) {
        return (MostCommonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.most_common_list, null, false, component);
    }

    public static MostCommonListBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static MostCommonListBinding bind(View view,
                                             Object component) {
        // Wraps a view already inflated from most_common_list rather than inflating a new one.
        return (MostCommonListBinding)bind(component, view, R.layout.most_common_list);
    }
}
