/*
 * Empty outer interface; nested ParentComponent exposes a DocsControllerComponentFactory property.
 */
package sk.o2.mojeo2.digitalbox.docs.di

import digitalboxdocs.DocsControllerComponentFactory

interface DocsControllerComponent {
    interface ParentComponent {
        val docsControllerComponentFactory: DocsControllerComponentFactory
    }
}
