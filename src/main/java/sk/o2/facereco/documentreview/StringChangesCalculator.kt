/*
 * Finds a minimal pair of removed and added text that turns one string into another, by memoized
 * recursion over suffixes. Diff holds the result, with value equality on both strings. Each
 * recursive call works on suffixes of the original pair, so shared caches stay consistent only for
 * one before/after pair.
 */
package sk.o2.facereco.documentreview

import java.util.LinkedHashMap

object StringChangesCalculator {

  class Diff(
    val removed: String,
    val added: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Diff) return false

      if (removed != other.removed) return false
      if (added != other.added) return false

      return true
    }

    override fun hashCode(): Int {
      var result = removed.hashCode()
      result = 31 * result + added.hashCode()
      return result
    }

    override fun toString(): String {
      return "Diff(removed=$removed, added=$added)"
    }
  }
  
  
  /**
   * Computes the smallest set of characters removed from [before] and added to it to get [after].
   *
   * The cache is keyed by the lengths of the remaining suffixes of both strings.
   */
  fun computeDiff(
    before: String,
    after: String,
    cache: LinkedHashMap<Long, Diff> = LinkedHashMap(),
  ): Diff {
    // Packs both suffix lengths into one Long, with before in the high 32 bits and after in the
    // low bits; because every call uses suffixes of the same pair, these lengths identify the
    // subproblem.
    val cacheKey = (before.length.toLong() shl 32) or after.length.toLong()
    return cache.getOrElse(cacheKey) {
      val result = when {
        before.isEmpty() || after.isEmpty() -> {
          Diff(before, after)
        }
        before[0] == after[0] -> {
          computeDiff(before.substring(1), after.substring(1), cache)
        }
        else -> {
          val changeBefore = computeDiff(before.substring(1), after, cache)
          val changeAfter = computeDiff(before, after.substring(1), cache)
          // Keeps the cheaper branch by total changed characters, and ties go to adding after[0].
          // For example, "ab" to "b" gives cost 0 for dropping 'a' and cost 2 otherwise, so the
          // result is Diff("a", "").
          if (changeBefore.removed.length + changeBefore.added.length < changeAfter.removed.length + changeAfter.added.length) {
            Diff(before[0] + changeBefore.removed, changeBefore.added)
          } else {
            Diff(changeAfter.removed, after[0] + changeAfter.added)
          }
        }
      }
      cache[cacheKey] = result
      result
    }
  }

}
