/*
 * LifecycleOwner whose getLifecycle returns the same static GlobalLifecycle.b on every call.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import freeze.coil.request.GlobalLifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {

    @Override public final Lifecycle getLifecycle() {
        return GlobalLifecycle.b;
    }
}
