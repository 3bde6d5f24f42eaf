/*
 * Turns one integer kind and a captured payload into a single-argument callback whose work depends
 * on that kind. Most kinds build a screen state from the payload and the call argument, or return
 * the payload itself as the new state. Other kinds write to a SQL driver, start an activity, or
 * push a value into a graphics layer or semantics receiver, then return Unit. Kind 4 instead
 * returns a Boolean telling whether it took over the link. Any kind outside 0 to 28 reaches the
 * else branch.
 */
package sk.o2.facereco.facecapture

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.chat.ChatReview
import sk.o2.chat.remote.StringPairAction
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.livenesscheck.LivenessCheckPath
import sk.o2.formatter.Price
import sk.o2.keyvaluestore.KeyValueStoreMigration
import sk.o2.keyvaluestore.filterMigratablePrefs
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.WebViewActivity
import sk.o2.mojeo2.about.AboutDialogViewModel
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsViewModel
import sk.o2.mojeo2.bundling.bundling.composables.ViewActionHandler
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredViewModel
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessViewModel
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsViewModel
import sk.o2.mojeo2.bundling.dao.BundlingAvatarDao
import sk.o2.mojeo2.bundling.dao.tagsToBitmask
import sk.o2.mojeo2.bundling.db.Avatars
import sk.o2.mojeo2.bundling.db.BundlingAvatarStatementBinder
import sk.o2.mojeo2.bundling.db.BundlingQueryAdapter
import sk.o2.mojeo2.bundling.removemember.RemoveConfirmationViewState
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationViewModel
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailViewModel
import sk.o2.mojeo2.businesscontact.data.BusinessContact
import sk.o2.mojeo2.callblocker.list.CallBlockerViewModel
import sk.o2.mojeo2.chat.ChatViewModel
import sk.o2.mojeo2.chat.InputBarState
import sk.o2.mojeo2.chat.imagedetail.ImageDetailViewModel
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.dashboard.networkbenchmarker.RequestNetworkBenchmarkingController
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesViewModel
import sk.o2.mojeo2.velsario.ui.list.Tab
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.intro.dashboard.data.IntroData
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardViewModel
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailViewModel
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationViewModel
import sk.o2.mojeo2.main.MainViewModel
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotViewModel
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsViewModel
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionViewModel
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModel
import sk.o2.sqldelight.DiffResult
import sk.o2.sqldelight.LocalRemotePair
import sk.o2.text.Texts

