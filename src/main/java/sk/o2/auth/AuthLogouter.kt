/*
 * Logout component type; it adds no members beyond those inherited from Scoped.
 */
package sk.o2.auth

import sk.o2.scoped.Scoped

interface AuthLogouter : Scoped
