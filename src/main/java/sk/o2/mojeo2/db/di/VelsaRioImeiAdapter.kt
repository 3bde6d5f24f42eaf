package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.velsario.VelsaRio

/**
 * Wraps the stored string as VelsaRio.Imei; its format is not checked here.
 */
internal object VelsaRioImeiAdapter : (String) -> VelsaRio.Imei {
    override fun invoke(databaseValue: String): VelsaRio.Imei {
        return VelsaRio.Imei(databaseValue)
    }
}
