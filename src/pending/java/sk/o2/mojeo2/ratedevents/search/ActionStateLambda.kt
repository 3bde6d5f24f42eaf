/*
 * Packs many small function values into one class: id picks the behaviour, captured holds the
 * value it closes over and input is the call's argument. Most branches are one of a few kinds.
 * Some are state reducers that copy the input state with one field replaced, and some return a
 * captured state as is. Some read column 0 of a SQL cursor through a query adapter. The rest
 * perform a single side effect, such as clearing tables, moving preferences into a database or
 * handling dropped content. Each branch casts captured and input to the types it expects, so
 * pairing an id with values of other types throws ClassCastException.
 */
package sk.o2.mojeo2.ratedevents.search

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView
import androidx.media3.common.Player
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.internal.cache.DiskLruCache
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.registeredcard.comfortpay.activation.ComfortPayActivationViewModel
import sk.o2.mojeo2.services.ServicesViewModel
import sk.o2.mojeo2.services.Tab
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogViewModel
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionViewModel
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationViewModel
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessViewModel
import sk.o2.mojeo2.wrapped.WrappedViewModel
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.payment.ui.methods.PaymentSubState
import sk.o2.payment.ui.methods.ProcessedPayment
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState
import sk.o2.serialization.decodeOrNull
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.services.ServiceRemoteId
import sk.o2.sharedpreferences.RealSharedPreferences
import sk.o2.stories.ui.StoriesViewModelState
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.text.TextsDao
import sk.o2.url.UrlProductsMigration

/**
 * id and captured are fixed at construction, so one instance always runs the same branch on the
 * same captured value each time it is invoked.
 */
