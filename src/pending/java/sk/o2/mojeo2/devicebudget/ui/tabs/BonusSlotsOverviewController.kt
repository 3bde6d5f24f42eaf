/*
 * Drives the bonus slots overview screen on the BaseController lifecycle, with its view model from
 * the BonusSlotsComponent.Parent factory and BonusSlotsOverviewViewBinding as its binding. When
 * the view is created, static labels, captions and button texts are set and click listeners are
 * installed. The help and details buttons open simple dialogs, while the info button hands off to
 * the view model. When the view is attached, the view model's state is collected, and each
 * emission rewrites the amounts, the discount text, badge visibility and the date.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.app.Activity
import android.view.View
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewBinding
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.setTextResource
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatPrice
import sk.o2.base.util.fromHtml
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.devicebudget.ui.di.BonusSlotsComponent
import sk.o2.text.Texts

class BonusSlotsOverviewController : BaseController() {
    override val contentLayoutId: Int = R.layout.bonus_slots_overview_controller

    override val parentKClass = BonusSlotsComponent.Parent::class

    /**
     * The cast assumes the component is a BonusSlotsComponent.Parent, as parentKClass declares;
     * any other component type throws ClassCastException here.
     */
    override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel<*, *> =
        (component as BonusSlotsComponent.Parent).factory.bind(this).bonusSlotsOverviewViewModel

    override val gradientStyle: SystemBarStyle get() = SystemBarStyle.LIGHT

    override fun createViewBinding(contentView: View): ViewBinding = BonusSlotsOverviewViewBinding(contentView)

    override fun onViewCreated(activity: Activity, viewBinding: ViewBinding, viewModel: ViewModel<*, *>) {
        // These casts hold only because createViewModel and createViewBinding return exactly these
        // types; changing either without updating the casts throws ClassCastException.
        viewBinding as BonusSlotsOverviewViewBinding
        viewModel as BonusSlotsOverviewViewModel

        with(viewBinding) {
            helpButton.setTextResource(R.string.budget_deviceBudgetBonusSlots_help_button)
            detailsButton.setTextResource(R.string.budgetBonusesForDevicesHeader_dataFromDate_detailsButton)

            firstLabel.setTextResource(R.string.budget_deviceBudgetBonusSlots_paymentsForDevices)
            secondLabel.setTextResource(R.string.budget_deviceBudgetBonusSlots_bonusesForDevices)
            thirdLabel.setTextResource(R.string.budget_deviceBudgetBonusSlots_invoiceForDevices)
            fourthLabel.setTextResource(R.string.budget_deviceBudgetBonusSlots_remaining)


            firstCaption.setTextResource(R.string.budget_deviceBudgetBonusSlots_caption_header)
            secondCaption.setTextResource(R.string.budget_deviceBudgetBonusSlots_caption)

            // Both dialogs show fixed localized texts and need no view model state.
            helpButton.setOnClickListener {
                showDialog { SimpleDialogController(contentText = Texts.get(R.string.budget_deviceBudgetBonusSlots_help)) }
            }
            detailsButton.setOnClickListener {
                showDialog { SimpleDialogController(contentText = Texts.get(R.string.budget_bonusesForDevicesOverview_dataFromDate_info)) }
            }
            // The info button is visible only while the state carries a positive availableBonus,
            // which onViewAttached decides.
            infoButton.setOnClickListener { viewModel.onInfoButtonTapped() }
        }
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: ViewBinding,
        viewModel: ViewModel<*, *>,
        scope: ReusableMainScope,
    ) {
        viewBinding as BonusSlotsOverviewViewBinding
        viewModel as BonusSlotsOverviewViewModel
        // Collection runs in the scope handed over on attach, and every emission overwrites all
        // dynamic fields, so no value from an earlier state survives into the next.
        scope.launch {
            viewModel.state.collect { state ->
                with(viewBinding) {
                    // Each amount is written as the formatted price, a space, then the localized
                    // euro unit text.
                    totalValue.text = "${formatPrice(state.paymentsForDevices, true)} ${Texts.get(R.string.budget_bonusesForDevicesOverview_euroUnit)}"
                    usedValue.text = "${formatPrice(state.bonusesForDevices, true)} ${Texts.get(R.string.budget_bonusesForDevicesOverview_euroUnit)}"
                    remainingValue.text = "${formatPrice(state.invoiceForDevices, true)} ${Texts.get(R.string.budget_bonusesForDevicesOverview_euroUnit)}"
                    // Only a positive bonus fills discountText and shows the info button; zero or
                    // negative clears discountText.
                    if (state.availableBonus > 0.0) {
                        // The bonus is negated before formatting, so an availableBonus of 12.5 is
                        // formatted as -12.5. The filled template is then parsed as HTML, so the
                        // string resource may carry markup.
                        discountText.text = Texts.format(R.string.budget_deviceBudgetBonusSlots_cornerLabelDiscount, "${formatPrice(-state.availableBonus, true)} ${Texts.get(R.string.budget_bonusesForDevicesOverview_euroUnit)}").fromHtml()
                        infoButton.visibility = View.VISIBLE
                    } else {
                        discountText.text = ""
                        infoButton.visibility = View.GONE
                    }

                    // Each badge follows its own flag, and nothing in this code stops more than
                    // one from showing at once.
                    firstBadge.visibility = if (state.showWarningDiscount) View.VISIBLE else View.GONE
                    secondBadge.visibility = if (state.showWarningTariffChange) View.VISIBLE else View.GONE
                    thirdBadge.visibility = if (state.showWarningAll) View.VISIBLE else View.GONE

                    // The timestamp goes through formatDate and is inserted into the localized
                    // data-from-date template.
                    dateText.text = Texts.format(R.string.budget_bonusesForDevicesOverview_dataFromDate, formatDate(state.dataTimestamp))
                }
            }
        }
    }
}
