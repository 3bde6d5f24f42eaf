/*
 * Thrown when a command targets a member that cannot be found.
 */
package sk.o2.mojeo2.bundling

class BundlingMemberNotFoundException : RuntimeException("Attempting to manage a nonexistent bundling member.")
