/*
 * Empty Metro graph contribution for login, added to ProspectScope.
 */
package sk.o2.mojeo2.login

import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(ProspectScope::class)
interface LoginProspectGraph
