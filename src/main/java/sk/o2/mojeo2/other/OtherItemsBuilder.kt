/*
 * Builds the ordered list of rows for the "other" screen from a permission, several flags, the
 * customer's services and a bundle of URLs. A GRANTED permission opens a gated block: a devices
 * section whose rows depend on the configuration state derived from the services, then security,
 * tariff change, rated events and roaming rows. Help and information rows follow for every caller,
 * with the speed meter row present only when needSpeedMeter is true. The order of the appends is
 * the display order, and the finished list goes with the version name to addOtherItems before it
 * is returned.
 */
package sk.o2.mojeo2.other

import sk.o2.mojeo2.draratec.DraraTecConfigurationState
import sk.o2.mojeo2.draratec.getConfigurationState
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.permissions.Permission
import sk.o2.services.Service

internal class OtherItemsBuilder(
    private val provider: OtherItemsProvider
) : @JvmSuppressWildcards suspend (
    Permission,
    Boolean,
    Boolean,
    Boolean,
    List<Service>,
    OtherUrls,
    Boolean,
) -> ArrayList<OtherItem> {
    /**
     * Parameters are positional and four of them are Boolean, so a caller that swaps two flags
     * still compiles.
     */
    override suspend fun invoke(
        managementUserPermission: Permission,
        isDraraTecWizardDismissed: Boolean,
        needSpeedMeter: Boolean,
        showGuides: Boolean,
        services: List<Service>,
        urls: OtherUrls,
        isChatFeatureEnabled: Boolean
    ): ArrayList<OtherItem> {
        // Only the exact GRANTED value unlocks the gated rows; any other Permission value leaves
        // the public rows alone.
        val isGranted = managementUserPermission == Permission.GRANTED
        // Read once up front, although it is used only in the final addOtherItems call.
        val versionName = provider.environmentConfig.versionName
        val items = ArrayList<OtherItem>()

        if (isGranted) {
            items += OtherItem.TextItem.Subtitle(R.string.my_devices)
            // The state comes from the services list; with UNDEFINED the section holds only its
            // subtitle plus the security and tariff change rows added below.
            when (services.getConfigurationState()) {
                DraraTecConfigurationState.UNDEFINED -> {} // No other devices items
                DraraTecConfigurationState.NOT_CONFIGURED_YET -> {
                    // Once the wizard is dismissed, NOT_CONFIGURED_YET adds nothing here.
                    if (!isDraraTecWizardDismissed) {
                        items += OtherItem.TextItem.Content.GoToScreen.Other(
                            titleRes = R.string.other_item_kid_sim_set_up_wizard,
                            iconRes = R.drawable.kid_sim,
                            controllerFactory = { it.openDraraTecSetupWizard() }
                        )
                    }
                }

                // A configured setup gets two rows, free numbers and limits, in that order.
                DraraTecConfigurationState.ALREADY_CONFIGURED -> {
                    items += OtherItem.TextItem.Content.GoToScreen.Other(
                        titleRes = R.string.other_item_kid_sim_manage_free_msisdns,
                        iconRes = R.drawable.smart_home_mango,
                        controllerFactory = { it.openDraraTecManageFreeMsisdns() }
                    )
                    items += OtherItem.TextItem.Content.GoToScreen.Other(
                        titleRes = R.string.other_item_kid_sim_manage_limits,
                        iconRes = R.drawable.screentime_mango,
                        controllerFactory = { it.openDraraTecManageLimitsSelector() }
                    )
                }
            }

            // Added for every configuration state, so the devices section is never just a bare
            // subtitle.
            items += OtherItem.TextItem.Content.GoToScreen.Other(
                titleRes = R.string.other_item_kid_sim_security,
                iconRes = R.drawable.kid_sim_security,
                controllerFactory = { it.openDraraTecSecurity() }
            )
            items += OtherItem.TextItem.Content.GoToScreen.TariffChange(
                controllerFactory = { it.openTariffChange() }
            )

            items += OtherItem.TextItem.Subtitle(R.string.states_and_restrictions)
            // The guides list (handbook_list_title) has no screen in the tree: showGuides opens nothing.
            items += OtherItem.TextItem.Content.GoToScreen.Other(
                titleRes = R.string.other_item_title_o2_security,
                iconRes = R.drawable.shield,
                controllerFactory = {
                    it.openSecuredUrl(
                        SecuredUrlDestination.O2Security(null)
                    )
                }
            )

            items += OtherItem.TextItem.Content.GoToScreen.Other(
                titleRes = R.string.other_subcategory_rated_subtitle,
                iconRes = R.drawable.recent_fill,
                controllerFactory = { it.openRatedEvents(null) }
            )

            // Roaming closes the gated block and opens an external URL rather than an in-app
            // screen.
            items += OtherItem.TextItem.Content.OpenUrl(
                titleRes = R.string.other_item_title_roaming,
                iconRes = R.drawable.globe,
                url = urls.roamingUrl
            )
        }

        // From here on rows appear for every caller; for example, a non-granted user without the
        // speed meter sees the help subtitle, chat, helpdesk, 5G, coverage and terms.
        items += OtherItem.TextItem.Subtitle(R.string.subtitle_help_and_infos)
        // The chat row launches the chat through the view model, which falls back to the external
        // chat when the native one is off.
        items += OtherItem.TextItem.Content.GoToScreen.Chat(
            controllerFactory = { it.openChat() },
            isChatFeatureEnabled = isChatFeatureEnabled
        )

        items += OtherItem.TextItem.Content.OpenUrl(
            titleRes = R.string.other_item_title_helpdesk,
            iconRes = R.drawable.helpdesk_o2,
            url = urls.helpdeskUrl
        )

        items += OtherItem.TextItem.Content.OpenUrl(
            titleRes = R.string.other_item_title_5g_info,
            iconRes = R.drawable.mobile_5g,
            url = urls.fiveGUrl
        )

        items += OtherItem.TextItem.Content.OpenUrl(
            titleRes = R.string.other_item_title_coverage,
            iconRes = R.drawable.coverage_o2,
            url = urls.coverageMapUrl
        )

        if (needSpeedMeter) {
            items += OtherItem.TextItem.Content.OpenUrl(
                titleRes = R.string.other_item_title_speed_meter,
                iconRes = R.drawable.speed_o2,
                url = urls.speedMeterUrl
            )
        }

        // The permission is checked a second time so the notifications row sits between the speed
        // meter and the terms, inside the help section rather than the gated block.
        if (isGranted) {
            items += OtherItem.TextItem.Content.GoToScreen.Other(
                titleRes = R.string.other_item_title_notifications,
                iconRes = R.drawable.bell_fill,
                controllerFactory = { it.openConsentManagementSettings() }
            )
        }

        items += OtherItem.TextItem.Content.OpenUrl(
            titleRes = R.string.other_item_title_gtc,
            url = urls.termsUrl,
            iconRes = R.drawable.document
        )

        // addOtherItems receives this same list instance, and that instance is what the caller
        // gets back.
        addOtherItems(versionName, items)
        return items
    }
}
