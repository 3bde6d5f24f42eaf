/*
 * Hosts the MultiSim category selection screen. The controller builds its view model through the
 * graph's assisted factory and passes itself in, so the view model can call
 * showInitializationError, showExitDialog and closeScreen. Dialog results come back through the
 * listener methods and are forwarded to the view model. The canGoBack flag travels from the
 * constructor through the args bundle into view model state, and it decides what a back press
 * does.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.multisim.order.categoryselection.di.MultiSimOrderCategorySelectionControllerGraph
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import kotlin.reflect.KClass

/**
 * Backstack tag for the error dialog, which showInitializationError checks so that at most one
 * such dialog is pushed.
 */
private const val MULTI_SIM_ORDER_CATEGORY_SELECTION_INITIALIZATION_ERROR =
    "multi_sim_order_initialization_error"
/**
 * Backstack tag for the exit dialog, which showExitDialog checks in the same way.
 */
private const val MULTI_SIM_ORDER_CATEGORY_SELECTION_EXIT = "multi_sim_order_exit"

class MultiSimOrderCategorySelectionController(bundle: Bundle) :
    BaseComposeController<
        MultiSimOrderCategorySelectionControllerGraph, MultiSimOrderCategorySelectionViewModel,
    >(bundle),
    MultiSimOrderCategorySelectionNavigator,
    OrderExitDialogController.Listener,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
  /**
   * Keeps canGoBack in the args bundle so that the bundle constructor can restore it;
   * createViewModel reads it back.
   */
  constructor(
      canGoBack: Boolean
  ) : this(Bundle().apply { putBoolean("arg.can_go_back", canGoBack) })

  override fun createViewModel(
      parentGraph: MultiSimOrderCategorySelectionControllerGraph,
      savedState: String?
  ): MultiSimOrderCategorySelectionViewModel {
    // If the key is missing the value is false, so a back press opens the exit dialog instead of
    // closing the screen.
    val canGoBack = args.getBoolean("arg.can_go_back", false)
    // The intent helper turns any URL into an ACTION_VIEW intent and ignores the lambda's first
    // argument; this controller is passed as the last argument.
    return parentGraph.multiSimOrderCategorySelectionViewModelFactory.assistedFactory.create(
        canGoBack,
        ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        this,
    )
  }

  override val parentGraphClass: KClass<MultiSimOrderCategorySelectionControllerGraph>
    get() = MultiSimOrderCategorySelectionControllerGraph::class

  @Composable
  override fun MultiSimOrderCategorySelectionViewModel.renderScreen() {
    MultiSimOrderCategorySelectionScreen(this)
  }

  fun showInitializationError(errorDetails: ErrorDetails) {
    // Skips the push when a dialog with this tag is already on the backstack, so repeated failures
    // show only one error dialog.
    if (router.backstack.none { it.tag() == MULTI_SIM_ORDER_CATEGORY_SELECTION_INITIALIZATION_ERROR }) {
      router.pushController(
          fromErrorDetails(errorDetails, null)
              .buildTransaction(MULTI_SIM_ORDER_CATEGORY_SELECTION_INITIALIZATION_ERROR))
    }
  }

  fun showExitDialog() {
    if (router.backstack.none { it.tag() == MULTI_SIM_ORDER_CATEGORY_SELECTION_EXIT }) {
      val exitController =
          OrderExitDialogController().apply {
            // Makes this controller the dialog's target so that a confirmation can reach
            // onExitConfirmed.
            targetController = this@MultiSimOrderCategorySelectionController
          }
      router.pushController(exitController.buildTransaction(MULTI_SIM_ORDER_CATEGORY_SELECTION_EXIT))
    }
  }

  /**
   * Always consumes the back press: it pops this screen when canGoBack is true, and otherwise
   * shows the exit dialog, which is never stacked twice.
   */
  override fun handleBack(): Boolean {
    if (viewModel.state.value.canGoBack) {
      closeScreen()
    } else {
      showExitDialog()
    }
    return true
  }

  fun closeScreen() {
    router.popController(this)
  }

  /**
   * Passes the confirmed exit to the view model, which decides what to do next.
   */
  override fun onExitConfirmed() {
    viewModel.exitConfirmed()
  }

  override fun onPrimaryClicked(id: Int) {
    // Codes 1 to 3 mean category confirmation, customer-details confirmation and web-order
    // confirmation; other codes are ignored.
    when (id) {
      1 -> {
        val model = viewModel
        // Clicks while processing are ignored so a request in progress is not started twice.
        if (!model.state.value.isProcessing) model.submitSelectedCategory()
      }
      2 -> {
        val model = viewModel
        if (!model.state.value.isProcessing) model.completeCustomerDetailsConfirmed()
      }
      3 -> {
        val model = viewModel
        if (!model.state.value.isProcessing) model.continueOrderOnWebConfirmed()
      }
    }
  }

  /**
   * Reports a fixed screen name and the "connect" group to analytics.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
      Analytics.ScreenNameAndGroup("V\u00fdber kateg\u00f3rie zariadenia", "connect")
}
