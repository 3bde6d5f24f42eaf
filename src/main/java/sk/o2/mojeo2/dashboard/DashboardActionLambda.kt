/*
 * A single function object performs one of four actions, chosen by kind, on the value it is given.
 * Kinds 0 and 1 fill an Analytics.Params with fixed event fields and return Unit. Kind 2 and every
 * other kind take a DashboardViewModel.State and return a copy whose items list is rebuilt. The
 * text field carries each action's one argument. A caller must pass the value type that matches
 * kind, because each branch casts value without checking.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.mojeo2.bundling.Bundling

class DashboardActionLambda(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                    // A value of any other type makes this cast throw ClassCastException.
                    val params = value as Analytics.Params
                    params.putString("section", "home page")
                    // A missing offer name is logged as an empty string, as kind 1 logs a missing
                    // type.
                    params.putString("offer_name", text ?: "")
                    // The analytics kinds only mutate params, so the function's result for them is
                    // Unit.
                    Unit
                }

            1 -> {
                    val params = value as Analytics.Params
                    params.putString("screen_name", "Spotreba")
                    params.putString("o2_type", text ?: "")
                    params.putString("o2_action", "Invoice payment - Dashboard")
                    Unit
                }

            2 -> {
                    // Marks the given tier progress node as selected on every active bundling item.
                    val state = value as DashboardViewModel.State
                    // Kind 2 requires a non-null text, and a null throws NullPointerException
                    // here.
                    val tierProgressNodeId: String = text!!
                    state.copy(
                        state.items.map { item ->
                            if (item is BundlingItem.Eligible.General.Active) {
                                // Only the selected tier id changes, while the tiers and both
                                // cashback fields are carried over from the old item.
                                BundlingItem.Eligible.General.Active(
                                    item.tiers,
                                    Bundling.TierId(tierProgressNodeId),
                                    item.openCashbackClaimEnabled,
                                    item.openCashbackAmount,
                                )
                            } else {
                                // Items of any other type keep their identity in the new list.
                                item
                            }
                        },
                    )
                }

            else -> {
                    // Stores the pending Smart-ID action on every pending kid SIM setup item.
                    val state = value as DashboardViewModel.State
                    state.copy(
                        state.items.map { item ->
                            if (item is PendingDraraTecSetupItem) {
                                // A null text stores a null action, because let is skipped; the
                                // isFetching flag is kept.
                                PendingDraraTecSetupItem(item.isFetching, text?.let(::SmartIdActionId))
                            } else {
                                item
                            }
                        },
                    )
                }
        }
}
