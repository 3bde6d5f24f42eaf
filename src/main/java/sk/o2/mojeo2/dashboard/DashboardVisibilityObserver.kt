/*
 * Marks a scoped component that observes dashboard visibility and adds no members of its own.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.scoped.Scoped

interface DashboardVisibilityObserver : Scoped
