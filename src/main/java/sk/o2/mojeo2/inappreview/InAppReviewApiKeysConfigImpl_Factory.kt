/*
 * Supplies InAppReviewApiKeysConfigImpl through its no-argument constructor, giving a new instance
 * on every get().
 */
package sk.o2.mojeo2.inappreview

import dagger.internal.Factory

class InAppReviewApiKeysConfigImpl_Factory : Factory<InAppReviewApiKeysConfigImpl> {
  override fun get(): InAppReviewApiKeysConfigImpl = InAppReviewApiKeysConfigImpl()
}
