/*
 * Argument keys under which the clear-app-slot dialog reads its slot and app IDs.
 */
package sk.o2.mojeo2.appslots

internal const val ARG_APP_SLOT_PRODUCT_ID = "ARG_APP_SLOT_PRODUCT_ID"

internal const val ARG_APP_PRODUCT_ID = "ARG_APP_PRODUCT_ID"
