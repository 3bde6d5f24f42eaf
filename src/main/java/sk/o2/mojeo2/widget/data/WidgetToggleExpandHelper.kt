/*
 * Stores each widget's expanded flag as one map from widget id to boolean, serialized under a
 * single key-value store key. Toggling and deleting read the whole map, change it and write the
 * whole map back on the IO dispatcher. Reading returns an empty map when nothing is stored.
 * Restoring after a backup removes the key, so every widget then reads as not expanded.
 */
package sk.o2.mojeo2.widget.data

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import sk.o2.keyvaluestore.KeyValueStore

@Inject
public class WidgetToggleExpandHelper(
    dispatcherProvider: DispatcherProvider,
    private val keyValueStore: KeyValueStore,
) {

    /**
     * An id with no entry counts as collapsed, so the first toggle stores and returns true and the
     * next toggle returns false.
     */
    public suspend fun toggleExpandedValueForWidget(widgetId: Int): Boolean = withContext(Dispatchers.IO) {
        val currentValues = getExpandedValues().toMutableMap()

        val wasExpandedAlready = currentValues[widgetId] ?: false

        currentValues[widgetId] = !wasExpandedAlready

        val newValues = currentValues.toMap()
        keyValueStore.putObject(KEY_EXPAND, newValues, expandedValuesSerializer)
        return@withContext newValues[widgetId] ?: false
    }

    public suspend fun deleteExpandedValueForWidgets(widgetIds: IntArray): Unit = withContext(Dispatchers.IO) {
        val currentValues = getExpandedValues().toMutableMap()
        widgetIds.forEach {
            currentValues.remove(it)
        }
        keyValueStore.putObject(KEY_EXPAND, currentValues.toMap(), expandedValuesSerializer)
    }

    public fun getExpandedValues(): Map<Int, Boolean> = keyValueStore.getObject(KEY_EXPAND, expandedValuesSerializer) ?: emptyMap()

    public suspend fun restoreValuesAfterRestoreFromBackup(): Unit = withContext(Dispatchers.IO) {
        keyValueStore.remove(KEY_EXPAND)
    }
}

private const val KEY_EXPAND = "data_with_price_widgets_expanded"

private val expandedValuesSerializer = MapSerializer(Int.serializer(), Boolean.serializer())
