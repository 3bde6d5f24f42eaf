/*
 * Exposes the ProspectId constructor as a module-internal function from String to ProspectId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.prospect.ProspectId

internal val ProspectIdAdapter: (String) -> ProspectId = ::ProspectId
