package sk.o2.mojeo2.nbo

import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboId

interface NboRepository : sk.o2.nbo.NboRepository<Nbo> {
    /**
     * Forwards the gift offer to targetMsisdn; the offer then counts as answered.
     */
    suspend fun fetchNbo(nboId: NboId, targetMsisdn: Msisdn)
}
