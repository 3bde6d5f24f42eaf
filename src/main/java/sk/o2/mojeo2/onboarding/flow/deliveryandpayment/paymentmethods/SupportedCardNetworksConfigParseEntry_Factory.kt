/*
 * On every get() call, builds a new SupportedCardNetworksConfigParseEntry with the Json returned
 * by SerializationModule_JsonFactory.json() as its only constructor argument. This class caches no
 * instance of its own.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class SupportedCardNetworksConfigParseEntry_Factory :
    Factory<SupportedCardNetworksConfigParseEntry> {
  override fun `get`(): SupportedCardNetworksConfigParseEntry =
      SupportedCardNetworksConfigParseEntry(SerializationModule_JsonFactory.json())

  public companion object
}
