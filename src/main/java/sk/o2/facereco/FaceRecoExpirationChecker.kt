/*
 * Marker for a scoped component that watches face-reco session expiry.
 */
package sk.o2.facereco

import sk.o2.scoped.Scoped

interface FaceRecoExpirationChecker: Scoped
