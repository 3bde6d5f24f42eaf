package sk.o2.auth.di

import sk.o2.base.di.UserScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.QualifiedWith
import sk.o2.scoped.Scoped

/**
 * Empty Scoped entry in UserScope's qualified set; setup, clear and onDestroy do nothing.
 */
@ContributesIntoSet(scope = UserScope::class)
@QualifiedWith(UserScope::class)
@SingleIn(UserScope::class)
@Inject
class DummyScoped : Scoped {
  override fun setup() {}
  override fun clear() {}
  override fun onDestroy() {}
}
