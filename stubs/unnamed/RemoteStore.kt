// Stand-in for the app store's entry point: its purchase client (helper).
package unnamed

object RemoteStore {
    @JvmField val helper: RemoteStoreHelper = RemoteStoreHelper.getInstance()
}
