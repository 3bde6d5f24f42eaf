/*
 * Outer interface is empty; its nested ParentComponent requires implementers to expose a
 * CallBlockerFixRequestControllerComponentFactory property.
 */
package sk.o2.mojeo2.callblocker.fixrequest.di

import callblockerfixrequest.CallBlockerFixRequestControllerComponentFactory

interface FixRequestCallBlockerControllerComponent {
    interface ParentComponent {
        val callBlockerFixRequestControllerComponentFactory: CallBlockerFixRequestControllerComponentFactory
    }
}
