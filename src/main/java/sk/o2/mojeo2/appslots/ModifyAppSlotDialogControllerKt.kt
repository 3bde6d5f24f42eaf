/*
 * Bundle keys that carry the old and new app product IDs.
 */
package sk.o2.mojeo2.appslots

internal const val ARG_OLD_APP_PRODUCT_ID = "ARG_OLD_APP_PRODUCT_ID"
internal const val ARG_NEW_APP_PRODUCT_ID = "ARG_NEW_APP_PRODUCT_ID"
