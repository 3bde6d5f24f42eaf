/*
 * Declares no members; the member controller implements it and passes itself as navigator.
 */
package sk.o2.mojeo2.bundling2.member

interface Bundling2MemberNavigator
