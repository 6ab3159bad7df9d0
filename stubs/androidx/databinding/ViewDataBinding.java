// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves:
// a binding holds the root view of its layout.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Ignores the component, which the library keeps.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
