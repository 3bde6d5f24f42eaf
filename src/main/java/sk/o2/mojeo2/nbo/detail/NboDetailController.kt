/*
 * Shows the detail screen for one NBO offer and closes it in response to dialog results. The
 * secondary constructor stores the id in the args bundle, and createViewModel reads it back to
 * build NboDetailViewModel from the graph's factory, passing this controller in as the navigator.
 * Dialog listener callbacks either pop this controller or forward a chosen answer to the view
 * model's onAnswerSelected.
 */
package sk.o2.mojeo2.nbo.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import sk.o2.intent.ControllerIntentHelper
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.create
import sk.o2.text.Texts
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController
import sk.o2.mojeo2.nbo.detail.di.NboDetailControllerGraph
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId

class NboDetailController(bundle: Bundle) :
  BaseComposeController<NboDetailControllerGraph, NboDetailViewModel>(bundle),
  NboNavigator,
  NboConfirmActivationDialogController.Listener,
  SimpleDialogController.Listener,
  GiftOfferingBonusAlreadyActiveDialogController.Listener,
  GiftOfferingActivationSuccessDialogController.Listener,
  NboDeclineConfirmationDialogController.Listener,
  Analytics.TracksScreenView {

  constructor(
    nboId: NboId
  ) : this(
    Bundle().apply { putId("key.nbo_id", nboId) }
  )

  override val parentGraphClass = NboDetailControllerGraph::class

  override fun createViewModel(graph: NboDetailControllerGraph, parentKey: String?): NboDetailViewModel {
    // Both constructors go through the bundle, so a controller created without the "key.nbo_id"
    // entry fails here with an IllegalStateException instead of showing an empty screen.
    val nboId = args.getString("key.nbo_id")?.let { NboId(it) } ?: error("No NBO id defined.")
    val factory = graph.nboDetailViewModelFactory
    // Starts from a state whose six constructor arguments are all null or false, and passes this
    // controller as the navigator, so the view model's navigation calls land in this class.
    return NboDetailViewModel(
      NboDetailViewModel.State(null, null, null, null, false, false),
      factory.dispatcherProvider,
      nboId,
      this,
      factory.nboRepository,
      factory.nboResponder,
      factory.globalProcessingRepository,
      ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      factory.analytics,
      factory.academyVotingUrlApiClient,
      factory.environmentConfig,
    )
  }

  @Composable
  override fun NboDetailViewModel.renderScreen() {
    NboDetailScreen(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Detail ponuky")

  /**
   * Tag 1 marks dialogs whose buttons should leave the screen, and results from dialogs with any
   * other tag are ignored here.
   */
  override fun onPrimaryClicked(tag: Int) {
    if (tag == 1) {
      close()
    }
  }

  override fun onSecondaryClicked(tag: Int, data: String?) {
    if (tag == 1) {
      close()
    }
  }

  override fun onConfirmed() {
    close()
  }

  override fun onBonusAlreadyActiveConfirmed() {
    close()
  }

  override fun onCancelled(tag: Int) {
    if (tag == 1) {
      close()
    }
  }

  /**
   * Unlike the no-argument onConfirmed, this overload keeps the screen open and hands the chosen
   * answer to the view model.
   */
  override fun onConfirmed(
    nboId: NboId,
    answerId: NboAnswerId
  ) {
    this.viewModel.onAnswerSelected(nboId, answerId)
  }

  override fun onDeclineConfirmed(
    nboId: NboId,
    answerId: NboAnswerId
  ) {
    this.viewModel.onAnswerSelected(nboId, answerId)
  }

  /**
   * Tagged 1, so its buttons close this screen through onPrimaryClicked / onCancelled.
   */
  fun buildNboSuccessDialog(): DialogController =
    create(1, Texts.getText(R.string.nbo_success_dialog_title), Texts.getText(R.string.nbo_success_dialog_message), this)

  /**
   * Removes this controller from the router's back stack, and every callback that closes the
   * screen goes through this method.
   */
  fun close() {
    router.popController(this)
  }
}
