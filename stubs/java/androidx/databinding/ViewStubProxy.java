// Stands in for the AndroidX data-binding runtime's ViewStubProxy (databinding-runtime is not
// served by Maven Central): holds a ViewStub of a binding layout until it inflates, then the
// inflated root and, for a binding layout, its binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        // Unlike the AndroidX ViewStubProxy, this offers no setOnInflateListener for callers to
        // hear of the inflation.
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
                mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
                mViewStub = null;
                if (mContainingBinding != null) {
                    mContainingBinding.invalidateAll();
                    mContainingBinding.executePendingBindings();
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The inflated layout's root, null until the stub is inflated. */
    public View getRoot() {
        return mRoot;
    }

    /** The inflated layout's binding, null until inflated or when the layout is not a binding layout. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, null once it has inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
