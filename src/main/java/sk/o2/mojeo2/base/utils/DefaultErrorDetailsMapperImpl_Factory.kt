/*
 * Dagger Factory whose get() builds a fresh DefaultErrorDetailsMapperImpl on every call, with no
 * dependencies.
 */
package sk.o2.mojeo2.base.utils

import dagger.internal.Factory

class DefaultErrorDetailsMapperImpl_Factory : Factory<DefaultErrorDetailsMapperImpl> {
  override fun `get`(): DefaultErrorDetailsMapperImpl = DefaultErrorDetailsMapperImpl()
}
