/*
 * Builds the ordered headers and rows of the intro "other" screen and returns them paired with the
 * tracked order it was given, so one call fits combine's transform and carries both values into
 * the state. Called with two nulls for the initial state, it still gives every row, with null URLs
 * in the link rows. The list has three sections, each opened by a Header: 5G, e-shop and support.
 */
package sk.o2.mojeo2.intro.other.ui

import sk.o2.mojeo2.R
import sk.o2.mojeo2.evdera.db.EvdeRaMiscFunction
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardActions
import sk.o2.mojeo2.intro.other.IntroOtherUrls
import sk.o2.mojeo2.trackedorder.TrackedOrder

fun OtherItemsMapper(
    trackedOrder: TrackedOrder?,
    urls: IntroOtherUrls?,
): Pair<List<IntroOtherViewModel.State.Item>, TrackedOrder?> {

    // Without a tracked order the list has 12 items: 2 in the 5G section, 3 in the e-shop section
    // and 7 in support; a tracked order adds one, for 13.
    val items = buildList {

        add(IntroOtherViewModel.State.Item.Header(titleRes = R.string.common_5g_header))
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.content_onboarding_5g_title,
                iconRes = R.drawable.r2_signal,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.fiveGUrl)
            )
        )

        add(IntroOtherViewModel.State.Item.Header(titleRes = R.string.content_eshop_header))
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.intro_dashboard_onboarding,
                iconRes = R.drawable.r2_layers,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenOnboarding,
            ),
        )
        // The order row exists only for a non-null tracked order, which the factory captures; the
        // factory ignores its argument, since openAction passes null.
        if (trackedOrder != null) {
            add(
                IntroOtherViewModel.State.Item.Row(
                    titleRes = R.string.intro_dashboard_order,
                    iconRes = R.drawable.r2_order,
                    action = IntroOtherViewModel.State.Item.Row.Action.OpenScreen(
                        controllerFactory = { _: Any? -> IntroDashboardActions(trackedOrder, 1) },
                    ),
                ),
            )
        }
        // This row opens the devices e-shop URL, not the onboarding one.
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.intro_dashboard_manual,
                iconRes = R.drawable.r2_mobile_phone,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.eshopUrlDevices)
            ),
        )

        add(IntroOtherViewModel.State.Item.Header(titleRes = R.string.content_support_header))
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.my_o2_bottom_navigation_other_tile_tutorial,
                iconRes = R.drawable.r2_mobile_phone,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.onboardingUrl)
            )
        )
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.intro_dashboard_helpdesk,
                iconRes = R.drawable.r2_help,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.helpdeskUrl)
            ),
        )
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.intro_dashboard_coverage,
                iconRes = R.drawable.r2_wifi,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.coverageMapUrl)
            )
        )
        // Like the order row's factory, this one ignores its argument; openAction applies its
        // result to the controller registry.
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.intro_dashboard_flyer,
                iconRes = R.drawable.r2_flyer,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenScreen(
                    controllerFactory = { _: Any? ->
                        EvdeRaMiscFunction(29)
                    },
                ),
            ),
        )
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.my_o2_bottom_navigation_other_tile_chat,
                iconRes = R.drawable.r2_chatting,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenChat
            )
        )
        // The terms row is last, so it sits just above the version line that the screen body adds.
        add(
            IntroOtherViewModel.State.Item.Row(
                titleRes = R.string.my_o2_bottom_navigation_tile_order_list_list_item_my_o2_provisioning_terms_and_conditions,
                iconRes = R.drawable.r2_file,
                action = IntroOtherViewModel.State.Item.Row.Action.OpenUrl(urls?.termsUrl)
            )
        )
    }

    // The tracked order is returned unchanged so the view model can store it next to the items.
    return Pair(items, trackedOrder)
}
