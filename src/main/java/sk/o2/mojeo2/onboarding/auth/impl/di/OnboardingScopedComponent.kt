/*
 * Exposes the Scoped instances that belong to this component as a read-only Set.
 */
package sk.o2.mojeo2.onboarding.auth.impl.di

import sk.o2.scoped.Scoped

public interface OnboardingScopedComponent {

    public val scoped: Set<Scoped>
}
