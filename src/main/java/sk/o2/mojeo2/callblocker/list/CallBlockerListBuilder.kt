/*
 * Feeds the call blocker view model's items into a lazy list. Each item gets its listKey as a
 * stable key and a content type bucket, then is drawn as the header, the list title or a blocked
 * call row according to its subtype.
 */
package sk.o2.mojeo2.callblocker.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class CallBlockerListBuilder(
    private val state: CallBlockerViewModel.State,
    private val onItemClick: (CallBlockerItem) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            items = state.items,
            key = { it.listKey },
            contentType = { 
                when (it) {
                    is ListTitleItem -> 0
                    is HeaderItem -> 1
                    else -> 2
                }
            }
        ) { item ->
            when (item) {
                is HeaderItem -> CallBlockerHeader(isActive = item.isActive, onLinkClick = { onItemClick(item) })
                ListTitleItem -> ListTitle()
                is BlockedCallItem -> BlockedCallRow(item = item)
            }
        }
    }
}
