/*
 * Models list entries: headers carry only a title resource, while rows add an icon resource and
 * one of four Action kinds.
 */
package sk.o2.mojeo2.prospect.main.other.ui

import com.bluelinelabs.conductor.Controller
import sk.o2.url.Url

sealed interface ProspectOtherItem {
  data class Header(val titleRes: Int) : ProspectOtherItem

  data class Row(val titleRes: Int, val iconRes: Int, val action: Action) : ProspectOtherItem {

    sealed interface Action {
      data object OpenChat : Action

      data class OpenUrl(val url: Url?) : Action

      data object OpenOnboarding : Action

      /**
       * Holds a function that builds the destination controller from a given Controller.
       */
      data class OpenScreen(val controllerFactory: (Controller) -> Controller) :
        Action
    }
  }
}
