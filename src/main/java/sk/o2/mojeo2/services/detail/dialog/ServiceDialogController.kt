/*
 * A bottom sheet that asks the user to confirm activating, cancelling or postponing a service. The
 * secondary constructor packs the dialog type, service id and affected service names into a
 * Bundle. Getters read them back and fail when the type or id is missing. createViewModel builds
 * the view model from the graph's factory fields with an empty state and passes the controller in
 * as its navigator. confirm, dismissClicked and close all dismiss the sheet first, then notify the
 * target controller if it implements Listener.
 */
package sk.o2.mojeo2.services.detail.dialog

import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.services.detail.dialog.di.ServiceDialogControllerGraph
import sk.o2.services.AffectedService
import sk.o2.services.ServiceId

class ServiceDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ServiceDialogControllerGraph, ServiceDialogViewModel>(bundle),
    ActivateServiceDialogNavigator,
    Analytics.TracksScreenView {

  override val parentGraphClass: KClass<ServiceDialogControllerGraph>
    get() = ServiceDialogControllerGraph::class

  /**
   * The getter re-reads the Bundle on every access and throws IllegalStateException when no type
   * was stored.
   */
  private val dialogType: ServiceDialogType
    get() = args.getEnum<ServiceDialogType>(KEY_DIALOG_TYPE)
            ?: error("No ServiceDialogType passed")

  private val serviceId: ServiceId
    get() = args.getString(KEY_SERVICE_ID)?.let(::ServiceId)
            ?: error("Service ID not set.")

  /**
   * Null when no list was stored. Each stored name is turned back into an AffectedService,
   * mirroring how the constructor saves them.
   */
  private val affectedServices: List<AffectedService>?
    get() = args.getStringArrayList(KEY_AFFECTED_SERVICES)?.map(::AffectedService)

  override fun createViewModel(graph: ServiceDialogControllerGraph, savedState: String?): ServiceDialogViewModel {
    // Reading the arguments first makes a missing type or id fail before any view model is built.
    val type = dialogType
    val id = serviceId
    val services = affectedServices
    with(graph.serviceDialogViewModelFactory) {
      // Every field of the initial state is null or empty, so the view model must fill them in.
      return ServiceDialogViewModel(
          ServiceDialogViewModel.State(null, null, emptySet<Any>(), null, null, null, null),
          dispatcherProvider,
          id,
          type,
          services,
          serviceRepository,
          serviceDetailsRepository,
          subscriberRepository,
          this@ServiceDialogController,
      )
    }
  }

  @Composable
  override fun ServiceDialogViewModel.renderScreen() {
    DialogContent(model = this)
  }

  @Composable
  private fun DialogContent(model: ServiceDialogViewModel) {
    ServiceDialogScreen(model = model)
  }

  override fun close() {
    dismissInternal()
    // Only the modify dialog reports back to the target controller; a missing type is ignored here.
    if (args.getEnum<ServiceDialogType>(KEY_DIALOG_TYPE) == ServiceDialogType.POSTPONE) {
      // The cast gives null when there is no target or the target is not a Listener, and then
      // nothing is called.
      with(targetController as? Listener) {
        this?.onModifyConfirmed()
      }
    }
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup
    {
      // Falls back to the first dialog type when none was passed.
      val type = args.getEnum<ServiceDialogType>(KEY_DIALOG_TYPE) ?: ServiceDialogType.entries[0]
      val name = when (type) {
        ServiceDialogType.ACTIVATE -> "Aktivovať?"
        ServiceDialogType.CANCEL -> "Deaktivovať?"
        ServiceDialogType.POSTPONE -> "Zmeniť nastavenie programu?"
      }
      return Analytics.ScreenNameAndGroup(name, "packages_and_services")
    }

  /**
   * Stores the arguments under the companion keys. A null affectedServices stores null under its
   * key, which the getter reads back as null.
   */
  constructor(
      dialogType: ServiceDialogType,
      serviceId: ServiceId,
      affectedServices: List<AffectedService>?,
  ) : this(
      Bundle().apply {
        putEnum(KEY_DIALOG_TYPE, dialogType)
        putId(KEY_SERVICE_ID, serviceId)
        // putStringArrayList takes an ArrayList, so the mapped names are copied into one.
        putStringArrayList(KEY_AFFECTED_SERVICES, affectedServices?.map { it.name }?.let { ArrayList(it) })
      }
  )

  /**
   * The primary button: the dialog closes and the target controller hears what was confirmed.
   */
  fun confirm() {
    dismissInternal()
    // Without a Listener target, the sheet still closes but nothing is reported.
    val listener = targetController as? Listener ?: return
    // The dialogType getter throws here, after the sheet is already dismissed, if no type was
    // stored.
    when (dialogType) {
      ServiceDialogType.ACTIVATE -> listener.onActivateConfirmed()
      ServiceDialogType.CANCEL -> listener.onDeactivateConfirmed()
      ServiceDialogType.POSTPONE -> listener.onModifyConfirmed()
    }
  }

  /**
   * Closed without confirming: the target controller hears it was dismissed.
   */
  fun dismissClicked() {
    dismissInternal()
    (targetController as? Listener)?.onDismissed()
  }

  companion object {
    /**
     * These keys are shared by the secondary constructor, the getters, close and
     * getScreenNameAndGroup, so renaming one breaks reading previously stored arguments.
     */
    private const val KEY_DIALOG_TYPE = "key.dialog_type"
    private const val KEY_SERVICE_ID = "key.service_id"
    private const val KEY_AFFECTED_SERVICES = "key.affected_services"
  }

  /**
   * The target controller implements this to learn which choice the user made. Each confirm or
   * dismissClicked call invokes exactly one method.
   */
  interface Listener {
    fun onActivateConfirmed()
    fun onModifyConfirmed()
    fun onDeactivateConfirmed()
    fun onDismissed()
  }
}
