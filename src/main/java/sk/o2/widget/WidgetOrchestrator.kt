/*
 * Keeps home-screen widgets in step with app state from setup onward. Two coroutines read whether
 * widgets are on the home screen and the selected subscriber. One schedules or cancels periodic
 * sync through WidgetSyncer. The other observes that subscriber's widget data and calls
 * WidgetUpdater.refresh on each distinct value.
 */
package sk.o2.widget

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import sk.o2.base.ext.share
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sk.o2.subscriber.SubscriberDao

@Inject
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
class WidgetOrchestrator(
  dispatcherProvider: DispatcherProvider,
  val subscriberDao: SubscriberDao,
  val widgetUpdater: WidgetUpdater,
  val widgetSyncer: WidgetSyncer,
  val widgetDataProvider: WidgetDataProvider<*>,
) : BaseScoped(dispatcherProvider.io) {

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun setup() {
    val topLevelWidgetUpdates = widgetUpdater.hasWidgetsOnHomeScreen().share(scope)
    val selectedSubscriber = subscriberDao.observeSelected().share(scope)
    // Periodic sync is wanted only while widgets are active and a subscriber is selected.
    val shouldSetupPeriodicSync =
      combine(
        topLevelWidgetUpdates,
        selectedSubscriber,
        transform = { isActive, subscriber -> isActive && subscriber != null },
      )
        .distinctUntilChanged()
    // The flow emits only on change, so schedule or cancel runs once per transition, not on every
    // upstream emission.
    scope.launch {
      shouldSetupPeriodicSync.collect { active ->
        if (!active) widgetSyncer.cancel() else widgetSyncer.schedule()
      }
    }
    scope.launch {
      topLevelWidgetUpdates
        .flatMapLatest { active ->
          if (!active) {
            // With no widgets, nothing is emitted, and flatMapLatest cancels any running data
            // observation, so refreshes stop.
            emptyFlow()
          } else {
            selectedSubscriber
              .flatMapLatest { subscribe ->
                if (subscribe == null) {
                  // A cleared selection still emits one null, so refresh runs once for that
                  // change.
                  flowOf(null)
                } else {
                  // Switching subscriber cancels the previous observation, and the
                  // distinctUntilChanged below drops values equal to the last one, even across a
                  // switch.
                  widgetDataProvider.observe(subscribe)
                }
              }
              .distinctUntilChanged()
          }
        }
        .collect { widgetUpdater.refresh() }
    }
  }
}
