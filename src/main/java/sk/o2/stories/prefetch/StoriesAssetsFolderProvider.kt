/*
 * Supplies the directory where prefetched story asset files are written.
 */
package sk.o2.stories.prefetch

import java.io.File

interface StoriesAssetsFolderProvider {
  fun get(): File
}
