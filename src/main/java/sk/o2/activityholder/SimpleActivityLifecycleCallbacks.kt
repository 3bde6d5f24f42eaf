/*
 * Base callbacks class that stubs the start, resume, pause, stop and save-state callbacks as final
 * no-ops, so subclasses implement only creation and destruction.
 */
package sk.o2.activityholder

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal abstract class SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    final override fun onActivityStarted(activity: Activity) {}
    final override fun onActivityResumed(activity: Activity) {}
    final override fun onActivityPaused(activity: Activity) {}
    final override fun onActivityStopped(activity: Activity) {}
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
