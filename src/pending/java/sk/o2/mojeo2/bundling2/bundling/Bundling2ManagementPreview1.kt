/*
 * Renders ManagementBody in the IDE preview, using a Management view state built by hand instead
 * of one supplied by a view model. The item list holds tier info, an empty members list, a spacer,
 * cashback entries, two shared-data overviews and a leave-group action. This lets those item kinds
 * be checked together in a single scroll. Every callback is an empty lambda, so taps in the
 * preview do nothing. The snackbar event is null, so no snackbar can appear.
 */
package sk.o2.mojeo2.bundling2.bundling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.bundling2.bundling.composables.ManagementBody

@Preview
@Composable
private fun Bundling2ManagementPreview() {
    // isHeaderVisible is false here. In ScreenBody that value would also make the toolbar show its
    // title, but this preview passes it only to ManagementBody, so no toolbar is drawn.
    val preview =
        Bundling2ViewState.Management(
            items =
                persistentListOf(
                    Item.TierInfo(
                        discountDescription = "5% zľava na všetky služby • 3 členov",
                        about = "Darujte drahým ostatné min, SMS a aj dáta. Všetkých ich čerpá celé zoskupenie. Zoskupte až 10 členov.",
                        condition = "Podredžte verziu spoločného dátového zoskupenia s dostupnosťou od 1.4.2025. Nastavíte si to vo vašej Zmluve",
                        showTitle = true,
                        showLearnMoreButton = true,
                    ),
                    Item.MembersList(persistentListOf(), true),
                    Item.Space,
                    Item.CashbackManagement,
                    Item.AboutCashback(
                        title = "Cashback užívateľom",
                        about =
                            "V tomto mesačnom období je prihlásených a zaradených viacej členov. " +
                                "O vypočítanom cashbacku bude informovaný váš donátor vo Vyúčtovaní donácie. Rovnako v alerte donora.",
                        cashbackRate = 10,
                        cashbackLabelB2B = "+ % zľava" to persistentListOf("Nulta ” Vzor Internet neobmedzene"),
                        cashbackDate = "z využitých služieb v období do konca mesiac",
                        cashbackNote =
                            "Suma je indikatívna a konečná výška cashbacku bude známa v interval v ktorom už bude vypočítaná a bz. 99 eurá",
                    ),
                    Item.SharedDataOverview(
                        title = "Využitie spoločných dát",
                        settingsTitle = "Nastavenia spoločného dátového zoskupenia",
                        settings =
                            persistentListOf(
                                "Najskôr darovať" to "DSL 400 Mb/s",
                                "Priorita pre členov" to "od najvyššie po najnižšie",
                            ),
                        usagesTitle = "Priebežné čerpanie v tomto mesačnom obdobi",
                        usages =
                            persistentListOf(
                                "Máš povolených" to 756.0 to 110.0,
                            ),
                    ),
                    Item.SharedDataOverview(
                        title = "Využitie spoločných dát v roamingu",
                        settingsTitle = "Kredit spotreby EUR",
                        settings =
                            persistentListOf(
                                "Limit spotreby" to 30.0,
                                "Rola v skupine" to 500.0,
                            ),
                        usagesTitle = "Priebežné čerpanie v tomto mesačnom období",
                        usages =
                            persistentListOf(
                                "Celkom" to 150.0,
                                "Menovce" to 80.0,
                                "Peter Kováč" to 70.0,
                            ),
                    ),
                    Item.LeaveGroup(
                        isIconVisible = false,
                        label = "Odísť zo spoločného zoskupenia",
                    ),
                ),
            isHeaderVisible = false,
        )

    // AppTheme wraps the body so that theme values read by ManagementBody are available. Without
    // it, the preview would not match how the screen looks inside the app.
    AppTheme {
        // Items go in through the parameter named state, while the header flag is passed
        // separately. Passing null for snackbarEvent shows that parameter accepts null, unlike the
        // non-null StateEvent that ScreenBody forwards.
        ManagementBody(
            state = preview.items,
            isHeaderVisible = preview.isHeaderVisible,
            snackbarEvent = null,
            onHeaderItemVisibilityChanged = {},
            onMembersTabClicked = {},
            onAboutTierClicked = {},
            onFaqClicked = {},
            onScrollToTopConsumed = {},
            onMemberDetailClicked = {},
            onRemoveInvitedMemberClicked = {},
            onAddMemberClicked = {},
            onCashbackManagementClicked = {},
            onAboutCashbackClicked = {},
            onSharedDataUsageClicked = {},
            onSharedDataAboutClicked = {},
            onRoamingDataClicked = {},
            onManageApprovalsClicked = {},
            onLeaveGroupClicked = {},
        )
    }
}
