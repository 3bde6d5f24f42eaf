/*
 * Shows the device-budget overview screen: payments, bonuses and invoice totals, three warnings,
 * an available-bonus hint and a data timestamp. createViewModel builds the view model from the
 * graph's factory dependencies and an intent helper. bindViewsWithoutScope sets the fixed captions
 * and click handlers once. onViewAttached then collects the view model's state in the attach scope
 * and rewrites the amounts, warning visibility and timestamp on every emission.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.app.Activity
import android.view.View
import kotlin.reflect.KClass
import sk.o2.base.android.ReusableMainScope
import android.content.Intent
import android.net.Uri
import sk.o2.base.util.ext.setTextRes
import sk.o2.base.view.fromListHtml
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.showIfAbsent
import sk.o2.formatter.formatPrice
import sk.o2.formatter.formatDate
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.devicebudget.ui.di.DeviceBudgetTabsGraph
import sk.o2.text.Texts

internal class DeviceBudgetOverviewController : BaseController<DeviceBudgetTabsGraph, DeviceBudgetOverviewViewModel, DeviceBudgetOverviewViewBinding>() {
    override val layoutId: Int = R.layout.devicebudget_activity_overview
    override fun getParentGraphClass(): KClass<DeviceBudgetTabsGraph> = DeviceBudgetTabsGraph::class
    override val systemBarStyle: SystemBarStyle = SystemBarStyle.LIGHT
    override fun createViewModel(graph: DeviceBudgetTabsGraph, savedState: String?): DeviceBudgetOverviewViewModel {
        val deps = graph.deviceBudgetOverviewViewModelFactory
        // The initial State passes zero amounts, false flags and a 0L timestamp positionally, so
        // these arguments must keep the order of State's constructor.
        return DeviceBudgetOverviewViewModel(
            DeviceBudgetOverviewViewModel.State(0.0, 0.0, 0.0, false, false, false, 0L, 0.0),
            deps.dispatcherProvider,
            deps.subscriberRepository,
            deps.deviceBudgetRepository,
            deps.usageRepository,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }
        )
    }

    override fun createBinding(view: View) = DeviceBudgetOverviewViewBinding(view)
    /**
     * This runs without a scope, so it holds only one-time setup and never observes state.
     */
    override fun bindViewsWithoutScope(activity: Activity, viewBinding: DeviceBudgetOverviewViewBinding, model: DeviceBudgetOverviewViewModel) {
        viewBinding.paymentsAmountView.setTextRes(R.string.devicebudget_payments_caption)
        viewBinding.invoiceAmountView.setTextRes(R.string.devicebudget_invoice_caption)
        viewBinding.bonusesCaptionView.setTextRes(R.string.devicebudget_bonuses_caption)
        viewBinding.discountWarningView.setTextRes(R.string.devicebudget_warning_expired)
        viewBinding.tariffWarningView.setTextRes(R.string.devicebudget_warning_tariff)
        viewBinding.allWarningView.setTextRes(R.string.devicebudget_warning_all)
        viewBinding.dataTimestampView.setTextRes(R.string.devicebudget_bonus_value_obtained)
        viewBinding.dataTimestampLabelView.setTextRes(R.string.devicebudget_bonus_value_obtained_label)

        // The payments and bonuses amounts each open the dialog that explains them, and the
        // available-bonus hint the bonus explanation.
        viewBinding.paymentsAmountView.setOnClickListener(DeviceBudgetOverviewClickListener(this, 0))
        viewBinding.bonusesCaptionView.setOnClickListener(DeviceBudgetOverviewClickListener(this, 1))
        viewBinding.warningDivider.setOnClickListener {
            router.showIfAbsent(BONUS_EXPLAIN_DIALOG_TAG) { bonusExplainDialog() }
        }
    }

    override fun onViewAttached(activity: Activity, viewBinding: DeviceBudgetOverviewViewBinding, model: DeviceBudgetOverviewViewModel, scope: ReusableMainScope) {
        // Collection is bound to the scope passed on attach, so view updates stop when that scope
        // ends.
        scope.launch {
            model.state.collect { state ->
                viewBinding.bonusesAmountView.text = formatPrice(state.paymentsForDevices, true) + " " + Texts.getString(R.string.currency_symbol)
                viewBinding.paymentsCaptionView.text = formatPrice(state.bonusesForDevices, true) + " " + Texts.getString(R.string.currency_symbol)
                viewBinding.invoiceCaptionView.text = formatPrice(state.invoiceForDevices, true) + " " + Texts.getString(R.string.currency_symbol)
                // With availableBonus 25.0 the hint shows the formatted -25.0 and warningDivider
                // becomes visible. At 0 or below the divider is hidden, but the caption keeps its
                // previous text.
                if (state.availableBonus > 0) {
                    viewBinding.dataTimestampCaptionView.text = Texts.formatOneArg(R.string.devicebudget_bonus_amount_available, formatPrice(-state.availableBonus, true) + " " + Texts.getString(R.string.currency_symbol)).fromListHtml()
                    viewBinding.warningDivider.visibility = View.VISIBLE
                } else {
                    viewBinding.warningDivider.visibility = View.GONE
                }
                // Each warning flag toggles its own divider independently, so several warnings can
                // be visible at once.
                viewBinding.paymentsDivider.visibility = if (state.showWarningDiscount) View.VISIBLE else View.GONE
                viewBinding.bonusesDivider.visibility = if (state.showWarningTariffChange) View.VISIBLE else View.GONE
                viewBinding.invoiceDivider.visibility = if (state.showWarningAll) View.VISIBLE else View.GONE
                // The timestamp is passed through formatDate into the obtained-at string, and the
                // initial 0L is formatted like any other value.
                viewBinding.availableBonusView.text = Texts.formatOneArg(R.string.devicebudget_bonus_value_obtained_at, state.dataTimestamp.formatDate())
            }
        }
    }
}
