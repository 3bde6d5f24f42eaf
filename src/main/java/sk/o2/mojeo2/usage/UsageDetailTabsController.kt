/*
 * Shows a subscriber's usage detail as a toolbar, a summary header and swipeable tabs, with one
 * child controller per usage type. The view model's state flow drives everything: each emission
 * that carries a loaded subscriber is rendered. The tab set and pager adapter are rebuilt only
 * when the subscriber changes, while the header is refreshed on every rendered emission. The tab
 * to open first travels in the arguments bundle under one key, which is also handed to each page's
 * controller. Post-paid subscribers get a fourth tab.
 */
package sk.o2.mojeo2.usage

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.android.putEnum
import sk.o2.base.util.ext.setTextRes
import sk.o2.conductor.BaseController
import sk.o2.formatter.CallDurationFormatter
import sk.o2.formatter.MessagesCountFormatter
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.usage.di.UsageControllerGraph
import sk.o2.text.Texts

/**
 * A Conductor controller that also reports a screen view for analytics, using the name and group
 * returned further down.
 */
class UsageDetailTabsController(bundle: Bundle) :
    BaseController<UsageControllerGraph, UsageDetailTabsViewModel, UsageDetailTabsViewBinding>(bundle),
    Analytics.TracksScreenView {

    /**
     * Constructor used for navigation; the tab is kept in the args bundle so it survives the
     * controller being recreated from that bundle.
     */
    constructor(tab: UsageDetailTab) : this(
            Bundle().apply {
                putEnum(KEY_TAB_ID, tab)
            }
    )

    override val layoutId: Int = R.layout.controller_usage_detail_tabs

    override fun getParentGraphClass(): KClass<UsageControllerGraph> = UsageControllerGraph::class

    override fun createViewModel(
        component: UsageControllerGraph,
        savedState: String?
    ): UsageDetailTabsViewModel =
        with(component.usageControllerGraphFactory) {
            // Both fields start null, so nothing is drawn until the repositories have delivered a
            // subscriber.
            UsageDetailTabsViewModel(UsageDetailTabsViewModel.State(null, null), dispatcherProvider, usageRepository, subscriberRepository)
        }

    override fun createBinding(view: View): UsageDetailTabsViewBinding = UsageDetailTabsViewBinding(view)

    override fun onViewAttached(
        activity: Activity,
        binding: UsageDetailTabsViewBinding,
        model: UsageDetailTabsViewModel,
        reusableScope: ReusableMainScope
    ) {
        with(binding) {
            with(model) {
                // It is local to each attach, so after the view re-attaches, the first emission
                // rebuilds the tabs again.
                var lastState: UsageDetailTabsViewModel.State? = null
                reusableScope.launch {
                    state.collect { state ->
                        val subscriber = state.subscriber
                        val totalUsage = state.totalUsage

                        // Emissions without a loaded subscriber are ignored entirely, including
                        // the usage header.
                        if (subscriber != null) {
                            // Toolbar, tabs and adapter are rebuilt only when the subscriber
                            // differs (by equals) from the one last rendered. Usage-only updates
                            // skip this block, so the pager keeps its position.
                            if (lastState?.subscriber != subscriber) {
                                val isPostPaid = subscriber is PostPaidLoadedSubscriber

                                toolbar.setTitle(R.string.usage_detail_toolbar_title)
                                toolbar.setNavigationOnClickListener { router.popController(this@UsageDetailTabsController) }

                                title.setTextRes(R.string.usage_detail_included_usage)
                                title.visibility = if (isPostPaid) View.VISIBLE else View.INVISIBLE

                                // The order here fixes pager positions: DATA is 0, CALL 1, SMS 2,
                                // and OTC is 3 only for post-paid subscribers.
                                val tabs = mutableListOf<UsageDetailTab>().apply {
                                    add(UsageDetailTab.DATA)
                                    add(UsageDetailTab.CALL)
                                    add(UsageDetailTab.SMS)
                                    if (isPostPaid) {
                                        add(UsageDetailTab.OTC)
                                    }
                                }

                                tabLayout.setupWithViewPager(viewPager)
                                viewPager.adapter = object : RouterPagerAdapter(this@UsageDetailTabsController) {
                                    override fun getCount(): Int = tabs.size

                                    override fun getPageTitle(position: Int): CharSequence = when (tabs[position]) {
                                        UsageDetailTab.DATA -> Texts.getString(R.string.usage_detail_data_tab_title)
                                        UsageDetailTab.CALL -> Texts.getString(R.string.usage_detail_call_tab_title)
                                        UsageDetailTab.SMS -> Texts.getString(R.string.usage_detail_sms_tab_title)
                                        UsageDetailTab.OTC -> Texts.getString(R.string.usage_detail_otc_tab_title)
                                    }

                                    // Called for each page's router. A router restored with a root
                                    // keeps its existing stack instead of getting a new
                                    // controller.
                                    override fun configureRouter(router: Router, position: Int) {
                                        if (!router.hasRootController()) {
                                            val tab = tabs[position]
                                            router.setRoot(RouterTransaction.with(
                                                    UsageDetailController(Bundle().apply {
                                                        putEnum(KEY_TAB_ID, tab)
                                                    })
                                            ))
                                        }
                                    }
                                }

                                // Runs after the adapter is set, so the tab layout already has one
                                // tab per page; getTabAt returns null for an index without a tab.
                                tabs.forEachIndexed { index, tab ->
                                    tabLayout.getTabAt(index)?.apply {
                                        icon = ContextCompat.getDrawable(
                                                activity,
                                                when (tab) {
                                                    UsageDetailTab.DATA -> R.drawable.ic_usage_data
                                                    UsageDetailTab.CALL -> R.drawable.ic_usage_calls
                                                    UsageDetailTab.SMS -> R.drawable.ic_usage_sms
                                                    UsageDetailTab.OTC -> R.drawable.ic_usage_otc
                                                }
                                        )
                                    }
                                }

                                // Reads the requested tab as an int ordinal of UsageDetailTab,
                                // maps it to its index in this tab list and jumps there without
                                // animation. A missing key (-1), or a tab absent from the list,
                                // falls back to 0. For example, OTC for a non-post-paid subscriber
                                // gives indexOf -1, so DATA opens.
                                viewPager.setCurrentItem(args.getInt(KEY_TAB_ID, -1).takeIf { it >= 0 }
                                        ?.let { id -> UsageDetailTab.values()[id] }
                                        ?.let { tabs.indexOf(it) }
                                        ?.takeIf { index -> index >= 0 }
                                        ?: 0,
                                        false
                                )
                            }

                            // Runs on every rendered emission and decides the header's final
                            // visibility, overriding the post-paid rule above. With usage totals
                            // the title shows for any subscriber; without them, title and subtitle
                            // collapse.
                            if (totalUsage != null) {
                                title.visibility = View.VISIBLE
                                // Data size, call duration and message count are joined by runs of
                                // spaces on one line.
                                subtitle.text = "${formatDataSize(totalUsage.dataBytes)}    " +
                                        "${CallDurationFormatter.formatDuration(totalUsage.callSeconds)}    " +
                                        "${MessagesCountFormatter.format(totalUsage.messagesCount)}"
                                subtitle.visibility = View.VISIBLE
                            } else {
                                title.visibility = View.GONE
                                subtitle.visibility = View.GONE
                            }

                            // Only updated when a subscriber was rendered, so the comparison above
                            // is always against the last drawn subscriber.
                            lastState = state
                        }
                    }
                }
            }
        }
    }

    fun onViewDetached(
        activity: Activity,
        binding: UsageDetailTabsViewBinding,
        model: UsageDetailTabsViewModel
    ) {
    }

    /**
     * Fixed analytics screen name and group, reported through Analytics.TracksScreenView.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Detail spotreby", "usage")

    companion object {
        // Shared by this controller's args and each page controller's bundle.
        private const val KEY_TAB_ID = "key.usage_detail_tab_id"
    }
}
