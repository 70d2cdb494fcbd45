package unnamed

// Mode 0 passes the reason as given; any other mode falls back to a default reason when it is empty.
suspend fun runChatRulesViolation(
    mode: Byte,
    service: ChatRoom,
    target: ChatMessage,
    reason: String,
): Any? {
    // Mode 0 sends a warning; other modes go through checkWarning.
    if (mode == 0.toByte()) {
        return service.warnUser(target, reason)
    }

    val finalReason = if (reason.isEmpty()) {
        Strings.localized("Нарушение правил чата")
    } else {
        reason
    }
    return service.warnUser(target, finalReason)
}
