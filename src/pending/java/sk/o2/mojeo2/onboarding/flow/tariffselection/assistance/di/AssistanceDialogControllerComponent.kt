/*
 * Any parent component implementing ParentComponent must supply the factory that builds the
 * assistance dialog controller's component.
 */
package sk.o2.mojeo2.onboarding.flow.tariffselection.assistance.di

import assistance.AssistanceControllerComponentFactory

interface AssistanceDialogControllerComponent {
    interface ParentComponent {
        val assistanceControllerComponentFactory: AssistanceControllerComponentFactory
    }
}
