/*
 * Exposes the ServiceUiCategoryId constructor as a module-internal function from String to
 * ServiceUiCategoryId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.servicedetails.ServiceUiCategoryId

internal val ServiceUiCategoryIdAdapter: (String) -> ServiceUiCategoryId = ::ServiceUiCategoryId