// Shared single-argument callback; `kind` selects the behaviour and `payload` is the captured value.
class StateReducer(val kind: Int, val payload: Any?) : (Any?) -> Any? {
   /**
    * The payload is fixed when the object is built, and the argument `o` is read only by the kinds
    * that need it. A payload or argument of the wrong type for the kind fails at its cast instead
    * of being skipped.
    */
   override fun invoke(o: Any?): Any? {
      when(this.kind) {
         // The argument is ignored, and every call starts a fresh Captured state in Checking for
         // the payload image.
         0 -> return FaceCaptureViewModel.State.Captured(this.payload as ImageBytes, FaceCaptureViewModel.State.CheckState.Checking)
         1 -> return FaceRecoState.`copy$default`(o as FaceRecoState, null, (this.payload as LivenessCheckPath).segments, null, 239)
         2 -> {
            val migration = this.payload as KeyValueStoreMigration
            val driver = o as SqlDriver
            // Rows are copied only for the TESCO_MOBILE project; any other project inserts nothing
            // but still returns Unit.
            if(migration.environmentConfig.project == EnvironmentConfig.Project.TESCO_MOBILE) {
               for((key, value) in filterMigratablePrefs(migration.sharedPreferencesFactory)) {
                  // Each preference key and value is cast to String, so a stored preference of any
                  // other type fails the migration at this point.
                  driver.x0(null, "INSERT INTO keyValue(key, value) VALUES (?, ?);", StringPairAction(2, key as String, value as String))
               }
            }
            return Unit
         }
         3 -> return OnboardingState.`copy$default`(o as OnboardingState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, this.payload as SalesAssistant, null, null, null, 132120575)
         4 -> {
            val activity = this.payload as WebViewActivity
            // A null Uri becomes the text "null" through toString, so it is compared as a plain
            // string rather than rejected.
            val uri = o as Uri?
            // Links in the app's own scheme are handed over to MainActivity.
            if(uri.toString().startsWith((EnvironmentConfigHolder.config as EnvironmentConfigImpl).appScheme, false)) {
               // MainActivity receives the link unchanged in intent.data.
               val intent = Intent(activity, MainActivity::class.java)
               intent.data = uri
               activity.startActivity(intent)
               // True tells the caller that the link was handled here, while false leaves loading
               // the link to the caller.
               return true
            }
            return false
         }
         5 -> {
            val model = this.payload as AboutDialogViewModel
            val config = model.environmentConfig
            // The install id is fetched on every call rather than cached in the state.
            return AboutDialogViewModel.State(config.versionCode, config.environment.toString(), config.versionName, model.installIdProvider.installId(), false)
         }
         6 -> {
            val state = this.payload as State<*>
            (o as GraphicsLayerScope).c((state.value as Number).toFloat())
            return Unit
         }
         7 -> {
            val state = this.payload as MutableFloatState
            (o as GraphicsLayerScope).c(state.floatValue)
            return Unit
         }
         // Kinds 8 to 10 ignore the argument and replace the whole state with the payload.
         8 -> return this.payload as BundlingTierDetailsViewModel.State
         9 -> return this.payload as ApprovalsReviewRequiredViewModel.State
         10 -> return this.payload as TierUpgradeSuccessViewModel.State
         11 -> {
            val state = o as CashbackTransactionDetailsViewModel.State
            // Only url is carried over from the current state, and the details come from the
            // payload.
            return CashbackTransactionDetailsViewModel.State(this.payload as CashbackTransactionDetails, state.url)
         }
         12 -> {
            val queries = (this.payload as BundlingAvatarDao).avatarQueries
            val result = o as DiffResult

            // Inserts, updates and deletes are applied in that order, one statement per diff
            // entry.
            for(inserted in result.inserts) {
               val avatar = inserted as Bundling.Avatar
               val tagsMask = tagsToBitmask(avatar.tags)
               // The eight values are bound in the same order as the eight placeholders, with
               // tagsMask derived from the tags and stored next to them.
               queries.driver.x0(-352826498, "INSERT INTO bundlingAvatar(id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags, tagsMask)\nVALUES (?, ?, ?, ?, ?,?, ?, ?)", BundlingAvatarStatementBinder(queries, avatar.id, avatar.imageUrl, avatar.smallImageUrl, avatar.accessibilityLabel, avatar.accessibilityHint, avatar.listPriority, avatar.tags, tagsMask))
               // Every statement in this kind is followed by a w0 call that uses the same number
               // that was passed to x0.
               queries.w0(-352826498, ViewActionHandler(21))
            }

            for(updated in result.updates) {
               // Updates take the remote side of each pair, so the server copy overwrites the
               // stored row.
               val avatar = (updated as LocalRemotePair).remote as Bundling.Avatar
               val tagsMask = tagsToBitmask(avatar.tags)
               // The id is bound last because it fills the WHERE placeholder that follows the
               // seven SET values.
               queries.driver.x0(-2047150706, "UPDATE bundlingAvatar SET imageUrl=?, smallImageUrl=?, accessibilityLabel=?, accessibilityHint=?, listPriority=?, tags=?, tagsMask=? WHERE id=?", BundlingAvatarStatementBinder(queries, avatar.imageUrl, avatar.smallImageUrl, avatar.accessibilityLabel, avatar.accessibilityHint, avatar.listPriority, avatar.tags, tagsMask, avatar.id))
               queries.w0(-2047150706, ViewActionHandler(20))
            }

            for(deleted in result.deletes) {
               // A delete needs only the id of the stored row.
               val id = (deleted as Avatars).id
               queries.driver.x0(-1866952464, "DELETE FROM bundlingAvatar WHERE id=?", BundlingQueryAdapter(11, queries, id))
               queries.w0(-1866952464, ViewActionHandler(22))
            }

            return Unit
         }
         13 -> return RemoveMemberConfirmationViewModel.State(this.payload as RemoveConfirmationViewState)
         14 -> {
            // The price text is placed into a string resource, and the result is passed to l on
            // the semantics receiver.
            SemanticsPropertiesKt.l(o as SemanticsPropertyReceiver, resolveTextWithArg(2131886271, (this.payload as Price).toString()))
            return Unit
         }
         15 -> {
            val contact = this.payload as BusinessContact?
            return BusinessContactDetailViewModel.State(contact?.name ?: "", contact?.phone, contact?.email, contact?.address?.let { Texts.format(2131886586, it) })
         }
         16 -> return this.payload as CallBlockerViewModel.State
         // Kinds 17 and 18 copy the current chat state with the payload, an input bar state here
         // and a review in kind 18.
         17 -> return ChatViewModel.State.`copy$default`(o as ChatViewModel.State, null, null, this.payload as InputBarState, null, false, false, null, 123)
         18 -> return ChatViewModel.State.`copy$default`(o as ChatViewModel.State, null, null, null, null, false, false, this.payload as ChatReview, 63)
         19 -> return ImageDetailViewModel.State((this.payload as ImageDetailViewModel).imageUrl)
         // Reads column 0 of the cursor through the adapter from the payload's queries.
         20 -> return ApprovalsUtils.readIdColumn(o as SqlCursor, 0, (this.payload as CreditSuggestionQueries).adapter.columnAdapter) as List<*>
         21 -> {
            val controller = this.payload as RequestNetworkBenchmarkingController
            val model = controller.viewModel as RequestNetworkBenchmarkingViewModel
            // The benchmarker is started before the controller is closed, and the argument is
            // ignored.
            model.networkBenchmarker.start()
            model.controller.close()
            return Unit
         }
         // The payload tab becomes the selected tab of a copy of the current state.
         22 -> return DeviceInsurancesViewModel.State.`copy$default`(o as DeviceInsurancesViewModel.State, this.payload as Tab, null, null, false, 14)
         23 -> {
            val data = this.payload as IntroData?
            val state = o as IntroDashboardViewModel.State
            // With no data the screen stays Loading, and the banner is null and the items are an
            // empty list.
            val signal = if(data != null) Success(data.dashboard) else Loading
            val banner = data?.campaignBanner
            return IntroDashboardViewModel.State.`copy$default`(state, signal, banner, data?.items ?: emptyList<Any?>(), null, 8)
         }
         24 -> return InvoiceDeliveryEmailViewModel.State.`copy$default`(o as InvoiceDeliveryEmailViewModel.State, null, this.payload as EmailDetails, false, null, false, 29)
         25 -> return this.payload as DraraTecManageLimitsConfirmationViewModel.State
         26 -> return this.payload as MainViewModel.State
         27 -> return this.payload as MultiSimSlotViewModel.State
         28 -> return this.payload as MultiSimSlotsViewModel.State
         else -> {
            // Because this branch catches every unmatched kind, an unexpected kind also lands here
            // and fails unless the payload is a MultiSim.OrderState.
            val simType = (this.payload as MultiSim.OrderState).simType
            // An order without a chosen SIM type defaults to PHYSICAL_SIM.
            val type = simType ?: MultiSim.SimType.PHYSICAL_SIM
            return MultiSimOrderSimTypeSelectionViewModel.State(type)
         }
      }
   }
}
