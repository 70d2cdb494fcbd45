package unnamed;

/**
 * The kind of notice a system or event line is, which decides its icon and colour and which
 * panel (events, mod log) collects it.
 */
public enum MessageRole {
    gen,
    mod,
    modOk,
    modWarn,
    mode,
    modeOn,
    sub,
    streak,
    bits,
    social,
    points,
    raid,
    stv
}
