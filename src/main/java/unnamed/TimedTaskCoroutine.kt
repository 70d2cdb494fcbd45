/*
 * Runs one of six jobs chosen by a kind byte, casting the owner and value to the types that kind
 * expects. The kinds cover auth polling, clearing a stale raid event, restarting an upload, a
 * MeasureAction run through TaskLogger, an HTTP call with one retry, and a shared-ban lookup.
 * TimedTaskCoroutine carries arg, owner, value and kind into runTimedTask and starts it on the
 * given continuation. Kind 4 returns s03 or null, and every other kind returns Unit.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient as lv2
import unnamed.Executor2 as se3

internal suspend fun runTimedTask(type: Byte, arg: Int, scope: Any?, value: Any?): Any? {
    when (type.toInt()) {
        0 -> { (scope as AuthManager).pollAuthorization(arg, value as String)
        }
        1 -> { val channelPointsManager = scope as ChannelPointsManager
            // An arg below 3 gives 5000 ms, otherwise 40000 ms: arg 2 gives 5000, and arg 3 gives
            // 40000.
            a13.F(if (arg < 3) 5000L else 40_000L)
            val current = channelPointsManager.raidEventsFlow.value
            // The event is cleared only if it is still the one whose id equals value, so a newer
            // raid event is kept.
            if (current?.id == value) channelPointsManager.raidEventsFlow.value = null
        }
        2 -> { val fileUploader = scope as FileUploader
            val upload = value as UploadItem
            a13.F(arg * 1000L)
            val queue = fileUploader.currentItem
            // The upload restarts only if it is still the current item by id; a different or null
            // current item leaves it alone.
            if (queue?.id == upload.id) fileUploader.startUpload(upload)
        }
        3 -> { val logger = scope as vn3
            val config = value as MeasureConfig
            val state = MeasureAction(logger, config, 0.toByte())
            TaskLogger.execute(state, arg, 100, config.settings.value.context)
        }
        4 -> { val client = value as wi3; var retried = 0
            // At most two attempts; only the first failure is retried, and only for network errors
            while (retried < 2) {
                try {
                    // Awaits a call built from the OkHttpClient owner and the request wrapper;
                    // response.use closes the response after its body and status are read into
                    // s03.
                    val response = CallExtensions.await(se3(scope as lv2, client, false))
                    return response.use { s03(it.stream.readAll(), it.statusCode) }
                } catch (e: IOException) {
                    val isRetryable = e is InterruptedIOException || e is ConnectException ||
                            e is UnknownHostException || e is SocketException || e is SSLException
                    if (retried == 0 && isRetryable) {
                        client.request.url.host
                        retried++
                        continue
                    }
                    // Reached for a non-network IOException or a second failure; exceptions other
                    // than IOException propagate.
                    return null
                }
            }
            return null
        }
        else -> { a13.F(arg * 1000L)
            (scope as SharedBanManager).fetchBan(value as String)
        }
    }
    return Unit
}

/**
 * A launched timed task: runs [runTimedTask] of its kind with the wait (seconds or attempt), the
 * owner and the value it was made with (kind 5: a rate-limited shared-ban lookup is asked again).
 */
class TimedTaskCoroutine(
    private val arg: Int,
    private val owner: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendFunction {
    /**
     * The scope argument is ignored; the result is COROUTINE_SUSPENDED when runTimedTask suspends,
     * otherwise its return value.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { runTimedTask(kind, arg, owner, value) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
