package unnamed

// The live-channel lists' entries are the streams HttpClient reads (login, avatar, start time).
typealias Chatter = Stream
