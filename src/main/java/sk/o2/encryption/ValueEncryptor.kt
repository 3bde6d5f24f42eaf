/*
 * Marker interface for value encryption, bound to ValueEncryptorImpl.
 */
package sk.o2.encryption

interface ValueEncryptor
