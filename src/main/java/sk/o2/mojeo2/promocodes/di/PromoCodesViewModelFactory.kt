/*
 * Creates PromoCodesViewModel instances. It combines the dependencies injected into the factory
 * with the initial state and navigator that the caller passes in. The caller gets the factory from
 * PromoCodesControllerGraph and calls createViewModel for each screen.
 */
package sk.o2.mojeo2.promocodes.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.promocodes.PromoCodesNavigator
import sk.o2.mojeo2.promocodes.PromoCodesViewModel
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberRepository
import sk.o2.promocodes.PromoCodeApplier
import sk.o2.promocodes.PromoCodesRepository

/**
 * Each view model built here gets this factory's own dependency instances; only the state and the
 * navigator change between calls.
 */
@Inject
public class PromoCodesViewModelFactory(
  public val dispatcherProvider: DispatcherProviderImpl,
  public val promoCodesRepository: PromoCodesRepository,
  public val promoCodeApplier: PromoCodeApplier,
  public val globalProcessingRepository: GlobalProcessingRepository,
  public val memberGetMemberRepository: MemberGetMemberRepository,
  public val clipboardHelper: AndroidClipboardHelper,
  public val analytics: Analytics,
) {
  /**
   * The state and the navigator belong to one screen, so the caller passes them on every call.
   */
  public fun createViewModel(
    initialState: PromoCodesViewModel.State,
    promoCodesNavigator: PromoCodesNavigator,
  ): PromoCodesViewModel =
    PromoCodesViewModel(
      initialState = initialState,
      dispatcherProvider = dispatcherProvider,
      promoCodesRepository = promoCodesRepository,
      promoCodeApplier = promoCodeApplier,
      globalProcessingRepository = globalProcessingRepository,
      memberGetMemberRepository = memberGetMemberRepository,
      clipboardHelper = clipboardHelper,
      analytics = analytics,
      promoCodesNavigator = promoCodesNavigator,
    )
}
