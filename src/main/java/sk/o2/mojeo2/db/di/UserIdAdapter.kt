/*
 * Exposes the UserId constructor as a module-internal function from String to UserId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.user.UserId

internal val UserIdAdapter: (String) -> UserId = ::UserId
