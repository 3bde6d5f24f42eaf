/*
 * Base provider that runs suspend work on its own main-thread scope while holding the broadcast
 * open, and signals the shared updates flow on every broadcast it receives.
 */
package sk.o2.widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import sk.o2.scoped.createScope

public abstract class BaseWidget : AppWidgetProvider() {
    private val scope = createScope(Dispatchers.Main.immediate)

    // Keeps the broadcast alive until the block completes.
    fun launch(block: suspend () -> Unit) {
        // When goAsync returns null, the block is not run at all.
        val pendingResult = goAsync() ?: return
        scope.launch {
            try {
                block()
            } finally {
                pendingResult.finish()
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        scope.cancel()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Notify observers that widget state may have changed.
        runBlocking {
            // With no collectors this returns at once; otherwise it waits until every collector
            // takes the value.
            updates.emit(Unit)
        }
    }
}
