/*
 * Drives a document detail screen. It watches the document record and the download manager's
 * state, maps them into items, a MIME type and a processing flag, and leaves the screen when the
 * record becomes null. Download permission comes from a resolver. downloadDocument either starts
 * the attachment download, after a storage permission check on older Android, or launches Smart ID
 * elevation. A later switch from NEEDS_ELEVATION to GRANTED retries the download by itself, and
 * manager events then open the downloaded file or show an error.
 */
package sk.o2.mojeo2.documents.ui.detail

import android.os.Build
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.DocumentManager
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.text.Texts
import sk.o2.mojeo2.R
import sk.o2.permissions.containsAnyPermission
import sk.o2.user.UserRole

class DocDetailViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val documentId: DocumentId,
    private val permissionResolver: PermissionResolver,
    private val documentManager: DocumentManager,
    private val documentRepository: DocumentRepository,
    private val intentHelper: ControllerIntentHelper,
    private val systemPermissionRequester: ControllerSystemPermissionRequester,
    private val smartIdLauncher: SmartIdFlowLauncher,
    private val analytics: Analytics,
    private val controller: DocDetailController
) : BaseViewModel<DocDetailViewModel.State>(initialState, dispatcherProvider) {

  /**
   * items and mimeType stay null until the first document is mapped, so the download path cannot
   * run before then.
   */
  @Immutable
  data class State(
      val items: List<Any>?,
      val mimeType: String?,
      val isProcessing: Boolean,
      val downloadPermission: Permission,
  )

  override fun setup() {
    scope.launch {
      permissionResolver
          .permission(
              PermissionMappers(
                  { if (it.containsAnyPermission("SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC")) Permission.GRANTED else Permission.NEEDS_ELEVATION },
                  { roles ->
                    if (listOf(UserRole.VLC_CUSTOMER, UserRole.RELAXED_SUBSCRIBER, UserRole.LIMITED_SUBSCRIBER).any { it in roles }) Permission.GRANTED
                    else Permission.NEEDS_ELEVATION
                  }))
          .collect { permission ->
            val downloadPermission = state.value.downloadPermission
            updateState { copy(downloadPermission = permission) }
            // Retries only on a NEEDS_ELEVATION to GRANTED change while no download is running,
            // for example after a Smart ID flow grants access; a steady GRANTED emission does not
            // start a download.
            if (downloadPermission == Permission.NEEDS_ELEVATION &&
                permission == Permission.GRANTED &&
                !state.value.isProcessing)
                downloadDocument()
          }
    }

    /**
     * One shared, de-duplicated stream feeds both the null check and the mapping collector, so
     * identical repeated emissions are not mapped again.
     */
    val document =
        documentRepository
            .observeDocument(documentId)
            .distinctUntilChanged()
            .share(scope)

    scope.launch {
      // The document no longer exists, leave the screen
      document.filterIsNull().collectLatest {
        // Suspends once so other ready coroutines in the scope run before the controller is
        // popped.
        yield()
        controller.popController()
      }
    }

    /**
     * Re-maps whenever either the document or the manager's downloading attachment changes;
     * document nulls are filtered out here and handled by the collector above.
     */
    scope.launch {
      combine(
              document.filterNotNull(),
              documentManager.state.map { it.downloadingDocumentAttachment },
              { doc, downloading -> DocDetailMapper(doc, downloading) })
          .collect { (items, mimeType, isProcessing) ->
            updateState {
              // A null MIME type from the mapper keeps the last known one, so a later download can
              // still use it.
              copy(
                  items = items,
                  isProcessing = isProcessing,
                  mimeType = mimeType ?: this.mimeType)
            }
          }
    }

    /**
     * Success and error events are collected separately; each success opens the saved file's URI
     * with its MIME type in an external viewer.
     */
    scope.launch {
      documentManager
          .events
          .filterIsInstance<DocumentManager.Event.DocumentDownloadSuccess>()
          .flowOn(dispatcherProvider.default)
          .collect { intent ->
            intentHelper.openDataWithType(intent.fileInfo.uri, intent.fileInfo.mimeType)
          }
    }

    scope.launch {
      documentManager
          .events
          .filterIsInstance<DocumentManager.Event.DocumentDownloadError>()
          .flowOn(dispatcherProvider.default)
          .collect { controller.showGeneralError(it.t.toErrorDetails()) }
    }
  }

  fun downloadDocument() {
    analytics.trackEvent("document_attachment_click", null)
    when (state.value.downloadPermission) {
      Permission.GRANTED -> {
        // Below Android 10, writing the file needs WRITE_EXTERNAL_STORAGE; if it is missing, the
        // request is sent and this call ends without downloading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          val requiredPermission = SystemPermission.WRITE_EXTERNAL_STORAGE
          if (!systemPermissionRequester.isPermissionGranted(requiredPermission)) {
            systemPermissionRequester.requestPermission(
                ON_DOWNLOAD_DOCUMENT_REQUEST_CODE, requiredPermission)
            return
          }
        }

        // With no MIME type known yet, the download is skipped without any message.
        val mimeType = state.value.mimeType ?: return
        documentManager.downloadAttachment(documentId, mimeType)
      }
      Permission.NEEDS_ELEVATION -> {
        // Elevation goes through Smart ID; once it succeeds, the permission collector in setup can
        // start the download.
        analytics.trackEvent("smart_id") { putString("type", "signing") }
        scope.launch { smartIdLauncher.launch() }
      }
      else -> {}
    }
  }

  fun onPermissionResult(granted: Boolean) {
    if (granted) {
      intentHelper.openAppSettings()
      return
    }

    controller.showGeneralError(
        ErrorDetails(
            title = Texts.getText(R.string.global_alert),
            message = Texts.getText(R.string.document_permission_rationale),
        ),
    )
  }

  fun onBackClick() {
    controller.popController()
  }

  companion object {
    /**
     * Request code that tags the storage permission request sent from downloadDocument.
     */
    private const val ON_DOWNLOAD_DOCUMENT_REQUEST_CODE = 6
  }
}
