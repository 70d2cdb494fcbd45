/*
 * Waits 30 s when lowPower is true or 120 s otherwise, then sets SettingsManager.isLowPowerMode
 * and emits lowPowerModeChanged only if throttling at SEVERE or above, read as status 0 below
 * Android Q, matches lowPower and the flag differs.
 */
package unnamed

import android.os.Build
import android.os.PowerManager
import com.jalnonex.plus.App
import kotlinx.coroutines.delay

suspend fun pollThermalStatus(lowPower: Boolean) {
    delay(if (lowPower) 30_000L else 120_000L)
    val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        App.instance.getSystemService(PowerManager::class.java)
    else null
    val isThrottled = (manager?.currentThermalStatus ?: 0) >= PowerManager.THERMAL_STATUS_SEVERE
    if (isThrottled == lowPower && SettingsManager.isLowPowerMode != lowPower) {
        SettingsManager.isLowPowerMode = lowPower
        SettingsManager.lowPowerModeChanged.r(Unit)
    }
}
