/*
 * Downloads an update package over HTTP into the cache directory and reports percent progress
 * through a ProgressReporter built on the given handler. The body is read once: each chunk is
 * written to disk and fed to a SHA-256 digest at the same time, so checking the digest needs no
 * second read of the file. The function returns the file on success. A blank URL, a non-2xx
 * status, an empty body, a digest mismatch or any exception returns null, and in the last three
 * cases the file is deleted. The connection is disconnected in finally on every path.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

suspend fun updateDownloadTask(context: Context, request: UpdateInfo, handler: Handler, listener: ProgressState): File? {
    // All blocking network and file work runs on Dispatchers.IO, so a caller may await this from a
    // main-thread coroutine.
    return withContext(Dispatchers.IO) {
        val url : String = request.url
        val reporter = ProgressReporter(handler, 0, listener)

        if (url.isBlank()) return@withContext null

        val updateDir: File = File(context.getCacheDir(), "updates")
        if (!updateDir.exists()) updateDir.mkdirs()
        // The name is fixed, so each download overwrites the previous update.apk.
        val outFile: File = File(updateDir, "update.apk")

        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.setConnectTimeout(10_000)
            connection.setReadTimeout(30_000)
            connection.setInstanceFollowRedirects(true)
            connection.setRequestProperty("Accept", "application/octet-stream")
            connection.setRequestProperty("Cache-Control", "no-cache")

            // Redirects are followed before this check, so the status tested is the status of the
            // final response.
            val success =  connection.responseCode in 200..299
            if (!success) {
                Log.w(
                    "UpdateInstaller",
                    "下载失败：HTTP " + connection.responseCode
                )
                return@withContext null
            }

            val total: Long = connection.getContentLengthLong()

            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")

            var downloaded: Long = 0
            var lastPct = -1
            connection.getInputStream().use { input ->
                outFile.outputStream().use { out ->
                    val buf: ByteArray = ByteArray(64 * 1024)
                    var read: Int
                    while ((input.read(buf).also { read = it }) > 0) {
                        out.write(buf, 0, read)
                        digest.update(buf, 0, read)
                        downloaded += read
                        // total is -1 when the length is unknown, and then no intermediate
                        // progress is sent. For example, 655,360 of 1,000,000 bytes gives 65. The
                        // multiplication is done in Long, and a report fires only when the percent
                        // changes.
                        if (total > 0) {
                            val pct = ((downloaded * 100) / total).toInt().coerceIn(0, 100)
                            if (pct != lastPct) {
                                lastPct = pct
                                reporter.report(pct)
                            }
                        }
                    }
                    out.flush()
                }
            }
            if (downloaded <= 0) {
                Log.w("UpdateInstaller", "下载失败：内容为空")
                outFile.delete()
                return@withContext null
            }

            val expected : String? = request.sha256

            // Verify the SHA-256 digest only when the update declares one.
            if (!expected.isNullOrBlank()) {
                // Upper case, padding and colon-separated input are accepted, so " AB:CD " becomes
                // "abcd" before the comparison.
                val expectedHex = expected
                    .trim()
                    .lowercase(Locale.ROOT)
                    .replace(":", "")

                    if (expectedHex.isNotEmpty()) {
                        val actualHex = digest.digest().joinToString(
                          "",
                          transform = HexDigits.byteFormatter
                        )

                        if (actualHex != expectedHex) {

                        Log.w(
                        "UpdateInstaller",
                            "更新包校验不一致，已丢弃：期望 " +
                            expectedHex +
                            " 实际 " +
                            actualHex)

                        outFile.delete()

                        return@withContext null
                      }
                }
            }
            // This is sent even when the length was unknown, so on success the listener always
            // ends at 100.
            reporter.report(100)
            outFile
        } catch (e: Exception) {
            Log.w("UpdateInstaller", "下载异常：" + e.javaClass.simpleName + " " + e.message)
            runCatching { outFile.delete() }
            null
        } finally {
            runCatching { connection?.disconnect() }
        }
    }
}
