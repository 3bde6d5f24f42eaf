/*
 * Empty outer interface whose nested ParentComponent exposes a FinDocsControllerComponentFactory
 * property.
 */
package sk.o2.mojeo2.digitalbox.findocs.di

import digitalboxfindocs.FinDocsControllerComponentFactory

interface FinDocsControllerComponent {
    interface ParentComponent {
        val finDocsControllerComponentFactory: FinDocsControllerComponentFactory
    }
}
