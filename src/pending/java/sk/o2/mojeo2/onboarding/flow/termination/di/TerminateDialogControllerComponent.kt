/*
 * Any parent component implementing ParentComponent must supply the factory that builds the
 * terminate dialog controller's component.
 */
package sk.o2.mojeo2.onboarding.flow.termination.di

import termination.TerminateDialogControllerComponentFactory

interface TerminateDialogControllerComponent {
    interface ParentComponent {
        val terminateDialogControllerComponentFactory: TerminateDialogControllerComponentFactory
    }
}
