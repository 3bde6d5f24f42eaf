/*
 * Exposes the ServiceOptionsId constructor as a module-internal function from String to
 * ServiceOptionsId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.services.ServiceOptionsId

internal val ServiceOptionsIdAdapter: (String) -> ServiceOptionsId = ::ServiceOptionsId