class ActionStateLambda(
  @field:JvmField
  val id: Int,
  @field:JvmField
  val captured: Any?
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    // Any id not listed here, including negative ones, falls to the else branch and reads
    // onboarding state.
    when (id) {
      0 -> {
        // Toggles one filter, removing it if present and adding it otherwise; a result equal to
        // defaultFilters collapses to just PAID, and a result equal to paidFilters collapses to
        // the empty set.
        val item = captured as RatedEventsSearchFilter
        @Suppress("UNCHECKED_CAST")
        val set = input as Set<RatedEventsSearchFilter>
        val out = set
          .let { if (it.contains(item)) it - item else it + item }
          .let {
            if (it == defaultFilters) setOf(RatedEventsSearchFilter.PAID)
            else if (it == paidFilters) emptySet()
            else it
          }
        return out
      }
      1 -> {
        // Ignores input and always yields the captured state, acting as a reducer that replaces
        // the whole state; ids 3, 4, 5, 7, 8, 10, 11, 20 and 22 do the same for their own state
        // types.
        val value = captured as ComfortPayActivationViewModel.State
        return value
      }
      2 -> {
        val tab = captured as Tab
        val state = input as ServicesViewModel.ServiceState
        // Only the selected tab type changes; copy keeps the rest of the services state.
        val out = state.copy(selectedTabType = tab.type)
        return out
      }
      3 -> {
        val value = captured as ServiceDialogViewModel.State
        return value
      }
      4 -> {
        val value = captured as ParametersDialogViewModel.State
        return value
      }
      5 -> {
        val value = captured as SubscriberSelectionViewModel.State
        return value
      }
      6 -> {
        val queries = captured as SubscriptionDetailsQueries
        val cursor = input as SqlCursor
        // Reads column 0 of the cursor's current row through the subscription id adapter and casts
        // the result to SubscriptionId; ids 9 and 21 and the else branch do the same with their
        // own adapters and types.
        val out = ApprovalsUtils.readIdColumn(
            cursor, 0, queries.subscriptionDetailsAdapter.subscriptionIdAdapter) as SubscriptionId
        return out
      }
      7 -> {
        val state = captured as DeactivationConfirmationViewModel.State
        return state
      }
      8 -> {
        val obj = captured as SetPriceLevelConfirmationViewModel.State
        return obj
      }
      9 -> {
        val queries = captured as TariffTerminationProcessingStateQueries
        val cursor = input as SqlCursor
        val out = ApprovalsUtils.readIdColumn(
            cursor, 0, queries.tariffTerminationProcessingStateAdapter.subscriberIdAdapter) as SubscriberId
        return out
      }
      10 -> {
        val obj = captured as ServiceUsageResetConfirmationViewModel.State
        return obj
      }
      11 -> {
        val obj = captured as ServiceUsageResetSuccessViewModel.State
        return obj
      }
      12 -> {
        val context = captured as Context
        val data = input as String
        // Takes the shared image loader for this context, enqueues a request for the given data
        // string without waiting for it, and returns the Disposable from enqueue.
        val loader: ImageLoader = SingletonImageLoader.get(context)
        val out = loader.enqueue(
            ImageRequest.Builder(context).data(data).build())
        return out
      }
      13 -> {
        val scope = captured as ContentDrawScope
        // Record block used by id 14: draws the node's own content through the captured scope.
        scope.drawContent()
        return Unit
      }
      14 -> {
        val layer = captured as GraphicsLayer
        val scope = input as ContentDrawScope
        @Suppress("UNCHECKED_CAST")
        val recordBlock = ActionStateLambda(13, scope) as DrawScope.() -> Unit
        with(scope) {
          layer.record(block = recordBlock)
        }
        // Recording comes first, so the content reaches the screen only through this layer draw.
        scope.drawLayer(layer)
        return Unit
      }
      18 -> {
        // Ids 16, 17 and 18 set processedPayment to a native, bank or card payment respectively;
        // id 19 sets subState instead.
        val card = captured as ProcessedPayment.ByGateway.Card
        val state = input as PaymentMethodsViewModel.State
        val out = state.copy(processedPayment = card)
        return out
      }
      15 -> {
        val subscriber = captured as LoadedSubscriber?
        val state = input as WrappedViewModel.State
        // A null subscriber, or a tariff() result of null, sets tariffId to null.
        val tariffId: TariffId? = subscriber?.tariff()?.id
        val out = state.copy(tariffId = tariffId)
        return out
      }
      16 -> {
        val value = captured as ProcessedPayment.Native
        val state = input as PaymentMethodsViewModel.State
        val out = state.copy(processedPayment = value)
        return out
      }
      17 -> {
        val value = captured as ProcessedPayment.ByGateway.Bank
        val state = input as PaymentMethodsViewModel.State
        val out = state.copy(processedPayment = value)
        return out
      }
      19 -> {
        val value = captured as PaymentSubState
        val state = input as PaymentMethodsViewModel.State
        val out = state.copy(subState = value)
        return out
      }
      20 -> {
        val value = captured as RegisteredCardViewModelState
        return value
      }
      21 -> {
        val queries = captured as ServiceDetailsQueries
        val cursor = input as SqlCursor
        val out = ApprovalsUtils.readIdColumn(
            cursor, 0, queries.serviceDetailsAdapter.serviceRemoteIdAdapter) as ServiceRemoteId
        return out
      }
      22 -> {
        val state = captured as StoriesViewModelState
        return state
      }
      23 -> {
        val player = captured as Player
        val scope = input as DisposableEffectScope
        // Registers a release of the captured player for when the effect leaves composition or
        // restarts, and returns the DisposableEffectResult.
        val out = scope.onDispose { player.release() }
        return out
      }
      24 -> {
        val dao = captured as TextsDao
        // Clears both the stored texts and their sync timestamps.
        dao.textsQueries.deleteAll()
        dao.textsSyncTimestampQueries.deleteAll()
        return Unit
      }
      25 -> {
        val migration = captured as UrlProductsMigration
        val driver = input as SqlDriver
        // Moves the legacy url map from the products preferences into the url table reached
        // through driver.
        val legacySharedPreferences: RealSharedPreferences = migration.sharedPreferencesFactory
          .getSharedPreferences("products")
        val serialized = legacySharedPreferences.sharedPreferences.getString("urls", null)
        if (serialized != null) {
          // When decodeOrNull gives null, no rows are inserted, but the stored string is still
          // removed below.
          val data = migration.json.decodeOrNull(
            MapSerializer(String.serializer(), String.serializer()),
            serialized,
            true
          )
          if (data != null) {
            data.forEach { (key, value) ->
              driver.execute(null, "INSERT INTO url(key, value) VALUES (?, ?);", 0) {
                bindString(0, key)
                bindString(1, value)
              }
            }
          }
          // Runs whenever a string was stored, so a later run finds nothing under urls and inserts
          // nothing.
          legacySharedPreferences.removeValue("urls")
        }
        return Unit
      }
      26 -> {
        val cache = captured as DiskLruCache
        // Only sets the cache's hasJournalErrors flag; nothing else is touched.
        cache.hasJournalErrors = true
        return Unit
      }
      27 -> {
        val node: DelegatableNode = captured as ReceiveContentNode
        val event = input as DragAndDropEvent
        val dragData =
          event.dragEvent.clipData
        // The loop skips items without a content URI and ends at the first item that has one, so
        // permissions are requested at most once per drag event.
        for (i in 0 until
            dragData.itemCount) {
          val uri = dragData.getItemAt(i).uri
          if (uri == null || uri.scheme != "content") {
            continue
          }
          // A detached node has no view for requireView, so the loop ends without requesting
          // permissions.
          if (!node.node.isAttached) {
            break
          }
          // Walk the context wrappers up to the hosting activity
          var activity: Activity? = null
          var context: Context? = node.requireView().context
          // Unwraps ContextWrapper layers until an Activity is found; if the chain reaches a
          // context that is not a wrapper, activity stays null and nothing is requested.
          while (context is ContextWrapper) {
            if (context is Activity) {
              activity = context
              break
            }
            context = context.baseContext
          }
          if (activity == null) {
            return Unit
          }
          activity.requestDragAndDropPermissions(event.dragEvent)
          return Unit
        }
        return Unit
      }
      else -> {
        // Fallback for every id not matched above.
        val queries = captured as OnboardingStateQueries
        val cursor = input as SqlCursor
        val out = ApprovalsUtils.readIdColumn(
            cursor, 0, queries.onboardingStateAdapter.stateAdapter) as OnboardingState
        return out
      }
    }
  }
}
