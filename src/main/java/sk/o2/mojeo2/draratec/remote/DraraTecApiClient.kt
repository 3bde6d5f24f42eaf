/*
 * Declares a suspending call that fetches the additional voice and messages credit response.
 */
package sk.o2.mojeo2.draratec.remote

internal interface DraraTecApiClient {
    suspend fun draraTecAdditionalVoiceAndMessagesCredit(): DraraTecAdditionalVoiceAndMessagesCreditResponse
}
