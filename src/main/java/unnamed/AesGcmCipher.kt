/*
 * Encrypts strings and decrypts payloads with one fixed key, decoded from Base64 once when the
 * object is first used, using a GCM parameter spec with a 128-bit tag and a 12-byte IV. encrypt
 * picks a fresh random IV, and encryptRaw splits the cipher output into ciphertext and tag, each
 * Base64-encoded on its own. decrypt checks the key id, tag length and IV length, and then
 * decryptRaw joins ciphertext and tag again so the cipher can verify and decrypt them.
 */
package unnamed

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesGcmCipher {
	private val key = Base64.decode(
		oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""),
		Base64.NO_WRAP
	)
	private val random = SecureRandom()

	private const val tagBits = 128
	/**
	 * Tag length in bytes, 128 / 8 = 16, used both to split the tag off and to validate it.
	 */
	private const val tagLength = tagBits / 8

	private const val ivLength = 12

	data class EncryptedPayload(
		val ciphertext: String,
		val tag: String,
		val iv: String,
	)

	private fun generateKey(): String {
		val key = KeyGenerator.getInstance(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
		key.init(2*128)
		return Base64.encodeToString(key.generateKey().encoded, Base64.NO_WRAP)
	}

	private fun encryptRaw(
		plaintext: String,
		keyBytes: ByteArray,
		iv: ByteArray
	): EncryptedPayload {
		val spec = GCMParameterSpec(tagBits, iv)
		val key = SecretKeySpec(keyBytes, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
		val cipher = Cipher.getInstance(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
		cipher.init(Cipher.ENCRYPT_MODE, key, spec)

		// The cipher output ends with the authentication tag; split it off
		val output = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
		// A 5-byte UTF-8 plaintext yields 21 output bytes: the first 5 are ciphertext and the last
		// 16 are the tag.
		val ciphertext = ByteArray(output.size - tagLength)
		val tag = ByteArray(tagLength)

		System.arraycopy(output, 0, ciphertext, 0, ciphertext.size)
		System.arraycopy(output, ciphertext.size, tag, 0, tagLength)

		return EncryptedPayload(
			Base64.encodeToString(ciphertext, Base64.NO_WRAP),
			Base64.encodeToString(tag, Base64.NO_WRAP),
			Base64.encodeToString(iv, Base64.NO_WRAP)
		)
	}

	private fun decryptRaw(
		keyBytes: ByteArray,
		ciphertext: ByteArray,
		tag: ByteArray,
		iv: ByteArray
	): ByteArray {
		// Ciphertext followed by tag is the layout doFinal expects; if the tag fails verification,
		// doFinal throws instead of returning bytes.
		val encrypted = ByteArray(ciphertext.size + tag.size)
		System.arraycopy(ciphertext, 0, encrypted, 0, ciphertext.size)
		System.arraycopy(tag, 0, encrypted, ciphertext.size, tag.size)

		val spec = GCMParameterSpec(tagBits, iv)
		val key = SecretKeySpec(keyBytes, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
		val cipher = Cipher.getInstance(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
		cipher.init(Cipher.DECRYPT_MODE, key, spec)

		return cipher.doFinal(encrypted)
	}

	fun decrypt(
		strCiphertext: String,
		kid: String,
		b64Tag: String,
		b64Iv: String
	): ByteArray {
		// A wrong key id, tag size or IV size throws IllegalArgumentException before any
		// decryption.
		require(kid == oO8u30070u30070zycz.`O8〇oO8〇88zycz`("")) { oO8u30070u30070zycz.`O8〇oO8〇88zycz`("") }

		val tag = Base64.decode(b64Tag, Base64.NO_WRAP)
		require(tag.size == tagLength) { oO8u30070u30070zycz.`O8〇oO8〇88zycz`("") }

		val iv = Base64.decode(b64Iv, Base64.NO_WRAP)
		require(iv.size == ivLength) { oO8u30070u30070zycz.`O8〇oO8〇88zycz`("") }

		return decryptRaw(
			keyBytes = key,
			ciphertext = Base64.decode(strCiphertext, Base64.NO_WRAP),
			tag = tag,
			iv = iv
		)
	}

	fun encrypt(plaintext: String): EncryptedPayload {
		// A new IV on every call, because reusing an IV with the same key breaks GCM's
		// confidentiality and authenticity.
		val iv = randomIv()
		return encryptRaw(
			plaintext = plaintext,
			keyBytes = key,
			iv = iv
		)
	}

	fun randomIv(): ByteArray {
		return ByteArray(ivLength).apply { random.nextBytes(this) }
	}
}
