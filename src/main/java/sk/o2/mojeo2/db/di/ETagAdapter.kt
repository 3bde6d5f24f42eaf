/*
 * Hands the stored string to ETag unchanged, with nothing parsed here.
 */
package sk.o2.mojeo2.db.di

import sk.o2.net.ETag

internal object ETagAdapter : (String) -> ETag {

    override fun invoke(databaseValue: String): ETag {
        return ETag(databaseValue)
    }
}
