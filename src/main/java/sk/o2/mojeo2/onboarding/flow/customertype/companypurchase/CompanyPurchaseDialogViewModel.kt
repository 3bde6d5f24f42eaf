/*
 * Holds the shop URL for the dialog and handles its two buttons. setup logs the screen and keeps
 * State.shopUrl in step with the URL flow. confirmClick opens that URL in a custom tab, and
 * closeClick asks the controller to dismiss the sheet.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

class CompanyPurchaseDialogViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  val urlDao: UrlDaoImpl,
  val intentHelper: IntentHelper,
  val logger: OnboardingAnalyticsLogger,
  val navigator: CompanyPurchaseDialogController,
) : BaseViewModel<CompanyPurchaseDialogViewModel.State>(state, dispatcherProvider) {

  override fun setup() {
    logger.trackScreen("Nakupujete na firmu?")
    scope.launch {
      urlDao.eshopOfferUrl()
        .collect { updateState { copy(shopUrl = it) } }
    }
  }

  fun confirmClick() {
    val url = state.value.shopUrl
    // Until the flow has emitted, shopUrl is null and a tap on the primary button does nothing.
    if (url != null) {
      intentHelper.openCustomTab(url.value, true)
    }
  }

  fun closeClick() {
    navigator.dismiss()
  }

  data class State(val shopUrl: Url?)
}
