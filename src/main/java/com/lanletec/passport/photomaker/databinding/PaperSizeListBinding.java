/*
 * Declares a binding for the paper_size_list layout that exposes a divider View, a LinearLayout
 * and two TextViews as public final fields, with static inflate and bind factories. The overloads
 * without a component forward null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.paper_size_list and cast the
 * result to this type.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class PaperSizeListBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers that need anything more specific than View must cast it
     * themselves.
     */
    public final View divider;
    public final LinearLayout llList;
    public final TextView txtPaperName;
    public final TextView txtPaperSize;
    /**
     * txtPaperName and txtPaperSize are both TextViews, so passing them in swapped order still
     * compiles but crosses the two fields.
     */
    public PaperSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout llList, TextView txtPaperName, TextView txtPaperSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.llList = llList;
        this.txtPaperName = txtPaperName;
        this.txtPaperSize = txtPaperSize;
    }

    public static PaperSizeListBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PaperSizeListBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // Inflates paper_size_list into root, attaching it only when attachToRoot is true, and
        // casts the returned binding to this type.
        return (PaperSizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paper_size_list, root, attachToRoot, component);
    }

    public static PaperSizeListBinding inflate(LayoutInflater inflater) {
        // The null selects the (LayoutInflater, Object) overload, which inflates with no parent
        // and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PaperSizeListBinding inflate(LayoutInflater inflater,
                                               Object component) {
        return (PaperSizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paper_size_list, null, false, component);
    }

    public static PaperSizeListBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PaperSizeListBinding bind(View view, Object component) {
        // Wraps a view already inflated from paper_size_list instead of inflating a new one.
        return (PaperSizeListBinding)bind(component, view, R.layout.paper_size_list);
    }
}
