/*
 * Bundle key that createViewModel reads to get the NBO id string.
 */
package sk.o2.mojeo2.nbo.stories

const val KEY_NBO_ID = "stories_nbo_id"
