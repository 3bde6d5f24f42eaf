/*
 * Briefly shows a chat tooltip when chat is enabled. Setup loads the chat config, and the launched
 * coroutine turns tooltipVisible on and then off again for observers to read.
 */
package sk.o2.mojeo2.main

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.di.QualifiedWith
import sk.o2.base.di.UserScope
import sk.o2.chat.ChatConfigKey
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.main.di.MainControllerGraph
import sk.o2.scoped.BaseScoped

@QualifiedWith(MainControllerGraph::class)
@ContributesIntoSet(UserScope::class)
@SingleIn(UserScope::class)
@Inject
class ChatTooltipHelper(
    dispatcherProvider: DispatcherProvider,
    private val configDao: ConfigDao,
) : BaseScoped(dispatcherProvider.default) {

    /**
     * Starts false and stays false when chat is disabled.
     */
    val tooltipVisible = MutableStateFlow(value = false)

    override fun setup() {
        scope.launch {
            val isChatEnabled = configDao.load(ChatConfigKey).isEnabled
            if (!isChatEnabled) return@launch

            // Waits 2.5 seconds before showing the tooltip, then keeps it visible for 4 seconds,
            // so it hides 6.5 seconds after the config loads.
            delay(2.5.seconds)
            tooltipVisible.value = true

            delay(4.seconds)
            tooltipVisible.value = false
        }
    }
}
