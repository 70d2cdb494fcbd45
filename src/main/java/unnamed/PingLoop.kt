/*
 * Keeps a socket alive with a ping cycle. The default mode waits about four minutes, sends a PING
 * message and stores a newly launched mode-0 loop as client.pingJob. Mode 0 waits 10 seconds, then
 * warns and reconnects the client.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.launch
import org.json.JSONObject

class PingLoop(val client: SocketClient, val mode: Byte) {
    suspend fun invoke() {
        when (mode.toInt()) {
            0 -> {
                delayAndResume(10_000.toLong())
                Strings.warn("нет PONG за 10 с")
                val tag = SocketClient.logTag
                client.reconnect()
            }
            else -> {
                // Adds nextDouble(-15.0, 15.0) to 240 seconds; for values from -15 to 15 the wait
                // runs from 225000 to 255000 ms.
                val delayMillis = (((Random2.instance.nextDouble(-15.0, 15.0) + 240.0) * 1000.0)).toLong()
                delayAndResume(delayMillis)
                if (client.socket != null) {
                    val obj: JSONObject = JsonUtils.toJson(HttpResponse("type", "PING"))
                    val socket = client.socket
                    if (socket != null) {
                        val text = obj.toString()
                        socket.send(text)
                    }
                    client.pingJob =
                        App.scope.launch { PingLoop(client, 0.toByte()).invoke() }
                }
            }
        }
        return Unit
    }
}
