/*
 * Builds the intro dashboard screen state from two independent streams: the tracked order whose
 * origin is onboarding via intro, and the visitor dashboard config read as IntroData from a
 * key-value store. setup starts both collectors in the view model scope. Each collector copies
 * only its own fields into State through updateState, so an emission from one stream never
 * overwrites data set by the other. Until the config first emits, hero banners stay Uninitialized,
 * the campaign banner stays null and the banner list stays empty.
 */
package sk.o2.mojeo2.intro.dashboard.ui

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.intro.dashboard.data.IntroData
import sk.o2.mojeo2.intro.dashboard.data.IntroDataRepository
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.tariff.TariffId

class IntroDashboardViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val trackedOrderDao: TrackedOrderDaoImpl,
    private val introDataRepository: IntroDataRepository,
    val controller: IntroDashboardController,
    val intentHelper: ControllerIntentHelper,
) : BaseViewModel<IntroDashboardViewModel.State>(
    State(Uninitialized, null, emptyList(), null),
    dispatcherProvider,
) {
    override fun setup() {
        observeTrackedOrder()
        observeIntroData()
    }

    private fun observeTrackedOrder() = scope.launch {
        // Every emission replaces trackedOrder as a whole, so the state follows the latest value
        // the DAO reports for this origin.
        trackedOrderDao.observeByOrigin(TrackedOrder.Origin.ONBOARDING_VIA_INTRO).collect { order ->
            updateState { copy(trackedOrder = order) }
        }
    }

    private fun observeIntroData() = scope.launch {
        introDataRepository.keyValueStore
            .observeObject("config_visitor_dashboard", serializer<IntroData>())
            .filterNotNull()
            .collect { introData ->
                updateState {
                    copy(
                        heroBanners = Success(introData.heroBanners),
                        campaignBanner = introData.campaignBanner,
                        banners = introData.banners,
                    )
                }
            }
    }

    data class State(
        val heroBanners: Signal<List<IntroData.HeroBanner>>,
        val campaignBanner: IntroData.CampaignBanner?,
        val banners: List<IntroData.Banner>,
        val trackedOrder: TrackedOrder?,
    )
}

val volnostTariffId = TariffId("O4:PRP:TARIF:VOLNOST")
val o2tvMidTariffId = TariffId("O4:POP:TARIF:O2TV_MID")
