/*
 * Drives the financial document detail screen. setup starts collectors that keep State current,
 * and the click handlers read that state to download the attachment, pay, copy or navigate. The
 * document flow and the detail-load flow are each shared, so several collectors reuse one
 * upstream. Their latest values, together with download progress and the invoice profile, pass
 * through EvdeRaDetailMapper into items, attachment and isProcessing. The download permission is
 * also kept in State so that onDownloadClick can branch on it; a change from NEEDS_ELEVATION to
 * GRANTED re-runs the download, and a document that turns null closes the screen.
 */
package sk.o2.mojeo2.evdera.detail

import android.os.Build
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import android.os.Bundle
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.db.EvdeRaMiscFunction
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogController
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidSubscribers
import sk.o2.permissions.Permission
import sk.o2.permissions.Permission.DENIED as BLOCKED
import sk.o2.permissions.Permission.GRANTED
import sk.o2.permissions.Permission.NEEDS_ELEVATION
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.mojeo2.evdera.R.string as Strings
import sk.o2.text.Texts.getText

/**
 * Screen logic for the one document given by evdeRaId; navigation and dialogs go through
 * detailController.
 */
class EvdeRaDetailViewModel(
    state: EvdeRaDetailViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val evdeRaId: EvdeRaId,
    private val permissionResolver: PermissionResolver,
    private val subscriberRepository: SubscriberRepository,
    private val finDocsManager: FinDocsManager,
    private val finDocsRepository: FinDocsRepository,
    private val intentHelper: ControllerIntentHelper,
    private val permissionRequester: ControllerSystemPermissionRequester,
    private val smartIdLauncher: SmartIdFlowLauncher,
    private val clipboardHelper: AndroidClipboardHelper,
    private val analytics: Analytics,
    private val detailController: EvdeRaDetailController,
) : BaseViewModel<EvdeRaDetailViewModel.State>(state, dispatcherProvider) {

    /**
     * items stays null until the first combined mapping arrives. isProcessing mirrors whether this
     * document is downloading, and attachment supplies the mime type for the download.
     */
    @Immutable
    data class State(
        val items: List<EvdeRaDetailItem>?,
        val isProcessing: Boolean,
        val downloadPermission: Permission,
        val attachment: Attachment?,
    )

    /**
     * Also called from setup after a permission elevation, so each such call tracks the click
     * event again.
     */
    fun onDownloadClick() {
        analytics.trackEvent("invoice_attachment_click", null)

        when (state.value.downloadPermission) {
            GRANTED -> {
                // Below API 29 the download needs the storage write permission
                if (Build.VERSION.SDK_INT < 29 &&
                    !permissionRequester.isPermissionGranted(SystemPermission.WRITE_EXTERNAL_STORAGE)
                ) {
                    // The method returns here without downloading, and nothing in this class
                    // re-runs the download after the grant.
                    permissionRequester.requestPermission(
                        5,
                        SystemPermission.WRITE_EXTERNAL_STORAGE,
                    )
                    return
                }

                // Without an attachment there is nothing to download, and the click is silently
                // ignored.
                val mimeType = state.value.attachment?.mimeType ?: return
                finDocsManager.downloadEvdeRa(evdeRaId, mimeType)
            }
            NEEDS_ELEVATION -> {
                // Starts Smart-ID; when the permission then turns GRANTED, the permission
                // collector in setup calls this method again to finish the download.
                analytics.trackEvent("smart_id") { EvdeRaMiscFunction(10)(this) }

                scope.launch {
                    smartIdLauncher.launch()
                }
            }
            BLOCKED -> {}
        }
    }

    fun onPayClick(directDebit: Boolean) {
        // With no items yet or no Header row, the click is ignored; otherwise the header's render
        // type picks the payment path.
        val items = state.value.items ?: return
        val header = items.find { it is EvdeRaDetailItem.Header } as? EvdeRaDetailItem.Header
            ?: return
        val renderType = header.statusRenderType
        // A DirectDebit(false) render type with directDebit false opens a dialog that gets the
        // formatted due date, and showIfAbsent with its tag keeps a second tap from stacking
        // another one. A call with directDebit true skips the dialog and falls to the later
        // branches.
        if (renderType == EvdeRaStatusRenderType.DirectDebit(false) && !directDebit) {
            val dueDate = header.dueDate
            detailController.router.showIfAbsent(
                "show_pay_by_debit",
            ) {
                PayByDebitDialogController(Bundle().apply { putString("key.fin_doc_due_date", dueDate) })
                    .also { it.targetController = detailController }
            }
        } else if (renderType is EvdeRaStatusRenderType.ComfortPay && !renderType.isOverDue) {
            detailController.router?.pushController(
                controllerRegistryOf(detailController).openRegisteredCard().toClipRectTransaction(),
            )
        } else {
            // Every other case opens the payment method list for this document.
            analytics.trackEvent("invoice_payment_source") { EvdeRaMiscFunction(11)(this) }

            val action = EvdeRaPaymentAction.LocalEvdeRa(evdeRaId)
            detailController.router?.pushController(
                controllerRegistryOf(detailController).openEvdeRaPaymentMethods(action)
                    .toClipRectTransaction(),
            )
        }
    }

    fun onPermissionResult(permanentDenied: Boolean) {
        // A permanent denial sends the user to the app settings; otherwise a dialog explains why
        // the permission is needed.
        if (permanentDenied) {
            intentHelper.openAppSettings()
        } else {
            detailController.showErrorDialog(
                ErrorDetails(
                    title = getText(Strings.app_name),
                    message = getText(Strings.fin_doc_detail_permission_rationale),
                ),
            )
        }
    }

    override fun setup() {
        scope.launch {
            permissionResolver
                .permission(
                    PermissionMappers(
                        subscriberMapper = { EvdeRaMiscFunction(7)(it) as Permission },
                        userMapper = { EvdeRaMiscFunction(8)(it) as Permission },
                    ),
                )
                .collect { downloadPermission ->
                    val previousPermission = state.value.downloadPermission
                    // The previous value is read before the update so the change can be seen. Only
                    // a move from NEEDS_ELEVATION to GRANTED while no download is running starts
                    // the download, which avoids starting a second one.
                    updateState { copy(downloadPermission = downloadPermission) }
                    if (previousPermission == NEEDS_ELEVATION &&
                        downloadPermission == GRANTED && !state.value.isProcessing
                    ) {
                        onDownloadClick()
                    }
                }
        }

        // distinctUntilChanged drops repeated equal documents, and share lets the null watcher and
        // combine reuse one observation.
        val evdeRaFlow: Flow<EvdeRa?> = finDocsRepository.observeEvdeRa(evdeRaId)
            .distinctUntilChanged()
            .share(scope)

        // The explanation is loaded only while permission is GRANTED. flatMapLatest drops a
        // running load when the permission changes, and any other permission yields Uninitialized.
        val evdeRaDetailLoad: Flow<Signal<InvoiceExplanation?>> = permissionResolver
            .permission(
                PermissionMappers(
                    subscriberMapper = { EvdeRaMiscFunction(12)(it) as Permission },
                    userMapper = { EvdeRaMiscFunction(13)(it) as Permission },
                ),
            )
            .flatMapLatest { permission ->
                when (permission) {
                    GRANTED -> signalFlow { finDocsRepository.loadEvdeRaDetail(evdeRaId) }
                    NEEDS_ELEVATION, BLOCKED -> flowOf(Uninitialized)
                }
            }
            .distinctUntilChanged()
            .share(scope)

        scope.launch {
            evdeRaFlow
                .filterIsNull()
                .collectLatest {
                    // yield gives other pending coroutines a turn before the screen is popped.
                    yield()
                    detailController.popController()
                }
        }

        scope.launch {
            // combine emits only after each of the five flows has emitted once, so items stays
            // null until then. filterNotNull keeps a removed document from reaching the mapper.
            combine(
                evdeRaFlow.filterNotNull(),
                finDocsManager.state.map { it.downloadingFinDocsIds },
                subscriberRepository.postPaidSubscribers().map { it?.invoiceProfile },
                finDocsRepository.observeEvdeRaList(),
                evdeRaDetailLoad,
                { evdeRa, downloading, invoiceProfile, iban, explanation ->
                    EvdeRaDetailMapper(evdeRa, downloading, invoiceProfile, iban, explanation)
                },
            )
                .flowOn(dispatcherProvider.default)
                .collect { (items, attachment, downloading) ->
                    updateState {
                        // downloadPermission is left untouched here because the permission
                        // collector owns it.
                        copy(
                            items = items,
                            isProcessing = downloading,
                            attachment = attachment,
                        )
                    }
                }
        }

        scope.launch {
            // A successful download opens the saved file using its uri and mime type.
            finDocsManager.events()
                .filterIsInstance<FinDocsManager.Event.EvdeRaDownloadSuccess>()
                .collect { event ->
                    intentHelper.openDataWithType(
                        data = event.fileInfo.uri,
                        mimeType = event.fileInfo.mimeType,
                    )
                }
        }

        // Download failures are shown as an error dialog on the detail controller.
        scope.launch {
            finDocsManager.events()
                .filterIsInstance<FinDocsManager.Event.EvdeRaDownloadError>()
                .collect { event ->
                    detailController.showErrorDialog(event.t.toErrorDetails())
                }
        }

        scope.launch {
            // Only finished loads are tracked: Loading and Uninitialized map to null and are
            // dropped, so analytics sees only success or error.
            evdeRaDetailLoad
                .mapNotNull { signal ->
                    when (signal) {
                        Loading, Uninitialized -> null
                        is Success -> "success"
                        is Fail -> "error"
                    }
                }
                .collect { status ->
                    analytics.trackEvent("invoice") { putString("status", status) }
                }
        }
    }

    fun onBack() {
        detailController.popController()
    }

    /** Copies the IBAN or variable symbol; the copy type only tells which one it is. */
    fun onCopyClick(type: EvdeRaDetailItem.PaymentData.CopyType, data: String) {
        clipboardHelper.copyToClipboard(data)
    }

    fun onExplanationClick() {
        detailController.openInvoiceExplanation(evdeRaId)
    }
}
