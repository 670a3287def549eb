/*
 * Reads text from a content Uri only after probing that it looks like UTF-8. probeUtf8 opens the
 * Uri, checks the first three bytes for a BOM, then scans the first 8192 bytes, using mark and
 * reset so both checks start at the beginning. readTextFile runs the probe, opens the Uri again,
 * skips any BOM and decodes the rest as UTF-8.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * 安全读取文本文件（支持 UTF-8）的工具类
 */
object TextFileReader {

    /**
     * 检测 UTF-8 BOM（检测后流位置会被重置）
     */
    @Throws(IOException::class)
    private fun hasUtf8Bom(stream: BufferedInputStream): Boolean {
        // A mark limit of 3 covers the three bytes read, so reset returns to the start.
        stream.mark(3)
        return try {
            val bomBytes = ByteArray(3)
            stream.read(bomBytes)
            bomBytes[0] == 0xEF.toByte() && bomBytes[1] == 0xBB.toByte() && bomBytes[2] == 0xBF.toByte()
        } finally {
            stream.reset()
        }
    }

    /**
     * 简单 UTF-8 比例检测
     * 返回 Pair(前 8192 字节是否均为合法 UTF-8, 合法字符比例百分比)
     */
    @Throws(IOException::class)
    private fun detectUtf8Ratio(stream: BufferedInputStream): Pair<Boolean, Int> {
        ProbeTracker.onProbe()
        // The mark limit equals the buffer size so reset still works after the read; the loop then
        // walks all 8192 buffer slots whatever read returned.
        stream.mark(8192)
        val buffer = ByteArray(8192)
        stream.read(buffer)
        stream.reset()

        var total = 0
        var valid = 0
        var i = 0
        while (i < buffer.size) {
            val b = buffer[i].toInt() and 0xFF
            // Counts are per character, not per byte: 61 C3 A9 adds 2 to total, one ASCII and one
            // two-byte character.
            if (b and 0x80 == 0) { // ASCII
                valid++
                total++
                i++
            } else { // 多字节字符
                val (ok, charLength) = checkMultiByteChar(buffer, i)
                // One malformed sequence anywhere in the buffer fails the whole probe.
                if (!ok) return Pair(false, 0)
                valid++
                total++
                i += charLength
            }
        }
        val ratio = if (total > 0) valid * 100 / total else 0
        return Pair(true, ratio)
    }

    /**
     * 检查从 start 开始的多字节字符
     * 返回 Pair(是否合法, 字符长度)；首字节非法或越界时长度为 1
     */
    private fun checkMultiByteChar(buffer: ByteArray, start: Int): Pair<Boolean, Int> {
        val b = buffer[start].toInt() and 0xFF
        // The lead byte sets the length: C0–DF two bytes, E0–EF three, F0–F7 four, and each
        // following byte must be 80–BF. E4 B8 AD gives (true, 3); a stray continuation byte such
        // as 80 falls to else and gives (false, 1).
        return when (b) {
            in 0xC0..0xDF -> {
                // A character that would run past the buffer end counts as invalid.
                if (start + 1 >= buffer.size) return Pair(false, 1) // 数组越界
                val next1 = buffer[start + 1].toInt() and 0xFF
                Pair(next1 in 0x80..0xBF, 2)
            }
            in 0xE0..0xEF -> {
                if (start + 2 >= buffer.size) return Pair(false, 1) // 数组越界
                val next1 = buffer[start + 1].toInt() and 0xFF
                val next2 = buffer[start + 2].toInt() and 0xFF
                Pair(next1 in 0x80..0xBF && next2 in 0x80..0xBF, 3)
            }
            in 0xF0..0xF7 -> {
                if (start + 3 >= buffer.size) return Pair(false, 1) // 数组越界
                val next1 = buffer[start + 1].toInt() and 0xFF
                val next2 = buffer[start + 2].toInt() and 0xFF
                val next3 = buffer[start + 3].toInt() and 0xFF
                Pair(next1 in 0x80..0xBF && next2 in 0x80..0xBF && next3 in 0x80..0xBF, 4)
            }
            else -> Pair(false, 1) // 非法首字节
        }
    }

    /**
     * 安全读取文本文件
     * @param resolver ContentResolver
     * @param uri 文件 Uri
     * @return 字符串内容
     * @throws IOException 如果文件不是 UTF-8，或无法打开
     */
    @Throws(IOException::class)
    fun readTextFile(resolver: ContentResolver, uri: Uri): String {
        // 先检测文件是否为 UTF-8
        val (isUtf8, hasBom, _) = probeUtf8(resolver, uri)
        if (!isUtf8) throw IOException(StringDecoder.decode(""))

        // A fresh stream is needed because the probe closed its own.
        resolver.openInputStream(uri)?.use { inputStream ->
            BufferedInputStream(inputStream).use { bufferedStream ->
                // 跳过 BOM
                if (hasBom) {
                    // Skipping the three BOM bytes keeps U+FEFF out of the returned text.
                    bufferedStream.skip(3)
                }
                BufferedReader(InputStreamReader(bufferedStream, StandardCharsets.UTF_8), 8192).use { reader ->
                    return reader.readText()
                }
            }
        } ?: throw IOException(StringDecoder.decode(""))
    }

    /**
     * UTF-8 检测
     * @return Triple<是否UTF-8, 是否有BOM, UTF-8比例百分比>
     */
    fun probeUtf8(resolver: ContentResolver, uri: Uri): Triple<Boolean,Boolean,Int> {
        // If the Uri can't be opened the probe reports not UTF-8, which makes readTextFile throw.
        val inputStream = resolver.openInputStream(uri) ?: return Triple(false,false,0)
        inputStream.use { rawStream ->
            BufferedInputStream(rawStream).use { stream ->
                // 检测 BOM
                val hasBom = hasUtf8Bom(stream)
                // 检测 UTF-8 比例
                val (isUtf8, ratio) = detectUtf8Ratio(stream)
                // 有 BOM，或全部合法且 UTF-8 比例 >70%，都算 UTF-8
                val finalIsUtf8 = hasBom || (isUtf8 && ratio > 70)
                // With a BOM the reported ratio is 100 regardless of the scan result.
                return Triple(finalIsUtf8, hasBom, if (hasBom) 100 else ratio)
            }
        }
    }
}
