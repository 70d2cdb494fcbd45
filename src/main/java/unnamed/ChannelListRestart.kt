package unnamed

/**
 * ChannelList's restart block, made under the name of the merged lambda class it was (e10, kind
 * 3): composes the list again with the arguments it was last given.
 */
fun e10(kind: Int, changed: Int, list: List<WatchItem>, store: ChatListStore, onListChange: jb1<Any?, Any?>): Function2<Any?, Any?, Any?> =
    { composer, _ ->
        ChannelList(list, store, onListChange, composer as tc1, Ints.updateChangedFlags(changed or 1))
        Unit
    }
