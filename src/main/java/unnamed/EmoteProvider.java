/*
 * Lists three emote sources, named bttv, ffz and plus.
 */
package unnamed;

public enum EmoteProvider {
    bttv, ffz, plus
}
