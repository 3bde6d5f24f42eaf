/*
 * Shows the over-usage summary screen. The view model comes from a Dagger subcomponent that is
 * built with this controller. Once the view is attached, its state flow is collected in the scope
 * it was given. Each emission that carries totalUsage refills the toolbar, the summed total price,
 * the period date and four price cards, and each card gets a click listener with its own index.
 */
package sk.o2.mojeo2.usage

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import sk.o2.analytics.Analytics
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.setTextRes
import sk.o2.conductor.BaseController
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.utils.setToolbarTitle
import sk.o2.mojeo2.usage.di.OverUsageControllerComponent
import sk.o2.text.Texts

class OverUsageController :
    BaseController<OverUsageViewBinding, OverUsageViewModel, OverUsageControllerComponent.ParentComponent, Nothing?>(),
    Analytics.TracksScreenView {
    override val parentComponentClass = OverUsageControllerComponent.ParentComponent::class

    override val screenNameAndGroup = Analytics.ScreenNameAndGroup("Spotreba nad rámec", "usage")

    @LayoutRes
    override val layoutRes = R.layout.controller_over_usage

    override fun createViewBinding(view: View) = OverUsageViewBinding(view)

    /**
     * Builds the screen's subcomponent through the parent's factory, passing this controller, and
     * returns its view model; savedState is typed Nothing?, so it can only be null.
     */
    override fun createViewModel(
        component: OverUsageControllerComponent.ParentComponent,
        savedState: Nothing?
    ): OverUsageViewModel =
        component.overUsageControllerComponentFactory.create(this).viewModel

    override fun onViewAttached(
        activity: Activity,
        binding: OverUsageViewBinding,
        model: OverUsageViewModel,
        scope: ReusableMainScope
    ) {
        scope.launch {
            // An emission whose totalUsage is null is skipped, so the views keep whatever the last
            // non-null state wrote.
            model.state.collect { uiState ->
                val totalUsage = uiState.totalUsage ?: return@collect

                binding.toolbar.setToolbarTitle(R.string.title_overUsageController)
                // The toolbar is set up inside the collector, so its title and a new listener are
                // applied again on every non-null emission.
                binding.toolbar.setNavigationOnClickListener(ControllerClickListener(this@OverUsageController, 4))

                val dataPrice = totalUsage.dataPrice
                val callPrice = totalUsage.callPrice
                val otherPrice = totalUsage.otherPrice
                val otcPrice = totalUsage.otcPrice
                // Sums the four shown prices plus extraPrice, which has no card of its own; for
                // example 2.5 + 1.0 + 0.5 + 3.0 + 0.0 gives 7.0.
                val totalPrice = dataPrice + callPrice + otherPrice + otcPrice + totalUsage.extraPrice

                with(binding.totalPrice) {
                    text = formatPrice(
                        totalPrice = totalPrice,
                        isHighlighted = false
                    )
                }

                with(binding.dateText) {
                    text = Texts.getString(
                        R.string.text_totalOverUsagePeriod,
                        formatDate(totalUsage.periodStart)
                    )
                }

                // All four cards reuse the child ids icon, priceText and labelText, so each lookup
                // runs inside its own card to reach the right views.
                with(binding.dataCard) {
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_internet)
                    findViewById<TextView>(R.id.priceText).text = formatPrice(totalPrice = dataPrice, isHighlighted = false)
                    findViewById<TextView>(R.id.labelText).setTextRes(R.string.text_overPriceForData)

                    // The cards pass indexes 0 to 3 and the toolbar passes 4, so one listener type
                    // can tell the five click sources apart.
                    setOnClickListener(ControllerClickListener(this@OverUsageController, 0))
                }

                with(binding.callCard) {
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_call_source)
                    findViewById<TextView>(R.id.priceText).text = formatPrice(totalPrice = callPrice, isHighlighted = false)
                    findViewById<TextView>(R.id.labelText).setTextRes(R.string.text_overPriceForCall)

                    setOnClickListener(ControllerClickListener(this@OverUsageController, 1))
                }

                with(binding.overCard) {
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_reward_source)
                    // This card reads otherOverPrice straight from totalUsage, not from the locals
                    // used in the sum above.
                    findViewById<TextView>(R.id.priceText).text = formatPrice(totalPrice = totalUsage.otherOverPrice, isHighlighted = false)
                    findViewById<TextView>(R.id.labelText).setTextRes(R.string.text_overPriceForOther)

                    setOnClickListener(ControllerClickListener(this@OverUsageController, 2))
                }

                with(binding.otcCard) {
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_other_charges_source)
                    findViewById<TextView>(R.id.priceText).text = formatPrice(totalPrice = otcPrice, isHighlighted = false)
                    findViewById<TextView>(R.id.labelText).setTextRes(R.string.text_overPriceForOtc)

                    setOnClickListener(ControllerClickListener(this@OverUsageController, 3))
                }
            }
        }
    }

    /**
     * Nothing is released on detach; the collection runs only in the scope that onViewAttached
     * received.
     */
    override fun onViewDetached(activity: Activity, binding: OverUsageViewBinding, model: OverUsageViewModel) = Unit
}
