/*
 * Widget updates: two singleton toggles switch between the basic and expanded usage views, and
 * Fill carries the data for both views at once.
 */
package sk.o2.mojeo2.widget.data

sealed class UpdateAction {
    data object ShowExpandedUsage : UpdateAction()
    data object ShowBasicUsage : UpdateAction()

    /**
     * Nullable cells let a missing figure leave its slot empty, though FillData sets every one
     * except basic data.
     */
    data class Fill(
        val basicUsage: BasicUsage,
        val extendedUsage: ExtendedUsage,
        val hasUnseenUnpaidFinDocs: Boolean,
        val expandedWidgetsMap: Map<Int, Boolean>?
    ) : UpdateAction() {
        data class BasicUsage(
            val price: SimpleWidgetData?,
            val data: SimpleWidgetData?
        )

        data class ExtendedUsage(
            val calls: SimpleWidgetData?,
            val messages: SimpleWidgetData?,
            val data: SimpleWidgetData?
        )
    }
}
