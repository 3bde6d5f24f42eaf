package sk.o2.mojeo2.nbo

import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboId

interface NboRepository : sk.o2.nbo.NboRepository<Nbo> {

    /**
     * Suspends, and the result is non-null, so a missing NBO cannot be reported as null.
     */
    suspend fun fetchNbo(nboId: NboId, msisdn: Msisdn): Nbo
}
