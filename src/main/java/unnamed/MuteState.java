package unnamed;

/**
 * What a chat user is held under in a channel, as a swipe on their message can lift it: a timed
 * mute, a ban, or nothing known.
 */
public enum MuteState {
    mute,
    ban,
    unknown
}
