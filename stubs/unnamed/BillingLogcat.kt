// Stand-in for the Play Billing library's logcat helper: warnings go to android.util.Log.
package unnamed

object BillingLogcat {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
