/*
 * Picks a member's role label: MASTER wins over admin, and anyone else gets null.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.text.Texts
import sk.o2.mojeo2.bundling2.R as Res

fun Bundling2.Member.memberLabel(withSeparator: Boolean): String? {
  val label = when {
    role == Bundling2.Member.Role.MASTER -> Texts.getString(Res.string.bundling2_family_role)
    isAdmin -> Texts.getString(Res.string.bundling2_manager_role)
    else -> null
  }
  // With withSeparator, the member-role text is appended after a space, or stands alone when the
  // label is null.
  if (!withSeparator) return label

  val prefix = label?.let { "$it " }.orEmpty()
  return prefix + Texts.getString(Res.string.bundling2_member_role)
}
