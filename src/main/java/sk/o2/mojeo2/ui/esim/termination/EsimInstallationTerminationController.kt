/*
 * Controller for the eSIM installation termination screen, which is driven only by three strings
 * carried in its argument bundle. The TerminationReason constructor packs screenTitle, title and
 * message under private keys, and the Bundle constructor accepts such arguments directly. When the
 * base class asks for a view model, createViewModel reads the three strings back and rebuilds a
 * TerminationReason as the initial state. It hands that state to the factory from the parent
 * graph, with the controller itself as the navigator. renderScreen then draws
 * EsimInstallationTerminationScreen with that view model.
 */
package sk.o2.mojeo2.ui.esim.termination

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.ui.esim.termination.di.EsimInstallationTerminationControllerGraph

class EsimInstallationTerminationController :
  BaseComposeController<EsimInstallationTerminationControllerGraph,
  EsimInstallationTerminationViewModel>, EsimInstallationTerminationNavigator {
  constructor(bundle: Bundle) : super(bundle)

  /**
   * All three fields are stored as strings so createViewModel can rebuild an equal
   * TerminationReason later, and each key must be written here or creation fails.
   */
  constructor(reason: TerminationReason) : this(
        Bundle().apply {
            putString(EsimInstallationTerminationController.KEY_TERMINATION_SCREEN_TITLE,
                reason.screenTitle)
            putString(EsimInstallationTerminationController.KEY_TERMINATION_TITLE, reason.title)
            putString(EsimInstallationTerminationController.KEY_TERMINATION_MESSAGE,
                reason.message)
        }
    )

  override val parentGraphClass: KClass<EsimInstallationTerminationControllerGraph>
    get() = EsimInstallationTerminationControllerGraph::class

  override fun createViewModel(parentGraph: EsimInstallationTerminationControllerGraph,
      savedState: String?): EsimInstallationTerminationViewModel {
    // checkNotNull throws IllegalStateException with the given message when a key is absent, so a
    // bundle missing any of the three strings fails at view model creation.
    val screenTitle =
        checkNotNull(args.getString(KEY_TERMINATION_SCREEN_TITLE)) { "No screen title." }
    val title = checkNotNull(args.getString(KEY_TERMINATION_TITLE)) { "No title." }
    val message = checkNotNull(args.getString(KEY_TERMINATION_MESSAGE)) { "No message." }

    // with makes the factory the receiver so create is called on it, while
    // this@EsimInstallationTerminationController passes the controller, not the factory, as
    // internalNavigator.
    return with(parentGraph.esimInstallationTerminationViewModelFactory) {
      create(internalNavigator = this@EsimInstallationTerminationController, initialViewState =
          TerminationReason(
            screenTitle = screenTitle,
            title = title,
            message = message)
      )
    }
  }

  @Composable
  override fun EsimInstallationTerminationViewModel.renderScreen() {
    renderContent()
  }

  @Composable
  fun EsimInstallationTerminationViewModel.renderContent() {
    EsimInstallationTerminationScreen(model = this)
  }

  /**
   * The keys are private to this class, so the constructor that writes them and createViewModel,
   * which reads them, must keep using the same constants.
   */
  companion object {
    private const val KEY_TERMINATION_SCREEN_TITLE = "key.termination.screen"

    private const val KEY_TERMINATION_TITLE = "key.termination.title"

    private const val KEY_TERMINATION_MESSAGE = "key.termination.message"
  }
}
