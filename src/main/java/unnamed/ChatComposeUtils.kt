@file:JvmName("ChatComposeUtilsKt")

package unnamed

import android.content.Context
import com.jalnonex.plus.App

/** The application's context, set when App is created. */
fun getAppContext(): Context = App.instance

/** The activity in front, as App last saw it; null before the first or once it is gone. */
fun getCurrentActivity(): android.app.Activity? = AppContextProvider.getCurrentActivity()

/** Suspends for millis milliseconds, then resumes the caller (kotlinx.coroutines' delay). */
suspend fun delayAndResume(millis: Long) = kotlinx.coroutines.delay(millis)
