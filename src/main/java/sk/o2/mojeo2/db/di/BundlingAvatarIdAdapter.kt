/*
 * Builds Bundling.Avatar.Id from the raw database string, handing it over unchanged.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.bundling.Bundling

internal object BundlingAvatarIdAdapter : (String) -> Bundling.Avatar.Id {

    override fun invoke(databaseValue: String): Bundling.Avatar.Id {
        return Bundling.Avatar.Id(databaseValue)
    }
}
