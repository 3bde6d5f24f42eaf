/*
 * Unchecked exception with a fixed message for adding a member to an already full bundling group.
 */
package sk.o2.mojeo2.bundling

class BundlingGroupFull : RuntimeException("Attempting to add a member to an already full bundling group.")
