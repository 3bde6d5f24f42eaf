/*
 * Hosts the partners-offers consent screen as a Compose controller. parentGraphClass and
 * createViewModel give the base controller its graph type and its view model, and renderScreen
 * draws the screen from that model. The view model holds a reference to this controller, so it can
 * reach the router and the intent helper built here. The controller also reports a fixed screen
 * name and group for screen-view analytics.
 */
package sk.o2.mojeo2.other.consent.partners

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.partners.di.ConsentManagementPartnersOffersControllerGraph

class ConsentManagementPartnersOffersController :
    BaseComposeController<
            ConsentManagementPartnersOffersControllerGraph,
            ConsentManagementPartnersOffersViewModel,
            >(),
    ConsentManagementPartnersOffersNavigator,
    Analytics.TracksScreenView {

  override val parentGraphClass: KClass<ConsentManagementPartnersOffersControllerGraph> get() = ConsentManagementPartnersOffersControllerGraph::class

  /**
   * savedState is never read, so each call starts from a default ConsentManagementOffer. The with
   * block pulls the remaining dependencies from the graph's factory.
   */
  override fun createViewModel(graph: ConsentManagementPartnersOffersControllerGraph, savedState: String?) =
      with(graph.consentManagementPartnersOffersViewModelFactory) {
        // The intent helper's fallback factory calls error, so any deeplink routed to it throws
        // IllegalStateException instead of producing an intent.
        ConsentManagementPartnersOffersViewModel(
            offer = ConsentManagementOffer(),
            dispatcherProvider = dispatcherProvider,
            controller = this@ConsentManagementPartnersOffersController,
            analytics = analytics,
            approver = approver,
            intentHelper =
                ControllerIntentHelper(
                    controller = this@ConsentManagementPartnersOffersController,
                    fallbackIntentFactory = { _, deeplink ->
                      error("Deeplinking isn't used in this screen, but received: $deeplink")
                    },
                ),
            urlsRepository = urlsRepository,
        )
      }

  @Composable
  override fun ConsentManagementPartnersOffersViewModel.renderScreen() {
    // renderScreen runs with the view model as its receiver, and showContent passes that model on
    // explicitly to the screen composable.
    showContent(this)
  }

  @Composable
  fun showContent(model: ConsentManagementPartnersOffersViewModel) {
    ConsentManagementPartnersOffersScreen(
        model = model,
    )
  }

  /**
   * Both values are fixed literals that are reported through Analytics.TracksScreenView.
   */
  override fun getScreenNameAndGroup() =
      Analytics.ScreenNameAndGroup(
          screenName = "Súhlas s ponukami partnerov O2",
          group = "approval_management",
      )
}
