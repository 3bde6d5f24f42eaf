/*
 * Exposes the ServiceId constructor as a module-internal function from String to ServiceId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.services.ServiceId

internal val ServiceIdAdapter: (String) -> ServiceId = ::ServiceId
