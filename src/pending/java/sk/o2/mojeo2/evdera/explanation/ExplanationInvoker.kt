/*
 * Runs one deferred action, chosen by an integer kind, using two captured values held untyped as
 * target and payload. Calling invoke casts both values to the types that kind expects. It then
 * forwards a value to a callback, writes rows to local database tables, reads attachment data,
 * notifies a dialog listener, or builds a dialog controller and returns it. Callback kinds return
 * Unit, dialog kinds return the new Controller, and kind 7 returns what the attachment reader
 * yields. Each branch relies on the kind matching the captured values.
 */
package sk.o2.mojeo2.evdera.explanation

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import io.ktor.utils.io.SyncTimestampStatementBinder
import kotlinx.serialization.builtins.ListSerializer
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.base.android.putSerializable
import sk.o2.clock.toEpochMillis
import sk.o2.conductor.util.targetListener
import sk.o2.country.Country
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.dashboard.rows.SwitchLambda
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.list.EvdeRaDocumentItem
import sk.o2.mojeo2.evdera.list.UnpaidListItemDetail
import sk.o2.mojeo2.draratec.DraraTecRepositoryImpl
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.management.selector.LimitItem
import sk.o2.mojeo2.main.MainActionFunction
import sk.o2.mojeo2.membergetmember.data.MemberGetMember
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberRepository
import sk.o2.mojeo2.membergetmember.db.StatementBinder
import sk.o2.mojeo2.multisim.order.delivery.methods.DeliveryMethod
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClientImpl
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.DocumentItem
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryViewModel
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureDialogController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureViewModel
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressForm
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsAttachment
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.OnboardingPromotionHighlightDialogController
import sk.o2.mojeo2.other.OtherItem
import sk.o2.mojeo2.payment.creditselection.CreditSelectionViewModel
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

/**
 * Deferred action selected by [kind]; [target] and [payload] hold the captured values of that action.
 */
class ExplanationInvoker(val kind: Int, val target: Any, val payload: Any) : () -> Any? {

