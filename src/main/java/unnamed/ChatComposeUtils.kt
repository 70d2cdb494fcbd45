@file:JvmName("ChatComposeUtilsKt")

package unnamed

import android.content.Context
import com.jalnonex.plus.App

/** The application's context, set when App is created. */
fun getAppContext(): Context = App.instance
