package sk.o2.mojeo2.documents.ui.detail

import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionViewModel
import sk.o2.permissions.Permission

// target 0 updates the document detail state, any other value builds an invoice delivery selection state
private class PermissionStateUpdater(
    private val permission: Permission,
    private val target: Int,
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any =
        when (target) {
            // With target 0 the state must be a DocDetailViewModel.State or the cast throws; other
            // targets ignore it.
            0 -> (state as DocDetailViewModel.State).copy(downloadPermission = permission)
            else -> InvoiceDeliverySelectionViewModel.State(permission)
        }
}
