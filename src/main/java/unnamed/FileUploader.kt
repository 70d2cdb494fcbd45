/*
 * Checks picked files against the server's size and extension limits, turns their names into short
 * ASCII names, and uploads them one at a time as multipart POST requests through OkHttp.
 * enqueueFiles fills pendingItems and calls processNext, which moves one item into currentItem and
 * calls startUpload. The asynchronous callback goes on to onUploadResponse, which either moves the
 * queue forward, schedules a delayed retry or stops with an error. Status text goes to
 * statusState, mostly through postStatusWithReset, whose timer clears the message later. Links
 * from one batch are collected, emitted on resultEvents and, once the queue is empty, copied to
 * the clipboard as one space-separated string.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.MimeTypeMap
import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

// очередь загрузки файлов на eblo.id: проверяет файлы по лимитам сервера,
// грузит их по одному с прогрессом и копирует полученные ссылки в буфер обмена
class FileUploader {

    /**
     * shared is created lazily on first access, so every caller that uses it works with one queue
     * and one status state.
     */
    companion object {
        val shared: FileUploader by lazy { FileUploader() }
        /**
         * Lookup is by lowercase character, so uppercase Cyrillic letters map too. The hard and
         * soft signs map to empty strings, so they simply vanish from the name.
         */
        val transliteration = mapOf(
            'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "e",
            'ж' to "zh", 'з' to "z", 'и' to "i", 'й' to "y", 'к' to "k", 'л' to "l", 'м' to "m",
            'н' to "n", 'о' to "o", 'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t", 'у' to "u",
            'ф' to "f", 'х' to "kh", 'ц' to "ts", 'ч' to "ch", 'ш' to "sh", 'щ' to "shch",
            'ъ' to "", 'ы' to "y", 'ь' to "", 'э' to "e", 'ю' to "yu", 'я' to "ya"
        )
    }

    // эту загрузку можно повторить после исправления причины
    @JvmField var retryItem: UploadItem? = null
    /**
     * Holds the single message shown to the user. A null value means nothing is shown, which is
     * what the timers in postStatusWithReset fall back to.
     */
    val statusState = mutableStateOf<UploadStatus?>(null)
    /**
     * With no extra replay and a buffer of 16, tryEmit never suspends. A result emitted while
     * nobody is collecting is not kept for later collectors.
     */
    val resultEvents = MutableSharedFlow<UploadResult>(extraBufferCapacity = 16)
    val uploadEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    /** Posts deleted on the server (PostDeleted: channel and link), for what still shows them. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    /**
     * Accumulates across batches and is never reset here, unlike uploadedLinks, which is reset at
     * the start of each batch.
     */
    val linksByChannel = HashMap<String, MutableList<String>>()
    @JvmField val pendingItems = ArrayList<UploadItem>()
    @JvmField var currentChannel = ""
    /**
     * totalFiles and currentIndex only feed the "(n of m)" progress prefix. They reset only when a
     * new batch starts on an idle queue.
     */
    private var totalFiles = 0
    private var currentIndex = 0
    /**
     * Collects per-file reasons during validation and upload. It is drained into one summary when
     * the queue empties, or when no item passes validation.
     */
    private val failureList = mutableListOf<String>()

    /**
     * The timer that clears a status message. It is cancelled whenever a newer status or a new
     * upload takes over.
     */
    private var pendingJob: Job? = null
    @JvmField var uploadCall: Call? = null
    var currentItem: UploadItem? = null
    /**
     * Links from the current batch in upload order. processNext joins their urls for the
     * clipboard.
     */
    @JvmField var uploadedLinks: MutableList<UploadedLink> = mutableListOf<UploadedLink>()
    var undoEnabled = true
    private val httpClient by lazy {
        OkHttpClient()
    }

    /**
     * Filled only after a successful limits response, so a failed fetch is attempted again on the
     * next enqueue.
     */
    private var cachedUploadLimits: Pair<Long, Set<String>>? = null

    // добавляем файлы в очередь и запускаем обработку
    suspend fun enqueueFiles(files: List<PickedFile>, channel: String) {
        if (files.isEmpty()) return
        val (maxBytes, extensions) = fetchUploadLimits()
        // A new batch starts only when nothing is uploading and nothing is queued. Files added
        // during a running batch join it, keep its currentChannel and add to its counters instead.
        if (currentItem == null && pendingItems.isEmpty()) {
            currentChannel = channel
            uploadedLinks = mutableListOf()
            failureList.clear()
            totalFiles = 0
            currentIndex = 0
        }
        val items = mutableListOf<UploadItem>()
        for ((index, source) in files.withIndex()) {
            // имя в ASCII через транслит
            var name = source.name
            var ext = ""
            // The split is at the first dot, so "archive.tar.gz" gives name "archive" and ext
            // "tar.gz". The check below then uses actualExt "gz", taken from after the last dot.
            val dot = name.indexOf('.')
            if (dot > 0) {
                ext = name.substring(dot + 1).lowercase()
                name = name.substring(0, dot)
            }
            // Builds the ASCII name character by character. For example, "Привет мир" becomes
            // "Privet-mir", where the space becomes '-'. Runs of dashes are then collapsed, and
            // leading or trailing '-' and '.' are trimmed. If nothing is left, a timestamp name is
            // used.
            val base = buildString {
                for (c in name) {
                    val mapped = transliteration[c.lowercaseChar()]
                    if (mapped != null) {
                        // Only the first letter of a multi-letter mapping is capitalised, so 'Ж'
                        // becomes "Zh", not "ZH".
                        append(if (c.isUpperCase() && mapped.isNotEmpty()) mapped.replaceFirstChar { it.uppercase() } else mapped)
                    } else if (c.code < 128 && (c.isLetterOrDigit() || c == '.' || c == '_' || c == '-')) {
                        append(c)
                    } else {
                        append('-')
                    }
                }
            }.replace(Regex("--+"), "-").trim('-', '.').ifEmpty {
                "file-${SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())}"
            }
            val extPart = if (ext.isEmpty()) "" else ".$ext"
            // Caps the whole name at 80 characters while keeping the extension intact. With ".pdf"
            // (4 characters), the base is cut to 76.
            val safeName = base.take((80 - extPart.length).coerceAtLeast(0)) + extPart
            val actualExt = safeName.substringAfterLast('.', "").lowercase()
            val size = source.file.length()

            // The check runs inside the loop, so files 1 to 10 are still validated. The eleventh
            // adds one message and stops the loop, so files after it are dropped without their own
            // message.
            if (index >= 10) {
                failureList.add(L10n.tr("не больше 10 файлов за раз"))
                break
            }
            // The checks run in order: extension, then size, then empty size. Each rejected file
            // adds exactly one reason.
            if (actualExt !in extensions) {
                failureList.add(L10n.tr("%@ — формат .%@ не поддерживается", safeName, actualExt))
            } else if (size > maxBytes) {
                failureList.add(L10n.tr("%@ — больше %@ МБ", safeName, maxBytes / (1024 * 1024)))
            } else if (size == 0L) {
                failureList.add(L10n.tr("%@ — файл не удалось прочитать", safeName))
            } else {
                items.add(UploadItem(
                    file = source.file,
                    name = safeName,
                    size = size,
                    id = UUID.randomUUID().toString(),
                    attempts = 0
                ))
            }
        }

        // If nothing passed validation, all collected reasons are shown for 6 seconds. The list is
        // then cleared so those reasons are not repeated in a later summary.
        if (items.isEmpty()) {
            val reason = if (failureList.size == 1) {
                L10n.tr("eblo.id не примет этот файл: %@", failureList[0])
            } else {
                L10n.tr("eblo.id не примет эти файлы: ") + failureList.joinToString("; ")
            }
            postStatusWithReset(UploadStatus(reason, null, StatusKind.error, null), 6)
            failureList.clear()
            return
        }

        pendingItems.addAll(items)
        totalFiles += items.size
        // Only starts the pipeline when idle. Otherwise the upload in flight reaches processNext
        // on completion and picks up these items.
        if (currentItem == null) {
            processNext()
        }
    }

    // берём следующий файл из очереди и заказываем его загрузку
    private fun processNext() {
        // An empty queue ends the batch. With no successful links, only the failures, if any, are
        // shown for 8 seconds. Otherwise the links are copied and a success summary is shown for
        // 10 seconds, with any skipped files appended.
        if (pendingItems.isEmpty()) {
            currentItem = null
            uploadCall = null
            if (uploadedLinks.isEmpty()) {
                if (failureList.isNotEmpty()) {
                    val reason = L10n.tr("eblo.id не примет эти файлы: ") + failureList.joinToString("; ")
                    postStatusWithReset(UploadStatus(reason, null, StatusKind.error, null), 8)
                }
                failureList.clear()
                return
            }
            val clipboard = AppContext.get()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("eblo.id", uploadedLinks.joinToString(" ") { it.url })
            )
            var text = if (uploadedLinks.size == 1) {
                L10n.tr("Загружено на eblo.id — ссылка в поле ввода и скопирована")
            } else {
                L10n.tr("Загружено на eblo.id — ссылки в поле ввода и скопированы")
            }
            if (failureList.isNotEmpty()) {
                text += L10n.tr(" · пропущено: ") + failureList.joinToString("; ")
            }
            val action = if (undoEnabled) RetryAction.undo else null
            postStatusWithReset(UploadStatus(text, null, StatusKind.ok, action), 10)
            failureList.clear()
        } else {
            // Items are taken first in, first out. currentIndex counts started items, so a retried
            // item, which goes through startUpload directly, does not advance it.
            val item = pendingItems.removeAt(0)
            currentItem = item
            currentIndex++
            startUpload(item)
        }
    }

    // отправляем файл multipart-запросом
    fun startUpload(item: UploadItem) {
        // Without a connected account, the item is kept in retryItem with a connect action and the
        // message stays until replaced. The rest of pendingItems is left queued and not advanced.
        val auth = AccountProvider.current()
        if (!auth.isConnected()) {
            retryItem = item
            currentItem = null
            postStatusWithReset(
                UploadStatus(L10n.tr("Загрузка отменена: eblo.id не подключён"),
                    null, StatusKind.error, RetryAction.connect),
                null
            )
            return
        }
        // Cancels any pending status-clear timer so it cannot wipe the progress message that is
        // about to appear.
        pendingJob?.cancel()
        reportProgress(item, 0, 0)
        val file = item.file
        val safeName = item.name
        if (!file.isFile) {
            reportError(item, L10n.tr("файл не удалось прочитать"), false)
            return
        }

        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(
                safeName.substringAfterLast('.', "").lowercase()
            )
            ?: "application/octet-stream"

        var lastReported = 0L

        // The body's progress callback may repeat byte counts. lastReported skips a status update
        // when the count has not changed since the last one.
        val fileBody = ProgressFileBody(file, mimeType.toMediaType()) { written, total ->
            if (written != lastReported) {
                lastReported = written
                reportProgress(item, written, total)
            }
        }
        val boundary = UUID.randomUUID().toString()
        val body = MultipartBody.Builder(boundary)
            .setType(MultipartBody.FORM)
            .addFormDataPart("upload_id", item.id)
            .addFormDataPart("file", safeName, fileBody)
            .build()
        val request = Request.Builder()
            .url("https://eblo.id/api/upload")
            .post(body)
            .addHeader("X-Status-Tunnel", "1")
            .addHeader("Authorization", "Bearer " + AccountProvider.current().accessToken)
            .build()
        // uploadCall keeps the in-flight call reachable from outside this method.
        val call = httpClient.newCall(request)
        uploadCall = call
        call.enqueue(object : Callback {
            // A network failure is passed on as code 0 with no body, which onUploadResponse
            // retries like a 5xx response.
            override fun onFailure(call: Call, e: IOException) {
                App.scope.launch { onUploadResponse(item, 0, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and parsed before use closes the response. The parsed object,
                // not the response, is then handed to App.scope.
                response.use {
                    val bytes = it.body?.bytes()
                    val parsed = bytes?.let { data -> JsonUtils.parseObject(data) }
                    App.scope.launch { onUploadResponse(item, it.code, parsed) }
                }
            }
        })
    }

    fun onUploadResponse(item: UploadItem,
                                 code: Int,
                                 body: JSONObject?) {
        val name = item.name
        // attempts counts retries already made for this item. It picks the retry delay and caps
        // retries at three.
        val index = item.attempts
        val serverError = body?.let { JsonUtils.getString("error", it) }?.takeIf { it.isNotEmpty() }
        when (code) {
            200, 201 -> {
                val statusUrl = body?.let { JsonUtils.getString("url", it) }
                // A success code alone is not enough: the body must contain a url on the expected
                // host. Otherwise it is treated as a retryable error.
                if (body == null || statusUrl == null || !statusUrl.startsWith("https://eblo.id/")) {
                    reportError(item, L10n.tr("Не удалось загрузить на eblo.id"), true)
                    return
                }
                deleteTempFile(item)
                val shortCode = JsonUtils.getString("short_code", body) ?: ""
                uploadedLinks.add(UploadedLink(shortCode, statusUrl))
                // The link is filed under the batch's currentChannel, not under the channel passed
                // to later enqueue calls.
                linksByChannel.getOrPut(currentChannel) { mutableListOf() }.add(statusUrl)
                resultEvents.tryEmit(UploadResult(currentChannel, statusUrl))
                currentItem = null
                processNext()
            }
            // An expired login wipes the stored token and account state. The item is kept for
            // retry after reconnecting, but processNext is not called, so the queue waits.
            401 -> {
                val auth = AccountProvider.current()
                auth.accessToken = ""
                auth.userName.value = ""
                auth.reviewEnabled = false
                auth.setState(ConnectionState.disconnected)
                SecureStorage.INSTANCE.saveBytes("eblo.account", null)
                retryItem = item
                currentItem = null
                postStatusWithReset(
                    UploadStatus(L10n.tr("Вход в eblo.id истёк — подключите заново"),
                        null, StatusKind.error, RetryAction.connect),
                    null
                )
            }
            // A refused account empties the queue, so no further files of the batch are tried.
            403 -> {
                pendingItems.clear()
                reportError(item,
                    serverError?.let { L10n.tr("eblo.id не разрешает этому аккаунту загрузку: %@", it) }
                        ?: L10n.tr("eblo.id не разрешает этому аккаунту загрузку"), false)
            }
            // 400 and 413 count as failures of this file only. The temp file is deleted and the
            // queue moves on to the next item.
            400 -> {
                val detail = serverError?.let { L10n.tr("%@ — eblo.id не принял файл: %@", name, it) }
                    ?: L10n.tr("%@ — eblo.id не принял файл", name)
                failureList.add(detail)
                deleteTempFile(item)
                currentItem = null
                processNext()
            }
            413 -> {
                failureList.add(L10n.tr("%@ — файл слишком большой для eblo.id (до 200 МБ)", name))
                deleteTempFile(item)
                currentItem = null
                processNext()
            }
            // The server's retry_after is honoured only if it is between 1 and 60 seconds and
            // fewer than 3 retries have run. Otherwise the upload stops with a retryable error.
            429 -> {
                val after = body?.let { JsonUtils.getLong("retry_after", it) }?.toInt() ?: 0
                if (after in 1..60 && index < 3) {
                    postStatus(
                        UploadStatus(L10n.tr("eblo.id просит подождать %@ с…", after),
                            null, StatusKind.normal, RetryAction.stop)
                    )
                    scheduleRetry(item, after)
                } else {
                    reportError(item, L10n.tr("Слишком много загрузок — попробуйте позже"), true)
                }
            }
            else -> {
                // Code 0 and 5xx back off 10, 30 and then 60 seconds for attempts 0, 1 and 2. The
                // fourth failure stops with a retryable error.
                if (code == 0 || code >= 500) {
                    if (index < 3) {
                        postStatus(
                            UploadStatus(L10n.tr("eblo.id не отвечает — пробуем ещё раз…"),
                                null, StatusKind.normal, RetryAction.stop)
                        )
                        scheduleRetry(item, listOf(10, 30, 60)[index])
                    } else {
                        reportError(item, L10n.tr("Не удалось загрузить на eblo.id"), true)
                    }
                } else {
                    reportError(item, L10n.tr("Не удалось загрузить на eblo.id (код %@)", code), true)
                }
            }
        }
    }

    // обновляем текст статуса с номером файла и процентом
    private fun reportProgress(item: UploadItem, current: Long, total: Long) {
        // For example, with totalFiles 3 and currentIndex 2, the prefix reads "(2 of 3)". A
        // single-file batch shows no prefix.
        val prefix = if (totalFiles > 1) L10n.tr("(%@ из %@) ", currentIndex, totalFiles) else ""
        val totalBytes = item.size
        val fileName = item.name
        // The larger of the reported total and the known size is used as the denominator, with a
        // floor of 1, so the start call with 0 and 0 gives 0% without dividing by zero.
        val denominator = maxOf(total, totalBytes, 1L)
        // Once all bytes are written, the status switches to a full bar with a processing message
        // while the server responds.
        if (total > 0L && current >= total) {
            postStatus(
                UploadStatus(
                    prefix + L10n.tr("eblo.id обрабатывает файл · %@", fileName),
                    1.0,
                    StatusKind.normal,
                    RetryAction.stop
                )
            )
            return
        }
        // For example, 5 MB written of 20 MB gives completed 0.25 and percent 25.
        val completed = current.toDouble() / denominator.toDouble()
        val percent = (completed * 100.0).toInt()
        val written = ByteFormat.format(minOf(current, totalBytes))
        val totalString = ByteFormat.format(totalBytes)
        postStatus(
            UploadStatus(
                prefix + L10n.tr("Загрузка на eblo.id · %@% · %@ из %@ · %@", percent, written, totalString, fileName),
                completed,
                StatusKind.normal,
                RetryAction.stop
            )
        )
    }

    /**
     * Does not call processNext, so remaining queued items wait. A retryable error keeps the temp
     * file and its message stays until replaced. A final error deletes the file and clears after 8
     * seconds.
     */
    private fun reportError(item: UploadItem, reason: String, shouldRetry: Boolean) {
        currentItem = null
        retryItem = if (shouldRetry) item else null
        if (!shouldRetry) {
            deleteTempFile(item)
        }
        val action = if (shouldRetry) RetryAction.retry else null
        postStatusWithReset(UploadStatus(reason, null, StatusKind.error, action),
            if (shouldRetry) null else 8)
    }

    /**
     * The item is copied with one more attempt and made current before the delay. The delayed
     * start runs only if currentItem is still that same copy, so anything that replaced or cleared
     * it cancels the retry.
     */
    private fun scheduleRetry(item: UploadItem, delaySeconds: Int) {
        val next = item.copy(attempts = item.attempts + 1)
        currentItem = next
        App.scope.launch {
            delay(delaySeconds * 1000L)
            if (currentItem === next) {
                startUpload(next)
            }
        }
    }

    /**
     * The defaults apply when the request fails or the JSON is unreadable. The server's values
     * replace them only if max_bytes is positive or the extension list is not empty.
     */
    suspend fun fetchUploadLimits(): Pair<Long, Set<String>> {
        cachedUploadLimits?.let { return it }
        var maxBytes = 209715200L
        var extensions: Set<String> = setOf(
            "7z", "aac", "avi", "bmp", "csv", "docx", "flac", "gif", "gz", "jpeg", "jpg",
            "json", "m4a", "md", "mkv", "mov", "mp3", "mp4", "odt", "ogg", "opus", "pdf",
            "png", "pptx", "rar", "tar", "txt", "wav", "webm", "webp", "xlsx", "zip"
        )

        val response = PublicHttp.get(
            "https://eblo.id/api/public/upload-limits"
        )
        val json = if (response != null && response.second == 200) JsonUtils.parseObject(response.first) else null

        if (json != null) {
            val maxFromServer = JsonUtils.getLong("max_bytes", json)
            if (maxFromServer != null && maxFromServer > 0) {
                maxBytes = maxFromServer
            }
            val backendExt = JsonUtils.toStringList(JsonUtils.getArray("extensions", json))
            if (backendExt.isNotEmpty()) {
                extensions = backendExt.map { it.lowercase() }.toSet()
            }
            cachedUploadLimits = Pair(maxBytes, extensions)
        }

        return Pair(maxBytes, extensions)
    }

    fun postStatus(updated: UploadStatus?) {
        statusState.value = updated
    }

    /**
     * The reset timer clears the message only if statusState still holds this exact object. A
     * newer status therefore survives an older timer, and passing null seconds keeps the message
     * until something replaces it.
     */
    fun postStatusWithReset(updated: UploadStatus, seconds: Int?) {
        postStatus(updated)
        pendingJob?.cancel()
        seconds?.let {
            pendingJob = App.scope.launch {
                delay(it * 1000L)
                if (statusState.value === updated) {
                    statusState.value = null
                }
            }
        }
    }

    /**
     * Any throwable from delete is swallowed, and a false result from delete is ignored.
     */
    fun deleteTempFile(item: UploadItem) {
        try {
            item.file.delete()
        } catch (_: Throwable) {
        }
    }
}
