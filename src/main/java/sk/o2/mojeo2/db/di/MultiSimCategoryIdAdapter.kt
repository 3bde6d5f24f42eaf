/*
 * Maps the database value to the nested MultiSim.Category.Id type through its constructor, keeping
 * the text unchanged.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.multisim.MultiSim

internal object MultiSimCategoryIdAdapter : (String) -> MultiSim.Category.Id {

    override fun invoke(databaseValue: String): MultiSim.Category.Id {
        return MultiSim.Category.Id(databaseValue)
    }
}
