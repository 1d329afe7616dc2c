/*
 * Computes lowercase hex digests: MD5 of a string's bytes, and MD5 or SHA-256 of a file's contents
 * streamed through a DigestInputStream. For files, a missing algorithm yields null, while a read
 * failure is logged to CrashAnalytics and rethrown as a RuntimeException.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.app.analytics.CrashAnalytics
import java.io.File
import java.math.BigInteger
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class MessageDigestUtil {
    companion object {
        fun md5(toEncrypt: String): String {
            try {
                val digest = MessageDigest.getInstance("md5")
                digest.update(toEncrypt.toByteArray())
                val bytes = digest.digest()
                val sb = StringBuilder()
                for (b in bytes) {
                    // %02X gives two digits per byte, so 0x0A becomes "0A" and byte -1 becomes
                    // "FF", lowercased below.
                    sb.append(String.format("%02X", b))
                }
                return sb.toString().lowercase(Locale.ROOT)
            } catch (e: Exception) {
                // Any failure, including an unknown algorithm, is reported as an empty string
                // rather than thrown.
                return ""
            }
        }
        fun md5(fileForHashing: File): String? {
            val digest = try {
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
            val digestInputStream = DigestInputStream(fileForHashing.inputStream(), digest)
            // use closes the stream, and with it the file's input stream, after hashing or on an
            // exception.
            digestInputStream.use { dis ->
                val buffer = ByteArray(8192)
                // Reading drains the stream so DigestInputStream feeds each byte into digest; the
                // buffer contents themselves are discarded.
                try {
                    while (dis.read(buffer, 0, buffer.size) > 0);
                    // complete the hash computation!
                    val hash = BigInteger(1, digest.digest()).toString(16)
                    // left pad with 0 to reach 32 hexadecimal chars
                    return String.format("%32s", hash).replace(' ', '0')
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    throw RuntimeException("Unable to process file for MD5", e)
                }
            }
        }
        /**
         * BigInteger(1, ...) reads the digest as positive, and toString(16) drops leading zero
         * nibbles, so a digest starting with byte 0x0A yields 63 chars before padding.
         */
        fun sha256(fileForHashing: File): String? {
            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
            val digestInputStream = DigestInputStream(fileForHashing.inputStream(), digest)
            digestInputStream.use { dis ->
                val buffer = ByteArray(8192)
                try {
                    while (dis.read(buffer, 0, buffer.size) > 0);
                    // complete the hash computation!
                    val hash = BigInteger(1, digest.digest()).toString(16)
                    // left pad with 0 to reach 64 hexadecimal chars
                    return String.format("%64s", hash).replace(' ', '0')
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    throw RuntimeException("Unable to process file for SHA256", e)
                }
            }
        }
    }
}
