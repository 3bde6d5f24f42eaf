/*
 * Compose UI for the termination screen. A root with the theme background collects the view
 * model's state flow and passes the current TerminationReason to a stateless content composable.
 * The content shows a toolbar with the screen title and an error header with the title and
 * message. Both the back action and the content's action pop the termination controller off its
 * router.
 */
package sk.o2.mojeo2.ui.esim.termination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.ui.esim.composables.EsimInstallationBaseLayout
import sk.o2.mojeo2.ui.esim.composables.Header

@Composable
fun EsimInstallationTerminationScreen(model: EsimInstallationTerminationViewModel) {
  // Both callbacks pop this controller from its own router, so the back button and the content
  // action behave the same way.
  ScreenRoot(backgroundColor = MaterialTheme.colors
      .background, content =
      {
          val state by model.state.collectAsState()

          EsimInstallationTerminationContent(state = state, navigateBack = {
                  model.controller.router.popController(model.controller)
              }, navigateToMain =
              {
                  model.controller.router.popController(model.controller)
              })
      })
}

/**
 * Stateless, so any TerminationReason can drive it, and navigation is left entirely to the two
 * lambdas.
 */
@Composable
fun EsimInstallationTerminationContent(state: TerminationReason, navigateBack: () ->
    Unit, navigateToMain: () -> Unit) {
  Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment
      = Alignment.Start) {
    ToolbarAppBar(title = state.screenTitle, onBackClick = navigateBack)

    // The header always uses the e_sim_pin_error drawable; only its title and description change
    // with the state.
    EsimInstallationBaseLayout(header = Header(icon = R.drawable.e_sim_pin_error, title =
        state.title, description = state.message), content =
        esimInstallationTerminationContent(onClick = navigateToMain)
    )
  }
}
