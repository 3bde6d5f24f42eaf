/*
 * Dagger factory without inputs. Each get builds an InAppReviewConfigParseEntry from
 * SerializationModule_JsonFactory's Json and a new InAppReviewApiKeysConfigImpl.
 */
package sk.o2.inappreview

import dagger.internal.Factory
import sk.o2.mojeo2.inappreview.InAppReviewApiKeysConfigImpl
import sk.o2.serialization.SerializationModule_JsonFactory

public class InAppReviewConfigParseEntry_Factory : Factory<InAppReviewConfigParseEntry> {
  public override fun `get`(): InAppReviewConfigParseEntry =
      InAppReviewConfigParseEntry(SerializationModule_JsonFactory.json(), InAppReviewApiKeysConfigImpl())

  public companion object
}
