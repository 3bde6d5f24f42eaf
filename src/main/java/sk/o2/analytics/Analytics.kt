/*
 * Sends events and screen views to every tracker in the injected set. A separate params object is
 * built for each tracker from the same caller lambda. Setup and clear are forwarded to each
 * tracker in set iteration order. Tracker exceptions are logged, not rethrown.
 */
package sk.o2.analytics

import sk.o2.logger.LOG
import sk.o2.scoped.Scoped

class Analytics(private val trackers: Set<Tracker>) : Scoped {
    override fun setup() {
        for (tracker in trackers)
            tracker.setup()
    }

    /**
     * An exception from any tracker ends the loop, so trackers later in the set miss that event.
     * With null params, no params object is created and trackers receive null.
     */
    fun trackEvent(event: String, params: (Params.() -> Unit)? = null) {
        try {
            for (tracker in trackers) {
                val trackerParams = params?.let {
                    tracker.createParams().also(it)
                }
                tracker.track(event, trackerParams)
            }
        } catch (e: Exception) {
            LOG.logThrowable(e)
        }
    }

    fun trackScreen(screen: String, contentGroup: String? = null, params: (Params.() -> Unit)? = null) {
        try {
            for (tracker in trackers) {
                val trackerParams = params?.let {
                    tracker.createParams().also(it)
                }
                tracker.trackScreenView(screen, contentGroup, trackerParams)
            }
        } catch (e: Exception) {
            LOG.logThrowable(e)
        }
    }

    override fun clear() {
        for (tracker in trackers)
            tracker.clear()
    }

    override fun onDestroy() {}

    interface Params {
        fun putString(key: String, value: String)
        fun putDouble(key: String, value: Double)
        fun putList(list: List<Map<String, Any?>>)
    }

    interface Tracker : Scoped {
        fun createParams(): Params
        fun track(event: String, params: Params?)
        /**
         * By default a screen view becomes a screen_view event. The screen_name and content_group
         * keys are added after the caller's params have been applied, and a null contentGroup is
         * sent as an empty string.
         */
        fun trackScreenView(screen: String, contentGroup: String?, params: Params?) {
            val trackerParams = (params ?: createParams()).apply {
                putString("screen_name", screen)
                putString("content_group", contentGroup ?: "")
            }
            track("screen_view", trackerParams)
        }
    }

    interface TracksScreenView {
        fun getScreenNameAndGroup(): ScreenNameAndGroup
    }

    class ScreenNameAndGroup(
        val screenName: String,
        val group: String? = null
    )
}
