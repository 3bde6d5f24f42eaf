/*
 * Argument key under which BundlingMemberController stores the member id.
 */
package sk.o2.mojeo2.bundling.member

internal const val MEMBER_ID = "arg.member_id"
