// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

/**
 * Holder of binding adapters. The app's layouts use no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
