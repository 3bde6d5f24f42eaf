/*
 * Wraps the stored string in Msisdn and does no format checks itself.
 */
package sk.o2.mojeo2.db.di

import sk.o2.msisdn.Msisdn

internal object MsisdnAdapter : (String) -> Msisdn {

    override fun invoke(databaseValue: String): Msisdn {
        return Msisdn(databaseValue)
    }
}
