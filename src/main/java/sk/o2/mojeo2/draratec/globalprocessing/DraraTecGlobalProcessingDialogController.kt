/*
 * Shows a bottom sheet whose view model is built from the subscriber-scope graph's factory,
 * renders it through DraraTecGlobalProcessingScreen and reports a screen view to analytics.
 * Dismissal reaches the caller only through the target controller. Cancelling the sheet here, or
 * pressing the primary button in the screen, calls onDismissRequested on that target when it
 * implements Listener.
 */
package sk.o2.mojeo2.draratec.globalprocessing

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.globalprocessing.di.DraraTecGlobalProcessingDialogControllerGraph

internal class DraraTecGlobalProcessingDialogController :
  BaseComposeBottomSheetController<DraraTecGlobalProcessingDialogControllerGraph, DraraTecGlobalProcessingViewModel>(),
  DraraTecGlobalProcessingNavigator,
  Analytics.TracksScreenView {

  interface Listener {
    /**
     * The empty default body lets a target implement Listener without handling dismissal.
     */
    fun onDismissRequested() {}
  }

  @Composable
  override fun DraraTecGlobalProcessingViewModel.renderScreen() {
    DraraTecGlobalProcessingScreen(this)
  }

  override fun createViewModel(
    parentGraph: DraraTecGlobalProcessingDialogControllerGraph,
    savedState: String?,
  ): DraraTecGlobalProcessingViewModel {
    return DraraTecGlobalProcessingViewModel(parentGraph.draraTecGlobalProcessingViewModelFactory.dispatcherProvider, controller=this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup("Spracov\u00e1vame in\u00fa va\u0161u po\u017eiadavku", group="kid_sim")
  }

  override val parentGraphClass: KClass<DraraTecGlobalProcessingDialogControllerGraph>
    get() = DraraTecGlobalProcessingDialogControllerGraph::class

  override fun onCancel(dialog: DialogInterface) {
    (targetController as? Listener)?.onDismissRequested()
  }
}
