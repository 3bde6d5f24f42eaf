/*
 * Outer interface is empty; nested ParentComponent obliges implementers to provide a
 * CallBlockerRequestControllerComponentFactory property.
 */
package sk.o2.mojeo2.callblocker.request.di

import callblockerrequest.CallBlockerRequestControllerComponentFactory

interface RequestCallBlockerControllerComponent {
    interface ParentComponent {
        val callBlockerRequestControllerComponentFactory: CallBlockerRequestControllerComponentFactory
    }
}
