/*
 * Serves as one of three callbacks chosen by caseIndex. Indices 0 and 1 tag analytics params with
 * the tab's label, as "o2_type" or "o2_name" respectively, plus content group "usage". Any other
 * index returns a State copy switched to tab.
 */
package sk.o2.mojeo2.usage

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.UsageDetailTab

class UsageTrackingFunction1(val tab: UsageDetailTab, val caseIndex: Int) : (Any?) -> Any{
    override fun invoke(value: Any?): Any {
        return when(caseIndex){
            0 -> {
                with(value as Analytics.Params) {
                    putString("o2_type", tabLabel(tab))
                    putString("content_group", "usage")
                }
                // The result is Unit, whatever putString returned, because the declared return
                // type is Any.
                Unit
            }
            1 -> {
                with(value as Analytics.Params) {
                    putString("o2_name", tabLabel(tab))
                    putString("content_group", "usage")
                }
                Unit
            }
            else -> {
                (value as UsageDetailViewModel.State).copy(tab = tab)
            }
        }
    }
}
