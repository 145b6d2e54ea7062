/*
 * Decrypts a fixed 32-byte ciphertext with Blowfish, using the UTF-8 bytes of a constant string as
 * the key. getText caches the plaintext through a lazy delegate. decryptText decrypts again on
 * every call and returns an empty string when a GeneralSecurityException is raised.
 */
package app.preferences

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts a bundled text with the Blowfish algorithm.
 */
object BlowfishDecryptor {
    // Blowfish key used to decrypt [cipherBytes]
    private const val encryptedText =
        "BLOWFISH_KEY_PLACEHOLDER"

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to getText decrypt only
     * once.
     */
    private val lazyText = lazy {
        decryptDefaultText()
    }

    private val cipherBytes = byteArrayOf(
        60, -77, 63, 77, 100, 75, 59, -54,
        -69, 46, -33, 90, -125, -126, 106, 114,
        -21, 35, -92, 24, -9, -99, 70, 125,
        45, -99, 29, 101, 34, -38, 19, 16
    )

    fun getText(): String {
        return lazyText.value
    }

    private fun decryptDefaultText(): String {
        return decryptText()
    }

    fun decryptText(): String {
        return try {
            BlowfishDecryptor.decrypt(
                encryptedText,
                cipherBytes
            )
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Decrypt text
     */
    fun decrypt(key: String, ciphertext: ByteArray): String {
        val cipher: Cipher = createCipher(key, Cipher.DECRYPT_MODE)
        val text = cipher.doFinal(ciphertext)
        // Malformed UTF-8 sequences become replacement characters rather than an error.
        return String(text, Charsets.UTF_8)
    }

    /**
     * Create Blowfish cipher
     */
    fun createCipher(salt: String, mode: Int): Cipher {
        // The transformation names only the algorithm, so the mode and padding are the provider's
        // defaults.
        val cipher: Cipher = Cipher.getInstance("Blowfish")
        val saltBytes = salt.toByteArray(Charsets.UTF_8)
        val secretKeySpec = SecretKeySpec(saltBytes, "Blowfish")
        cipher.init(mode, secretKeySpec)
        return cipher
    }
}
