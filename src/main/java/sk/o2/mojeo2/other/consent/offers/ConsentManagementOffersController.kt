/*
 * Hosts the offers-consent screen as a Compose controller. It takes its factory from the parent
 * graph, builds the view model from it and renders the screen composable with that view model as
 * receiver. The view model is handed this controller and an intent helper. That helper's intent
 * lambda throws IllegalStateException whenever it is invoked.
 */
package sk.o2.mojeo2.other.consent.offers

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.mo2.di.ConsentManagementOffersControllerGraph

class ConsentManagementOffersController :
	BaseComposeController<ConsentManagementOffersControllerGraph, ConsentManagementOffersViewModel>(),
	ConsentManagementOffersNavigator,
	Analytics.TracksScreenView {

	override val parentGraphClass get() = ConsentManagementOffersControllerGraph::class

	/**
	 * savedViewModelState is ignored, so each new view model starts from a default
	 * ConsentManagementOffer.
	 */
	override fun createViewModel(
		parent: ConsentManagementOffersControllerGraph,
		savedViewModelState: String?,
	): ConsentManagementOffersViewModel = with(parent.consentManagementOffersViewModelFactory) {
		ConsentManagementOffersViewModel(
			initialState = ConsentManagementOffer(),
			dispatcherProvider = dispatcherProvider,
			controller = this@ConsentManagementOffersController,
			analytics = analytics,
			approver = approver,
			intentHelper = ControllerIntentHelper(this@ConsentManagementOffersController) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
			urlsRepository = urlsRepository,
		)
	}

	@Composable
	override fun ConsentManagementOffersViewModel.renderScreen() {
		ConsentManagementOffersScreen(this)
	}

	/**
	 * Screen name and group reported for analytics screen-view tracking.
	 */
	override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Súhlas s ponukami O2", "approval_management")
}
