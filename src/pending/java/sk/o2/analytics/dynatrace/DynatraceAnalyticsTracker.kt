/*
 * Forwards analytics screen views and events to Dynatrace, both as user actions carrying the
 * caller's properties and as sent events that also carry the current msisdn and installation id.
 * `setup` launches a coroutine on the io scope that keeps `msisdn` in step with the selected
 * subscriber while the app is in the foreground. The tracking methods read that field from
 * whatever thread calls them. Params must come from `createParams`, because both tracking methods
 * reject any other `Params` type.
 */
package sk.o2.analytics.dynatrace

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.DynatraceUserAction
import sk.o2.dynatrace.runAction
import sk.o2.install.InstallIdProvider
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberDao
import sk.o2.sync.AppVisibilityManager

public class DynatraceAnalyticsTracker(
    dispatcherProvider: DispatcherProvider,
    private val dynatrace: Dynatrace,
    private val subscriberDao: SubscriberDao,
    private val installIdProvider: InstallIdProvider,
    private val appVisibilityManager: AppVisibilityManager,
) : BaseScoped(dispatcherProvider.io), Analytics.Tracker {

    /**
     * Written only by the `setup` collector. It stays null before `setup`, when no subscriber is
     * selected, or while the app is backgrounded, and then events get no msisdn key.
     */
    @Volatile
    private var msisdn: String? = null

    override fun trackScreenView(screen: String, group: String?, params: Analytics.Params?) {
        // With a null group and screen "Home", the action name is "- / Home".
        val actionName = "${group ?: "-"} / $screen"
        val map: MutableMap<String, String> = if (params == null) {
            mutableMapOf()
        } else {
            // Any other `Params` implementation throws `IllegalStateException` here.
            check(params is DynatraceParams) {
                "Should not happen"
            }
            params.values
        }
        val addProperties: (DynatraceUserAction) -> Unit = { action ->
            map.forEach { (key, value) -> action.addProperty(key, value) }
        }
        // Defer the action while an automatic action is still open
        if (dynatrace.startAutoAction() != null) {
            dynatrace.addCallback {
                dynatrace.runAction(actionName, addProperties)
            }
        } else {
            dynatrace.runAction(actionName, addProperties)
        }

        group?.let { map["group"] = it }
        // These keys overwrite caller-supplied keys of the same name.
        map["screen"] = screen
        msisdn?.let { map["msisdn"] = it }
        map["installation_id"] = installIdProvider.installId

        dynatrace.sendEvent("screen_view", map)
    }

    override fun track(event: String, params: Analytics.Params?) {
        val map: MutableMap<String, String> = if (params == null) {
            mutableMapOf()
        } else {
            check(params is DynatraceParams) {
                "Should not happen"
            }
            params.values
        }
        // The action is opened and left at once, with only the caller's keys, because msisdn and
        // installation id are added afterwards.
        dynatrace.startAction(event).apply {
            map.forEach {
                addProperty(it.key, it.value)
            }
        }.leaveAction()

        msisdn?.let { map["msisdn"] = it }
        map["installation_id"] = installIdProvider.installId

        dynatrace.sendEvent(event, map)
    }

    override fun setup() {
        scope.launch {
            // `distinctUntilChanged` drops repeated msisdns. The inner `flatMapLatest` re-emits
            // the msisdn on entering the foreground and null on leaving it.
            subscriberDao.observeSelected().map { subscriber ->
                subscriber?.msisdn?.value
            }.distinctUntilChanged().flatMapLatest { msisdnValue ->
                appVisibilityManager.foregroundState.flatMapLatest { visible ->
                    flowOf(msisdnValue.takeIf { visible })
                }
            }.collect { msisdnBef ->
                msisdn = msisdnBef

                // A callback is registered on every emission, null included.
                dynatrace.addCallback {
                    reset()
                }
                // The user is identified only for a non-null msisdn.
                msisdnBef?.let { dynatrace.identifyUser(it) }
            }
        }
    }

    override fun createParams(): Analytics.Params = DynatraceParams()

    class DynatraceParams : Analytics.Params {
        val values = hashMapOf<String, String>()
        override fun putDouble(key: String, double: Double) {
            values[key] = double.toString()
        }

        override fun putString(key: String, string: String) {
            values[key] = string
        }

        // List entries are discarded, so they never reach Dynatrace.
        override fun putList(list: List<Analytics.Params>) {
            // do nothing
        }
    }
}
