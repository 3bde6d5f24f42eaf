/*
 * Empty outer interface whose nested ParentComponent exposes a
 * DigitalBoxControllerComponentFactory property.
 */
package sk.o2.mojeo2.digitalbox.di

import digitalbox.DigitalBoxControllerComponentFactory

interface DigitalBoxControllerComponent {
    interface ParentComponent {
        val digitalBoxControllerComponentFactory: DigitalBoxControllerComponentFactory
    }
}
