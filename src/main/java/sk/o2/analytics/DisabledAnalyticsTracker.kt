/*
 * Tracker that ignores everything. It overrides trackScreenView to skip the interface default.
 * createParams returns one shared object that discards every value, so Analytics can still run
 * caller lambdas against it.
 */
package sk.o2.analytics

class DisabledAnalyticsTracker : Analytics.Tracker {
    override fun setup() {
    }

    override fun createParams(): Analytics.Params =
            NoOpParams

    override fun track(event: String, params: Analytics.Params?) {
    }

    override fun trackScreenView(screen: String, contentGroup: String?, params: Analytics.Params?) {
    }

    override fun clear() {
    }

    override fun onDestroy() {
    }

    private object NoOpParams : Analytics.Params {
        override fun putString(key: String, value: String) {}

        override fun putDouble(key: String, value: Double) {}

        override fun putList(list: List<Map<String, Any?>>) {}
    }
}
