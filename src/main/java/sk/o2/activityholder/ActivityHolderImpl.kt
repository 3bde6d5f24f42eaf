/*
 * Keeps track of the most recently created activity by registering lifecycle callbacks on the
 * application, and returns it through ActivityHolder. The app-scoped graph binds one instance both
 * as the holder and as a Scoped entry. No activity is recorded until setup runs. Clear stops
 * further updates but leaves the current reference in place.
 */
package sk.o2.activityholder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import sk.o2.scoped.Scoped

@ContributesBinding(AppScope::class, binding = binding<ActivityHolder>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(AppScope::class)
class ActivityHolderImpl(
    context: Context,
) : ActivityHolder, Scoped {

    /**
     * Holds the most recently created activity. It is null before the first creation and after the
     * held activity is destroyed.
     */
    private var activity: Activity? = null

    /**
     * The cast throws ClassCastException if the injected context is not the Application itself.
     */
    private val application = context as Application

    private val listener = object : SimpleActivityLifecycleCallbacks() {
        // Each creation overwrites the reference, so when two activities are alive, only the one
        // created last is returned.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            this@ActivityHolderImpl.activity = activity
        }
        // Only the held activity's destruction clears the reference.
        override fun onActivityDestroyed(activity: Activity) {
            if (this@ActivityHolderImpl.activity === activity) {
                this@ActivityHolderImpl.activity = null
            }
        }
    }

    override fun getActivity(): Activity? = activity

    override fun setup() {
        application.registerActivityLifecycleCallbacks(listener)
    }

    override fun clear() {
        application.unregisterActivityLifecycleCallbacks(listener)
    }

    override fun onDestroy() {}
}
