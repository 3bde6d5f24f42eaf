/*
 * Runs one of a fixed set of small actions picked by an integer code, so one function object can
 * stand in for many different lambdas. Each branch casts the two stored inputs to the exact types
 * it expects. It then does one of four things: hands a value taken from the second input to a
 * callback held in the first, rebuilds the navigation backstack through a DeepLinkRouter, reads
 * from or writes to a DAO, or builds a dialog controller aimed at a target controller. The object
 * keeps no state beyond its three constructor values, so invoking it again repeats the same
 * branch.
 */
package app.actions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cash.sqldelight.BaseTransacterImpl
import com.bluelinelabs.conductor.Controller
import io.ktor.http.Url
import sk.o2.approvals.ApprovalDao
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.base.ext.timeSource
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.clock.toEpochMillis
import sk.o2.facereco.facecapture.StateSetterLambda
import sk.o2.mojeo2.DeepLinkRouter
import sk.o2.mojeo2.UserInfo
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarRepositoryImpl
import sk.o2.mojeo2.bundling.BundlingPersister
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.bundling.composables.ViewActionHandler
import sk.o2.mojeo2.bundling.bundling.composables.avatarSize
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.mojeo2.bundling.db.BundlingMultiLambda
import sk.o2.mojeo2.bundling.db.BundlingQueryAdapter
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberController
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorDialogController
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessDialogController
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditViewModel
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode
import sk.o2.mojeo2.bundling.uicomponents.composables.TierAvatarSize
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel
import sk.o2.mojeo2.businessmessages.settings.BusinessMessagesSettingsController
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalItem
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepositoryImpl
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.detail.EvdeRaDetailController
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogController
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.securedurl.SecuredUrlController
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.selectsubscriber.permissions.SubscriberSelectionUserPermissionsEvaluatorController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDao
import sk.o2.subscriber.SubscriberId

