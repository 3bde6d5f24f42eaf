/*
 * Produces MultiSim.GroupId from the stored column string, passing the text as is.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.multisim.MultiSim

internal object MultiSimGroupIdAdapter : (String) -> MultiSim.GroupId {

    override fun invoke(databaseValue: String): MultiSim.GroupId {
        return MultiSim.GroupId(databaseValue)
    }
}
