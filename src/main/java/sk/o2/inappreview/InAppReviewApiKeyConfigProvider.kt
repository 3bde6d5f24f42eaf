/*
 * Empty interface injected into the in-app review config parse entry.
 */
package sk.o2.inappreview

interface InAppReviewApiKeyConfigProvider {
}
