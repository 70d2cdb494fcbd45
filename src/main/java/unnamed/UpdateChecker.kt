/*
 * Tries each mirror in UpdateInstaller.mirrorUrls in order and stops at the first whose
 * latest.json returns 200 and parses; that result sets or clears the pending update and moves
 * installProgress from "checking" to "found" or "latest". If every mirror fails, progress becomes
 * "failed" and a retry is launched on App.scope after a delay from retryDelays.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun checkForUpdates(timestamp: Long) {
    for (baseUrl in UpdateInstaller.mirrorUrls) {
        val request = runCatching {
            val builder = vi3()
            // The timestamp is cut to whole minutes, so the query value changes at most once a
            // minute; 125000 gives 2.
            builder.c(baseUrl + "android/latest.json?t=" + timestamp / 60000L)
            builder.a("User-Agent", "JalnonexPlus-Android/1.0.18 (6bd3c8f159)")
            wi3(builder)
        }.getOrNull() ?: continue
        val response = HttpFetcher.fetch(request)
        if (response == null || response.second != 200) continue
        val update = runCatching {
            UpdateInstaller.parseUpdate(baseUrl, JSONObject(String(response.first, Charsets.UTF_8)))
        }.getOrNull() ?: continue
        val version = update.version
        UpdateInstaller.retryCount = 0
        // Updates qualify only with a code above 20 and a minSdk the device meets; either outcome
        // resets retryCount and ends the loop.
        if (version.code > 20L && Build.VERSION.SDK_INT >= update.minSdk) {
            UpdateInstaller.pendingUpdate = update
            UpdateInstaller.updateState.value = version
            if (UpdateInstaller.installProgress.value == "checking") {
                UpdateInstaller.installProgress.value = "found"
            }
            return
        } else {
            UpdateInstaller.updateState.value = null
            UpdateInstaller.pendingUpdate = null
            if (UpdateInstaller.installProgress.value == "checking") {
                UpdateInstaller.installProgress.value = "latest"
            }
            return
        }
    }
    UpdateInstaller.lastCheckTime = 0L
    if (UpdateInstaller.installProgress.value == "checking") {
        UpdateInstaller.installProgress.value = "failed"
    }
    val delays = UpdateInstaller.retryDelays
    val index = UpdateInstaller.retryCount
    // Once retryCount passes the end of retryDelays, the last delay is reused for every later
    // retry.
    val delayMillis = if (index in delays.indices) {
        delays[index]
    } else {
        delays.last()
    }
    UpdateInstaller.retryCount++
    UpdateInstaller.updateJob = w14(App.scope.launch {
        retryUpdateCheck(delayMillis)
    })
}

suspend fun pollFlowUntilTimeout(startTime: Long?, state: tq2<Boolean>) {
    val start = startTime ?: return run { state.value = false }
    // Flips the flag every 650 ms for about 20 seconds, roughly 31 times, then leaves it false; a
    // null start sets false at once.
    while (System.currentTimeMillis() - start < 20_000L) {
        state.value = !state.value
        delay(650L)
    }
    state.value = false
}

suspend fun classifyWithTextClassifier(handler: h43, text: CharSequence, selection: Long, classifier: TextClassifier) {
    handler.a(text, selection, classifier)
}

suspend fun seekWithRetry(logic: ro3, offset: Long, ref: wg3, scope: po3) {
    val initialValue = logic.h(offset)
    rn1.e(initialValue, null, e10(ref, logic, scope, 12), 12)
}
