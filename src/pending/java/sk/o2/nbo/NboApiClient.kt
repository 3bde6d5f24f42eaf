package sk.o2.nbo

import sk.o2.msisdn.Msisdn

interface NboApiClient {
    /**
     * The result is either a PromotionItem or Blank.
     */
    suspend fun sendAnswer(nboId: NboId, answerId: NboAnswerId, msisdn: Msisdn): ApiNboReactionResponse
}
