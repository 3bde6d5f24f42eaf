/*
 * Exposes the ServiceAction constructor as a module-internal function from String to
 * ServiceAction.
 */
package sk.o2.mojeo2.db.di

import sk.o2.services.ServiceAction

internal val ServiceActionAdapter: (String) -> ServiceAction = ::ServiceAction
