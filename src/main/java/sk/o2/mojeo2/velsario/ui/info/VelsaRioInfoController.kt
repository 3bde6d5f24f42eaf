/*
 * Compose controller for the VelsaRio info screen that renders VelsaRioInfoContent with its own
 * view model as the model. It builds that view model from the graph's factory and passes itself
 * in, so the view model can pop this controller.
 */
package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.runtime.Composable

import android.content.Intent
import android.net.Uri

import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.velsario.ui.info.di.VelsaRioInfoControllerGraph

class VelsaRioInfoController :
  BaseComposeController<VelsaRioInfoControllerGraph, VelsaRioInfoViewModel>(), VelsaRioInfoNavigator {

  @Composable
  override fun VelsaRioInfoViewModel.renderScreen() {
    VelsaRioInfoContent(model = this)
  }

  override fun createViewModel(
    parentGraph: VelsaRioInfoControllerGraph,
    savedState: String?
  ): VelsaRioInfoViewModel {

    val factory = parentGraph.velsaRioInfoViewModelFactory

    return VelsaRioInfoViewModel(
      dispatcherProvider = factory.dispatcherProvider,
      intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      controller = this@VelsaRioInfoController
    )
  }

  override val parentGraphClass = VelsaRioInfoControllerGraph::class
}
