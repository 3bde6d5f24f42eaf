/*
 * Wraps the database string as NboId without altering or checking it.
 */
package sk.o2.mojeo2.db.di

import sk.o2.nbo.NboId

internal object NboIdAdapter : (String) -> NboId {

    override fun invoke(databaseValue: String): NboId {
        return NboId(databaseValue)
    }
}
