/*
 * Pairs the member being displayed with the BundlingSelfMember record.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingSelfMember

data class ResolvedMembers(
    val renderedMember: Bundling.Member,
    val selfMember: BundlingSelfMember,
)
