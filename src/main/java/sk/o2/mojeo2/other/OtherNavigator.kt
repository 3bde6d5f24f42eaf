package sk.o2.mojeo2.other

/**
 * Navigation the More tab's view model asks its controller for.
 */
interface OtherNavigator {
    fun navigateTo(item: OtherItem.TextItem.Content.GoToScreen)

    /**
     * Asks before buying another SIM; tariffs that cannot start a purchase in the app and business
     * customers are told where to buy instead.
     */
    fun confirmOnboardingStart(item: OtherItem.TextItem.Content.GoToScreen.Onboarding)

    fun openAbout()
}
