@file:JvmName("UploadLinks")

package unnamed

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import com.jalnonex.plus.App
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * What a picker of the upload sheet (CallbackDispatcher kind 3) gave back, queued in the uploader
 * for the channel: the gallery's or the file picker's items (content addresses), each copied into
 * an upload folder of the cache under the name it is shown by, or, after a capture, the photo or
 * video the camera wrote (captures). A cancelled pick queues nothing.
 */
fun queuePicked(result: Any?, captures: Array<File?>?, channel: String) {
    val picked = result as LaunchResult
    if (picked.resultCode != Activity.RESULT_OK) return
    App.scope.launch {
        val files = withContext(Dispatchers.IO) {
            val out = ArrayList<PickedFile>()
            captures?.filterNotNull()?.filter { it.length() > 0 }?.forEach { out.add(PickedFile(it.name, it)) }
            val data = picked.data
            val uris = ArrayList<Uri>()
            val clips = data?.clipData
            if (clips != null) {
                for (i in 0 until clips.itemCount) uris.add(clips.getItemAt(i).uri)
            } else if (data?.data != null) {
                uris.add(data.data!!)
            }
            val resolver = App.instance.contentResolver
            for (uri in uris) {
                val shown = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { row ->
                    if (row.moveToFirst()) row.getString(0) else null
                } ?: uri.lastPathSegment ?: continue
                val name = File(shown).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: continue
                val copy = File(createCacheDir(), name)
                val input = resolver.openInputStream(uri) ?: continue
                input.use { source -> copy.outputStream().use { source.copyTo(it) } }
                out.add(PickedFile(shown, copy))
            }
            out
        }
        FileUploader.shared.enqueueFiles(files, channel)
    }
}

/**
 * Links the upload account (RetryAction.connect, Connector kind 3): eblo.id's sign-in with the
 * signed-in account of the streaming service gives the upload token, kept in the keychain
 * ("eblo.account") and in AccountProvider; the upload waiting for it then starts again. Without
 * that account, or when eblo.id does not answer, the account stays unlinked.
 */
suspend fun connectAccount(uploader: FileUploader) {
    val token = AccountManager.shared.getAccessToken() ?: return
    val request = Request.Builder().url("https://eblo.id/api/auth/twitch").header("Authorization", "OAuth $token")
        .post(ByteArray(0).toRequestBody()).build()
    val answer = ApiClient.execute(request)?.takeIf { it.code == 200 }?.let { JsonUtils.parseObject(it.body) } ?: return
    val account = AccountProvider.current()
    account.accessToken = JsonUtils.getString("access_token", answer) ?: return
    account.userName.value = JsonUtils.getString("user_name", answer) ?: ""
    account.reviewEnabled = JsonUtils.getBoolean("review_enabled", answer) ?: false
    SecureStorage.INSTANCE.saveJson("eblo.account", JSONObject().put("accessToken", account.accessToken)
        .put("userName", account.userName.value).put("reviewEnabled", account.reviewEnabled))
    account.setState(ConnectionState.connected)
    DispatchTask4(RetryAction.retry, uploader, null, 3.toByte()).invoke()
}
