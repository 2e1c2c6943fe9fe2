package com.prirevik.fd.generated.callback;

/**
 * Kotlin function a binding passes for a no-argument lambda in the layout (a load-more callback):
 * each instance carries the expression's source id and hands the call to the binding's
 * _internalCallbackInvoke.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        // The id tells the binding which lambda of the layout was called, since one binding method
        // serves them all.
        return mListener._internalCallbackInvoke(mSourceId );
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
