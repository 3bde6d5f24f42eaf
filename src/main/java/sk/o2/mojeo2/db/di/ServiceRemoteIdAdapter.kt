/*
 * Exposes the ServiceRemoteId constructor as a module-internal function from String to
 * ServiceRemoteId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.services.ServiceRemoteId

internal val ServiceRemoteIdAdapter: (String) -> ServiceRemoteId = ::ServiceRemoteId