/**
 * Runs one of several small actions chosen by [kind], using [first] and [second] as its inputs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class DeferredAction(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : () -> Any? {

    /**
     * The result depends on the branch. Most return Unit. Kinds 1 and 5 return a query result, and
     * kind 1 may return null. Kinds 18, 19, 23 and 28 return a dialog controller for the caller to
     * show. A cast that does not match the branch's expected type throws ClassCastException, so
     * whoever builds this object must pair each code with the right argument types.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 each have their own branch. Any other value, negative ones included, falls
        // to the final branch, which forwards an ExplanationFeedBack to a callback.
        return when (kind) {
            // Passes the selling point's detail, not the selling point itself, to the callback in
            // first, and the callback's return value is discarded.
            0 -> {
                (first as (Any?) -> Any?).invoke((second as TariffItemSellingPoint).detail)
                Unit
            }
            1 -> {
                val dao = first as ApprovalDao
                val id = second as SubscriberId
                // Returns the approval row for this subscriber, or null when none exists.
                // executeAsOneOrNull throws if the query yields more than one row.
                dao.queries.selectBySubscriberId(id).executeAsOneOrNull()
            }
            2 -> {
                val id = first as SubscriberId?
                val controllerSetter = (second as DeepLinkRouter).controllerSetter
                // With a subscriber id, the stack becomes the dashboard tab and then the
                // permission evaluator for that id, so going back lands on the dashboard. Without
                // an id, only the dashboard root tab is selected and no evaluator is opened.
                if (id != null) {
                    val router = controllerSetter.router
                    val mainTransaction = MainController(BottomTabInfo.DASHBOARD, 2).toClipRectTransaction()
                    val bundle = Bundle()
                    bundle.putString("arg.subscriber_id", id.value)
                    val evaluatorTransaction =
                        SubscriberSelectionUserPermissionsEvaluatorController(bundle).toClipRectTransaction()
                    router.setBackstack(listOf(mainTransaction, evaluatorTransaction), null)
                } else {
                    controllerSetter.setRootTab(BottomTabInfo.DASHBOARD)
                }
                Unit
            }
            3 -> {
                val url = first as Url
                val deepLinkRouter = second as DeepLinkRouter
                val joined = (url.x.m() as Iterable<Any?>).joinToString("&", transform = StateSetterLambda(20))
                // A length of zero or less matches only the empty string. For example, no items
                // joins to "" and becomes a null query rather than an empty one, while any
                // non-empty join is passed on unchanged.
                val query = if (joined.length <= 0) null else joined
                val router = deepLinkRouter.controllerSetter.router
                val mainTransaction = MainController(BottomTabInfo.OTHER, 2).toClipRectTransaction()
                val security = SecuredUrlDestination.O2Security(query)
                val securedUrlTransaction = SecuredUrlController(security).toClipRectTransaction()
                // Replaces the whole backstack, so the secured page sits directly above the Other
                // tab whatever screens were open before.
                router.setBackstack(listOf(mainTransaction, securedUrlTransaction), null)
                Unit
            }
            4 -> {
                val deepLinkRouter = first as DeepLinkRouter
                val id = second as SubscriptionId
                val router = deepLinkRouter.controllerSetter.router
                // Builds a three-level stack of Other tab, subscriptions list and the detail for
                // this id, so back navigation goes from detail to list to tab.
                router.setBackstack(
                    listOf(
                        MainController(BottomTabInfo.OTHER, 2).toClipRectTransaction(),
                        SubscriptionsListController().toClipRectTransaction(),
                        SubscriptionDetailController(id).toClipRectTransaction(),
                    ),
                    null,
                )
                Unit
            }
            5 -> {
                val info = first as UserInfo?
                (second as TrackedOrderDao).findByOrigin(
                    if (info != null) TrackedOrder.Origin.ONBOARDING_VIA_USER
                    else TrackedOrder.Origin.ONBOARDING_VIA_INTRO,
                )
            }
            6 -> {
                val view = first as View
                val function = second as () -> Any?
                // Haptic feedback failures must not stop the action itself
                try {
                    view.performHapticFeedback(3)
                } catch (e: Exception) {
                }
                // Only Exception is caught above, so an Error thrown by the haptic call still
                // propagates and skips this callback.
                function.invoke()
                Unit
            }
            7 -> {
                (first as (Any?) -> Any?).invoke((second as SubscriberSelectionItem).id)
                Unit
            }
            8 -> {
                val impl = first as BundlingAvatarRepositoryImpl
                val list = second as ArrayList<*>
                // Avatars are stored first and the sync timestamp only after insertAll returns, so
                // a failed insert leaves the previous timestamp in place. This branch wraps
                // neither write in a transaction, so a failure in the timestamp write keeps the
                // new avatars.
                impl.avatarDao.insertAll(list)
                val syncTimestampDao = impl.syncTimestampDao
                val timestamp = impl.clock.toEpochMillis()
                syncTimestampDao.queries.insertTimestamp(timestamp, "bundling_avatars_sync_timestamp")
                Unit
            }
            9 -> {
                val persister = first as BundlingPersister
                val bundling = second as Bundling
                val bundlingDao = persister.bundlingDao
                val subscriberId = persister.subscriberId
                // The stored bundling is read before the new one is written, which is what lets
                // the old and new group ids be compared below.
                val storedBundling = bundlingDao.getBundling(subscriberId)
                val storedGroupId = (storedBundling as? Bundling.Eligible)?.group?.id
                val newGroupId = (bundling as? Bundling.Eligible)?.group?.id
                // Data cached for the previous group is dropped once the subscriber moves to another group
                if (!(storedGroupId == null || newGroupId == storedGroupId)) {
                    val invoiceQueries: BaseTransacterImpl = persister.invoiceEvdeRaDao.queries
                    // Each delete runs directly on the driver and is followed by notifyQueries
                    // with the same number, so queries listening on that identifier are notified.
                    // All three deletes touch only this subscriber's rows.
                    invoiceQueries.driver.execute(
                        1533871175, "DELETE FROM bundlingInvoiceEvdeRa WHERE subscriberId=?",
                        BundlingQueryAdapter(15, invoiceQueries, subscriberId),
                    )
                    invoiceQueries.notifyQueries(1533871175, BundlingMultiLambda(3))
                    val cashbackQueries: BaseTransacterImpl = persister.cashbackTransactionDao.queries
                    cashbackQueries.driver.execute(
                        705089863, "DELETE FROM bundlingCashbackTransaction WHERE subscriberId=?",
                        BundlingQueryAdapter(13, cashbackQueries, subscriberId),
                    )
                    cashbackQueries.notifyQueries(705089863, ViewActionHandler(27))
                    val benefitQueries: BaseTransacterImpl = persister.benefitUsageDao.queries
                    benefitQueries.driver.execute(
                        1391453601, "DELETE FROM bundlingBenefitUsage WHERE subscriberId=?",
                        BundlingQueryAdapter(12, benefitQueries, subscriberId),
                    )
                    benefitQueries.notifyQueries(1391453601, ViewActionHandler(26))
                }
                // The new bundling is written after any cleanup, inside its own transaction. The
                // deletes above are not part of that transaction, so a failure here leaves the old
                // group's rows already removed.
                bundlingDao.queries.transaction {
                    bundlingDao.insertBundling(bundling, subscriberId)
                }
                Unit
            }
            10 -> {
                val function = first as (Any?) -> Any?
                val member = second as Item.Header.AvatarItem.ActiveMember
                val size = avatarSize
                // Only the active member's id reaches the callback, not the member item.
                function.invoke(member.id)
                Unit
            }
            11 -> {
                val function = first as (Any?) -> Any?
                val title = second as Item.SectionTitle
                val size = avatarSize
                val tierId = title.tier.id
                // The section's raw tier id is wrapped in Bundling.TierId, so the callback
                // receives the typed id.
                function.invoke(Bundling.TierId(tierId))
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke((second as Item.MembersList.Member.Invited).id)
                Unit
            }
            // Unlike most branches, this passes the tab object itself rather than an id taken from
            // it.
            13 -> {
                (first as (Any?) -> Any?).invoke(second as Item.MembersList.EligibleToManage.Tab)
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?).invoke((second as Item.MembersList.Member.Active).id)
                Unit
            }
            15 -> {
                (first as (Any?) -> Any?).invoke(second as BundlingCashbackClaimViewModel.State.PayoutMethod)
                Unit
            }
            16 -> {
                val function = first as (Any?) -> Any?
                val id = (second as sk.o2.mojeo2.bundling.cashback.transactions.Item.Transaction.Burn).id
                function.invoke(Bundling.CashbackTransaction.Id(id))
                Unit
            }
            17 -> {
                val function = first as (Any?) -> Any?
                val id = (second as sk.o2.mojeo2.bundling.cashback.transactions.Item.Transaction.Earn).id
                // Burn and earn transactions both become the same Bundling.CashbackTransaction.Id
                // type, so one callback type serves either kind.
                function.invoke(Bundling.CashbackTransaction.Id(id))
                Unit
            }
            18 -> {
                val e = first as InviteBundlingMemberException
                val controller = second as BundlingInviteMemberController
                val bundle = Bundle()
                // The failing msisdn and the exception type go into the dialog's arguments.
                // Setting targetController links the dialog back to the invite screen, and the
                // dialog is returned rather than shown, so the caller decides how to present it.
                bundle.putId("arg.msisdn", e.msisdn)
                bundle.putEnum("arg.exception_type", e.type)
                val dialog: Controller = InviteMemberErrorDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            19 -> {
                val result = first as InviteBundlingMemberSuccessResult
                val controller = second as BundlingInviteMemberController
                val bundle = Bundle()
                bundle.putId("arg.invited_msisdn", result.msisdn)
                bundle.putEnum("arg.success_type", result.type)
                // Besides the msisdn and result type, the success dialog also receives whether the
                // group is now full.
                bundle.putBoolean("arg.is_group_full", result.isGroupFull)
                val dialog: Controller = InviteMemberSuccessDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            20 -> {
                val function = first as (Any?) -> Any?
                val id = (second as BundlingMemberEditViewModel.State.AvatarItem).id
                // The avatar item's raw id is wrapped in Bundling.Avatar.Id before reaching the
                // callback.
                function.invoke(Bundling.Avatar.Id(id))
                Unit
            }
            21 -> {
                val function = first as (Any?) -> Any?
                val node = second as BundlingTierProgressNode
                val size = TierAvatarSize
                val tierId = node.tierId
                // Applies the same tier id wrapping as kind 11, but takes the id from a tier
                // progress node.
                function.invoke(Bundling.TierId(tierId))
                Unit
            }
            22 -> {
                (first as (Any?) -> Any?).invoke(second as BusinessMessagesViewModel.State.Chip)
                Unit
            }
            23 -> {
                val method = first as BusinessNotificationMethod
                val controller = second as BusinessMessagesSettingsController
                // Only the constants with ordinals 0 and 1 have a title and message pair. Any
                // other ordinal throws NoWhenBranchMatchedException, so a new enum constant needs
                // a branch in both of these whens.
                val titleRes = when (method.ordinal) {
                    0 -> 2131888387
                    1 -> 2131888389
                    else -> throw NoWhenBranchMatchedException()
                }
                val messageRes = when (method.ordinal) {
                    0 -> 2131888386
                    1 -> 2131888388
                    else -> throw NoWhenBranchMatchedException()
                }
                // The method's name and the settings controller are passed into the dialog
                // alongside the chosen pair, and the built dialog is returned for the caller to
                // show.
                SimpleDialogController(0, 0, titleRes, messageRes, 2131886108, null, method.name, controller, 227)
            }
            24 -> {
                (first as (Any?) -> Any?).invoke(second as BusinessNotificationMethod)
                Unit
            }
            25 -> {
                val owner = first as LifecycleOwner
                val observer = second as LifecycleObserver
                // Detaches the observer from the owner's lifecycle, so it receives no further
                // lifecycle events from that owner.
                owner.lifecycle.removeObserver(observer)
                Unit
            }
            26 -> {
                (first as (Any?) -> Any?).invoke((second as MarketingApprovalItem).approvalId)
                Unit
            }
            27 -> {
                val impl = first as DeviceBudgetRepositoryImpl
                val budget = second as DeviceBudget
                val deviceBudgetDao = impl.deviceBudgetDao
                val subscriberId = impl.subscriberId
                // The budget is inserted outside the transaction that follows. Only the timestamp
                // upsert is wrapped, and it stores the wall-clock time from
                // System.currentTimeMillis keyed by the subscriber.
                deviceBudgetDao.insert(budget, subscriberId)
                val syncTimestampDao = impl.syncTimestampDao
                val source = timeSource
                val currentTimeMillis = System.currentTimeMillis()
                syncTimestampDao.queries.transaction {
                    syncTimestampDao.queries.upsertTimestamp(subscriberId, currentTimeMillis)
                }
                Unit
            }
            28 -> {
                val dueDate = first as String
                val controller = second as EvdeRaDetailController
                val bundle = Bundle()
                // The due date string is passed unchanged under this key. The returned dialog
                // targets the detail screen, linking the two controllers.
                bundle.putString("key.fin_doc_due_date", dueDate)
                val dialog: Controller = PayByDebitDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            else -> {
                (first as (Any?) -> Any?).invoke(second as ExplanationFeedBack)
                Unit
            }
        }
    }
}
