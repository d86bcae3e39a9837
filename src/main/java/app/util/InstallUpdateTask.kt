/*
 * Downloads an update package and hands it to the system installer. updateDownloadTask runs first
 * and reports progress through progressState; a null result sets errorState and stops. A non-empty
 * file is opened through a VIEW intent on a FileProvider content URI, and installState is cleared
 * on success. Otherwise an error message is set and the install permission settings are opened.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun installUpdateTask(
    context: Context,
    updateInfo: UpdateInfo,
    handler: Handler,
    progressState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    installState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = task@{
    val file: File? = updateDownloadTask(context, updateInfo, handler, progressState)
    // Progress is cleared before the null check, so it resets on both success and failure.
    progressState.value = null
    if (file == null) {
        errorState.value = "\u66f4\u65b0\u5305\u4e0b\u8f7d\u6216\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5"
        return@task
    }
    // Hand the downloaded package to the system installer through the app's FileProvider
    if (file.exists() && file.length() > 0L) {
        val opened = try {
            // The authority is the package name plus ".fileprovider" and must match the provider
            // declared for the app, or this call throws and is caught below.
            val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // Without this grant the installer could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.w(
                "UpdateInstaller",
                "\u62c9\u8d77\u5b89\u88c5\u5668\u5931\u8d25\uff1a" + e.javaClass.simpleName + " " + e.message,
            )
            false
        }
        if (opened) {
            installState.value = null
            return@task
        }
    }
    // Reached when the file is missing or empty, or when starting the installer threw.
    errorState.value = "\u5b89\u88c5\u754c\u9762\u6ca1\u6253\u5f00\uff0c\u8bf7\u5141\u8bb8\u300c\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u300d\u540e\u91cd\u8bd5"
    openInstallPermissionSettings(context)
}
