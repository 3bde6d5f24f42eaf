/*
 * Implements the credit client over the subscriber-qualified Ktor client, bound to
 * DraraTecApiClient within the subscriber scope.
 */
package sk.o2.mojeo2.draratec.remote

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
internal class DraraTecApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
) : DraraTecApiClient {
    override suspend fun draraTecAdditionalVoiceAndMessagesCredit(): DraraTecAdditionalVoiceAndMessagesCreditResponse {
        // The path carries no host, so the request depends on how the subscriber-qualified client
        // is set up, and the declared return type fixes what validatedBody must produce.
        return ktorClient.get("api/subscriber/creditBalance/1.0.0")
            .validatedBody()
    }
}
