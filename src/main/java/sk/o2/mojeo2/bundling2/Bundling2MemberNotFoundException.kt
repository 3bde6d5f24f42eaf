/*
 * Unchecked exception with a fixed message for a nonexistent bundling member.
 */
package sk.o2.mojeo2.bundling2

class Bundling2MemberNotFoundException : RuntimeException(
  "Attempting to manage a nonexistent bundling member."
)
