/*
 * Exposes the OrderSecureNumber constructor as a module-internal function from String to
 * OrderSecureNumber.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.trackedorder.OrderSecureNumber

internal val OrderSecureNumberAdapter: (String) -> OrderSecureNumber = ::OrderSecureNumber
