/*
 * Any parent component implementing ParentComponent must supply the factory that builds the
 * contacts permission-denied dialog controller's component.
 */
package sk.o2.mojeo2.permissions.contactspermission.di

import sk.o2.mojeo2.permissions.denied.di.PermissionDeniedDialogControllerComponent.Factory as ContactsPermissionDeniedDialogControllerComponentFactory

interface ContactsPermissionDeniedDialogControllerComponent {

    interface ParentComponent {

        /**
         * The type is the general permission-denied factory, named for contacts only through the
         * import alias.
         */
        val contactsPermissionDeniedDialogControllerComponentFactory: ContactsPermissionDeniedDialogControllerComponentFactory
    }
}
