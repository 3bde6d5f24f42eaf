/*
 * Hosts the bonus slot tabs screen: it gets its view model from the parent component, wires a
 * pager to a tab strip, and follows the view model's state while attached. Each state rewrites the
 * subtitle, and a changed list of tab numbers becomes Tab values that are pushed into the pager
 * adapter and given icons. The pager starts with no pages, so nothing shows until a state carries
 * tabs. Both the back arrow and navigateBack pop this controller.
 */
package sk.o2.mojeo2.devicebudget.ui

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import sk.o2.analytics.Analytics
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.utils.setupChild
import sk.o2.mojeo2.devicebudget.ui.di.BonusSlotsComponent

class BonusSlotsTabsController : BaseController(), BonusSlotsNavigator, Analytics.TracksScreenView {

    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Zariadenia s mesa\u010dnou platbou")

    override fun navigateBack() {
        router.popController(this)
    }

    override val layoutId
        get() = R.layout.bonus_slots_tabs_controller

    override fun createViewBinding(view: View) = BonusSlotsTabsViewBinding(view)

    override val systemBarStyle
        get() = SystemBarStyle.LIGHT

    override val parentComponentClass
        get() = BonusSlotsComponent.Parent::class

    override fun createViewModel(component: BonusSlotsComponent.Parent, savedViewModelState: Void?): BonusSlotsTabsViewModel {
        return component.bonusSlotsTabsComponentFactory
            .create(controller = this)
            .bonusSlotsTabsViewModel
    }

    override fun onViewCreated(activity: Activity, viewBinding: BonusSlotsTabsViewBinding, viewModel: BonusSlotsTabsViewModel) {
        val adapter = BonusSlotsTabsPagerAdapter(this).also {
            it.tabs = emptyList()
        }

        viewBinding.viewPager.adapter = adapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        viewBinding.toolbar.setupChild(titleRes = R.string.zariadenia_na_mesacnu_platbu_title)
        viewBinding.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: BonusSlotsTabsViewBinding,
        viewModel: BonusSlotsTabsViewModel,
        scope: ReusableMainScope,
    ) {
        // This is local to each attach, so the first state after a re-attach counts as a tab
        // change unless its tabs are null.
        var lastState: BonusSlotsTabsViewModel.State? = null
        scope.launch {
            viewModel.state
                .collect { state: BonusSlotsTabsViewModel.State ->
                    viewBinding.subtitleView.text = "${state.invoiceId ?: ""} | ${state.invoiceAddress.orEmpty()}"

                    // Skips rebuilding pages and icons when the tab list equals the previous one;
                    // null tabs leave the pager unchanged.
                    if (state.tabs != lastState?.tabs) {
                        // Numbers 0, 1 and 2 map to overview, activated and planned, and any other
                        // number throws; for example, [0, 2] gives overview and planned pages.
                        state.tabs?.map {
                            when (it) {
                                0 -> Tab.OVERVIEW
                                1 -> Tab.ACTIVATED
                                2 -> Tab.PLANNED
                                else -> error("unknown tab $it")
                            }
                        }
                            ?.also { bonusTabs ->
                                (viewBinding.viewPager.adapter as BonusSlotsTabsPagerAdapter).run {
                                    tabs = bonusTabs
                                    // Makes the pager, and the tab strip bound to it, pick up the
                                    // new page count and titles.
                                    notifyDataSetChanged()
                                }

                                // Icons are set once the adapter has been updated with the new tabs
                                bonusTabs.forEachIndexed { index, tab ->
                                    viewBinding.tabLayout.getTabAt(index)?.run {
                                        setIcon(
                                            ContextCompat.getDrawable(
                                                activity,
                                                when (tab) {
                                                    Tab.OVERVIEW -> R.drawable.o2_ic_document_filled_24
                                                    Tab.ACTIVATED -> R.drawable.o2_ic_gift_filled_24
                                                    Tab.PLANNED -> R.drawable.o2_ic_time_filled_24
                                                }
                                            )!!
                                        )
                                    }
                                }
                            }
                    }
                    // Saved after every emission, so the next comparison sees this state's tabs.
                    lastState = state
                }
        }
    }
}
