package sk.o2.mojeo2.tariffchange.ui.retention

import sk.o2.mojeo2.R

/**
 * The texts of the retention screen, by the names its view model reads them under.
 */
internal object TextId {
    val tariff_change_retention_bundling_downgrade_star = R.string.tariff_change_retention_bundling_downgrade_star
    val tariff_change_retention_bundling_downgrade_tiers = R.string.tariff_change_retention_bundling_downgrade_tiers
    val tariff_change_retention_bundling_no_change = R.string.tariff_change_retention_bundling_no_change
    val tariff_change_retention_bundling_cashback_reverse_downgrade_star = R.string.tariff_change_retention_bundling_cashback_reverse_downgrade_star
    val tariff_change_retention_bundling_cashback_warning_downgrade_star = R.string.tariff_change_retention_bundling_cashback_warning_downgrade_star
    val tariff_change_retention_bundling_cashback_warning_downgrade_tiers = R.string.tariff_change_retention_bundling_cashback_warning_downgrade_tiers
    val tariff_change_retention_bundling_cashback_reverse_no_change = R.string.tariff_change_retention_bundling_cashback_reverse_no_change
    val tariff_change_retention_bundling_cashback_warning_no_change = R.string.tariff_change_retention_bundling_cashback_warning_no_change
    val tariff_change_retention_bundling_benefits_shared_data_subtitle = R.string.tariff_change_retention_bundling_benefits_shared_data_subtitle
    val tariff_change_retention_bundling_benefits_wfr_subtitle = R.string.tariff_change_retention_bundling_benefits_wfr_subtitle
    val tariff_change_retention_multi_sim_disclaimer_tariff_cancellation = R.string.tariff_change_retention_multi_sim_disclaimer_tariff_cancellation
    val tariff_change_retention_multi_sim_disclaimer_tariff_change = R.string.tariff_change_retention_multi_sim_disclaimer_tariff_change
    val tariff_change_retention_subscriptions_disclaimer_included = R.string.tariff_change_retention_subscriptions_disclaimer_included
    val subscription_price_level_type_included = R.string.subscription_price_level_type_included
    val subscription_price_level_type_sale = R.string.subscription_price_level_type_sale
    val subscription_price_level_type_paid = R.string.subscription_price_level_type_paid
}