    /**
     * The suppression covers the casts of target to a function type, which are unchecked. A
     * non-generic cast that doesn't match, such as payload to a wrong item class, throws
     * ClassCastException when that branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 through 28 have their own branches. Any other value, including a negative one,
        // falls to the final else branch, which expects a callback and a
        // ScratchCardItem.ScratchedOff.
        return when (kind) {
            // Kind 0 builds the feedback dialog with the option list in its args and makes the
            // invoice explanation controller its target, so the dialog can report back to it.
            0 -> {
                val options = target as List<ExplanationFeedBack>
                val controller = payload as InvoiceExplanationController
                val bundle = Bundle()
                // The list is stored through ListSerializer(ExplanationFeedBack.serializer())
                // under "key.feedback", so the dialog must read it back with that same serializer
                // and key.
                bundle.putSerializable("key.feedback", ListSerializer(ExplanationFeedBack.serializer()), options)
                val dialog: Controller = ExplanationFeedbackDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            // Kind 1 hands the callback only the document item's id, not the whole item.
            1 -> {
                (target as (Any?) -> Unit)((payload as EvdeRaDocumentItem).id)
                // The callback's own result is dropped, so every callback kind returns Unit.
                Unit
            }
            2 -> {
                (target as (Any?) -> Unit)(payload as UnpaidListItemDetail)
                Unit
            }
            // Kind 3 runs the credit write for this subscriber inside one database transaction
            // through SwitchLambda, then records the current clock time as that subscriber's sync
            // timestamp.
            3 -> {
                val repository = target as DraraTecRepositoryImpl
                val credit = payload as DraraTecAdditionalVoiceAndMessagesCredit
                val creditDao = repository.creditDao
                val subscriberId = repository.subscriberId
                creditDao.queries.runInTransaction(SwitchLambda(credit, creditDao, subscriberId, 8))
                // This call sits after runInTransaction returns, so if the transaction throws, no
                // new sync timestamp is saved.
                repository.syncTimestampDao.saveSyncTimestamp(repository.clock.toEpochMillis(), subscriberId)
                Unit
            }
            4 -> {
                (target as (Any?) -> Unit)(payload as LimitItem)
                Unit
            }
            // Kind 5 writes the member row for the subscriber, then its sync timestamp row, and
            // notifies query observers after each statement.
            5 -> {
                val repository = target as MemberGetMemberRepository
                val member = payload as MemberGetMember
                val memberGetMemberDao = repository.memberGetMemberDao
                val subscriberId = repository.subscriberId
                val queries = memberGetMemberDao.queries
                // REPLACE INTO overwrites a row that clashes on a unique key instead of failing.
                // The 5 passed with it matches the five placeholders filled by StatementBinder,
                // and the same identifier is passed to notifyQueries below.
                queries.driver.execute(
                    -815411085,
                    "REPLACE INTO memberGetMember(isBenefitActive, benefitValidFromTimestamp, benefitValidToTimestamp, eligibility, subscriberId)\nVALUES ( ?, ?, ?, ?, ?)",
                    5,
                    StatementBinder(
                        member.isBenefitActive,
                        member.benefitValidFromTimestamp,
                        member.benefitValidToTimestamp,
                        member.eligibility,
                        queries,
                        subscriberId
                    )
                )
                // Notifying after execute lets observers of these queries re-read the table and
                // see the new row. Without this call they would keep showing the old values.
                queries.notifyQueries(-815411085, MainActionFunction(2))
                val syncTimestampDao = repository.syncTimestampDao
                // The timestamp is read from the repository clock in epoch milliseconds after the
                // member row is written. The two writes run as separate statements with no
                // transaction around them.
                val syncTimestamp = repository.clock.toEpochMillis()
                val timestampQueries = syncTimestampDao.queries
                // The 2 matches the two placeholders, syncTimestamp and subscriberId, and
                // 1428764580 is repeated in the notifyQueries call below.
                timestampQueries.driver.execute(
                    1428764580,
                    "REPLACE INTO memberGetMemberSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)",
                    2,
                    SyncTimestampStatementBinder(7, syncTimestamp, timestampQueries, subscriberId)
                )
                timestampQueries.notifyQueries(1428764580, MainActionFunction(4))
                Unit
            }
            6 -> {
                (target as (Any?) -> Unit)(payload as DeliveryMethod)
                Unit
            }
            // Kind 7 returns the result of readBytes for the attachment's uri instead of Unit.
            7 -> {
                val apiClient = target as CheckoutApiClientImpl
                val attachment = payload as AttachmentPicker.Attachment
                apiClient.attachmentReader.readBytes(attachment.uri)
            }
            8 -> {
                (target as (Any?) -> Unit)(payload as Country)
                Unit
            }
            9 -> {
                (target as (Any?) -> Unit)(payload as DocumentItem)
                Unit
            }
            // Kind 10 unwraps the summary item to its document before calling back.
            10 -> {
                (target as (Any?) -> Unit)((payload as ContractDocumentSummaryViewModel.State.Item).document)
                Unit
            }
            // Kind 11 looks up the Listener through the dialog controller's target. When
            // targetListener yields null, the safe call skips the confirmation without any error.
            11 -> {
                val viewModel = target as ConfirmContractDocumentsSignatureViewModel
                val confirmModalContent = payload as String
                val controller = viewModel.controller
                val listener = controller.targetListener<ConfirmContractDocumentsSignatureDialogController.Listener>()
                listener?.onSignatureConfirmed(confirmModalContent)
                Unit
            }
            12 -> {
                (target as (Any?) -> Unit)(payload as OnboardingState.CustomerType)
                Unit
            }
            // The callback gets a copy of the Street field whose first constructor property is set
            // to an empty string. The original field object is left unchanged.
            13 -> {
                (target as (Any?) -> Unit)((payload as EditDeliveryAddressForm.Field.Street).copy(""))
                Unit
            }
            14 -> {
                val onItemClicked = target as (Any?) -> Unit
                val id = (payload as DeliveryMethodsViewModel.State.DeliveryMethodItem).id
                // The raw item id is wrapped in DeliveryAndPayment.DeliveryMethodId before it
                // reaches the callback.
                onItemClicked(DeliveryAndPayment.DeliveryMethodId(id))
                Unit
            }
            15 -> {
                (target as (Any?) -> Unit)((payload as DeliveryAndPayment.PaymentMethod).id)
                Unit
            }
            // Kind 16 puts each attachment property under its own key, so the save dialog can
            // rebuild the attachment from its args. The origin goes in through putEnum and the uri
            // as a Parcelable. The edit details controller becomes the dialog's target.
            16 -> {
                val attachment = target as AttachmentPicker.Attachment
                val controller = payload as EntrepreneurEditDetailsController
                val bundle = Bundle()
                bundle.putEnum("key.attachment_origin", attachment.origin)
                bundle.putParcelable("key.attachment_uri", attachment.uri)
                bundle.putString("key.attachment_name", attachment.name)
                bundle.putLong("key.attachment_size", attachment.size)
                bundle.putString("key.attachment_mime_type", attachment.mimeType)
                val dialog: Controller = ConfirmAttachmentSaveDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            // Kind 17 stores only the id, wrapped in Entrepreneur.Attachment.AttachmentId, and the
            // name. That is all the delete dialog receives.
            17 -> {
                val attachment = target as Entrepreneur.Attachment
                val controller = payload as EntrepreneurEditDetailsController
                val bundle = Bundle()
                bundle.putId("key.attachment_id", Entrepreneur.Attachment.AttachmentId(attachment.id))
                bundle.putString("key.attachment_name", attachment.name)
                val dialog: Controller = ConfirmAttachmentDeleteDialogController(bundle)
                dialog.targetController = controller
                dialog
            }
            18 -> {
                (target as (Any?) -> Unit)((payload as EntrepreneurDetailsAttachment.Saved).attachment)
                Unit
            }
            19 -> {
                (target as (Any?) -> Unit)((payload as EntrepreneurDetailsForm.Field.Street).copy(""))
                Unit
            }
            20 -> {
                (target as (Any?) -> Unit)(payload as OnboardingState.TransactionType)
                Unit
            }
            // Kind 21 returns the promotion highlight dialog with both ids in its args. Unlike
            // kinds 0, 16 and 17, no target controller is set here.
            21 -> {
                val tariffId = target as TariffId
                val promotionId = payload as PromotionId
                val bundle = Bundle()
                bundle.putId("arg.tariff_id", tariffId)
                bundle.putId("arg.promotion_id", promotionId)
                OnboardingPromotionHighlightDialogController(bundle)
            }
            22 -> {
                (target as (Any?) -> Unit)((payload as TariffSelectionViewModel.State.TariffFilter).type)
                Unit
            }
            23 -> {
                (target as (Any?) -> Unit)(payload as OtherItem.TextItem.Logout)
                Unit
            }
            24 -> {
                (target as (Any?) -> Unit)(payload as OtherItem.TextItem.Content)
                Unit
            }
            25 -> {
                (target as (Any?) -> Unit)((payload as CreditSelectionViewModel.AmountSuggestion).amount)
                Unit
            }
            26 -> {
                (target as (Any?) -> Unit)(payload as CreditSelectionViewModel.MsisdnSuggestion)
                Unit
            }
            // Kind 27 builds a simple dialog that shows the captured message, with the title and
            // positive button text looked up through Texts. The promotion detail controller is
            // passed in as an argument, and the remaining numeric arguments go through unchanged.
            27 -> {
                val message = target as String
                val controller = payload as PromotionItemDetailController
                val title = Texts.getString(2131888563)
                val positiveButton = Texts.getString(2131886695)
                SimpleDialogController(1, 0, title, message, positiveButton, null, controller, 482)
            }
            // Kind 28 hands the callback the gift held by the GiftItem rather than the list item
            // itself.
            28 -> {
                (target as (Any?) -> Unit)((payload as GiftItem).gift)
                Unit
            }
            else -> {
                (target as (Any?) -> Unit)((payload as ScratchCardItem.ScratchedOff).scratchCard)
                // The else branch passes the scratch card inside the ScratchedOff item to the
                // callback and, like the other callback kinds, returns Unit.
                Unit
            }
        }
    }
}
