package sk.o2.mojeo2.draratec.security.di

import dev.zacsweers.metro.ContributesTo

/**
 * Lets controllers reach the security view model factory through this graph.
 */
@ContributesTo
interface DraraTecSecurityControllerGraph {
    val draraTecSecurityViewModelFactory: DraraTecSecurityViewModelFactory
}
