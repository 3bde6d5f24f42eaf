/*
 * Creates a FaceRecoApiClientImpl on every get call by asking the DeviceMetadataProvider provider
 * first and the HttpClient provider second, then passing both results to the constructor in that
 * order.
 */
package sk.o2.facereco.remote

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.device.DeviceMetadataProvider

public class FaceRecoApiClientImpl_Factory(
    private val deviceMetadataProvider: Provider<DeviceMetadataProvider>,
    private val httpClient: Provider<HttpClient>,
) : Factory<FaceRecoApiClientImpl> {
  public override fun `get`(): FaceRecoApiClientImpl = FaceRecoApiClientImpl(deviceMetadataProvider.`get`(), httpClient.`get`())

  public companion object
}
