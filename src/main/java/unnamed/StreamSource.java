package unnamed;

/** Where the player's stream comes from: the service's own HLS playlist, or the web player. */
public enum StreamSource {
    twitch,
    web
}
