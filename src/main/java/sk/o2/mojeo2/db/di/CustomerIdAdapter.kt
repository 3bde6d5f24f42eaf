/*
 * Reads a stored string back as CustomerId by calling its constructor directly.
 */
package sk.o2.mojeo2.db.di

import sk.o2.customer.CustomerId

internal object CustomerIdAdapter : (String) -> CustomerId {

    override fun invoke(databaseValue: String): CustomerId {
        return CustomerId(databaseValue)
    }
}
