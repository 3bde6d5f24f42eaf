package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.velsario.ui.info.di.VelsaRioInfoControllerGraph

class VelsaRioInfoController :
  BaseComposeController<VelsaRioInfoControllerGraph, VelsaRioInfoViewModel>(), VelsaRioInfoNavigator {

  @Composable
  override fun screenContent(
    model: VelsaRioInfoViewModel
  ) {
    VelsaRioInfoContent(model = model)
  }

  override fun createViewModel(
    graph: VelsaRioInfoControllerGraph,
    scopeId: String
  ): VelsaRioInfoViewModel {

    val factory = graph.velsaRioInfoViewModelFactory

    // Only the dispatcher provider comes from the factory. The intent helper and the controller
    // reference are built from this instance on every call.
    return VelsaRioInfoViewModel(
      dispatcherProvider = factory.dispatcherProvider,
      intentHelper = ControllerIntentHelper(this),
      controller = this@VelsaRioInfoController
    )
  }

  /**
   * This must name the same graph type as the class's first type argument.
   */
  override fun graphClass(): KClass<VelsaRioInfoControllerGraph> = VelsaRioInfoControllerGraph::class
}
