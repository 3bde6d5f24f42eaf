package sk.o2.nbo

import sk.o2.msisdn.Msisdn

interface NboApiClient {
    /**
     * The result is either a PromotionItem or Blank. msisdn names the number an offer is forwarded
     * to, and is left out of the request when null.
     */
    suspend fun sendAnswer(nboId: NboId, answerId: NboAnswerId, msisdn: Msisdn?): ApiNboReactionResponse
}
