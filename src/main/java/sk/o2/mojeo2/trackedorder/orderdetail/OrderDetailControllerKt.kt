/*
 * Bundle keys for the order-detail controller's arguments, and the back-stack tag of its error
 * dialog.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

internal const val KEY_TRACKED_ORDER = "key.tracked_order"
internal const val KEY_SHOW_DISCLAIMER = "key.show_disclaimer"
internal const val DIALOG_GENERAL_ERROR_TAG = "order_detail_general_error"
