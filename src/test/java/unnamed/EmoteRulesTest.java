package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmoteRulesTest {

    private static JSONObject seventvEmote(String name, int flags, int dataFlags, String state) throws Exception {
        JSONObject file = new JSONObject().put("name", "1x.webp").put("width", 32).put("height", 24);
        JSONObject host = new JSONObject().put("url", "//cdn.example/emote/abc").put("files", new JSONArray().put(file));
        JSONObject data = new JSONObject().put("id", "abc").put("flags", dataFlags).put("animated", true)
                .put("host", host).put("state", new JSONArray().put(state));
        return new JSONObject().put("name", name).put("flags", flags).put("data", data);
    }

    @Test
    public void seventvEmoteParsesSizeUrlAndSkipsFlaggedOrNonPersonal() throws Exception {
        Emote emote = EmoteCache.INSTANCE.parseSeventvEmote(seventvEmote("Wave", 1, 0, "LISTED"), false);
        assertEquals("https://cdn.example/emote/abc/3x.webp", emote.url);
        assertEquals(32f, emote.width, 0f);
        assertEquals(24f, emote.height, 0f);
        assertTrue(emote.animated);
        assertTrue(emote.zeroWidth);
        assertEquals("abc", emote.id);

        assertNull(EmoteCache.INSTANCE.parseSeventvEmote(seventvEmote("Hidden", 0, 0x1000000, "LISTED"), false));
        assertNull(EmoteCache.INSTANCE.parseSeventvEmote(seventvEmote("Wave", 0, 0, "LISTED"), true));
        assertFalse(EmoteCache.INSTANCE.parseSeventvEmote(seventvEmote("Own", 0, 0, "PERSONAL"), true).zeroWidth);
    }

    @Test
    public void channelEmotesPreferFfzThenBttvThenSeventv() {
        Map<String, Emote> seventv = new HashMap<>();
        seventv.put("Pog", new Emote("Pog", "7", 28f, 28f, EmoteProvider2.seventv));
        seventv.put("Only7", new Emote("Only7", "7", 28f, 28f, EmoteProvider2.seventv));
        Map<String, Emote> bttv = new HashMap<>();
        bttv.put("Pog", new Emote("Pog", "b", 28f, 28f, EmoteProvider2.bttv));
        bttv.put("Both", new Emote("Both", "b", 28f, 28f, EmoteProvider2.bttv));
        Map<String, Emote> ffz = new HashMap<>();
        ffz.put("Both", new Emote("Both", "f", 28f, 28f, EmoteProvider2.ffz));

        Map<String, Emote> all = EmoteCache.INSTANCE.flatten(new CachedChannelEmotes(seventv, bttv, ffz, 0L));
        assertEquals(EmoteProvider2.bttv, all.get("Pog").provider);
        assertEquals(EmoteProvider2.ffz, all.get("Both").provider);
        assertEquals(EmoteProvider2.seventv, all.get("Only7").provider);
    }

    @Test
    public void cachedEmotesSurviveTheFileFormat() throws Exception {
        Map<String, Emote> emotes = new HashMap<>();
        emotes.put("Wave", new Emote("Wave", "u1", 32f, 24f, EmoteProvider2.seventv, true, true, "abc", 3));
        emotes.put("Plain", new Emote("Plain", "u2", 28f, 28f, EmoteProvider2.seventv));

        JSONArray stored = new JSONArray(EmoteCacheStore.toJsonArray(emotes).toString());
        assertEquals(emotes, EmoteCacheStore.fromJsonArray(stored, EmoteProvider2.seventv));
        assertEquals("a_b.json", EmoteCacheStore.fileFor("a:b").getName());
    }

    @Test
    public void gifFavoritesSurviveSaveAndReload() {
        GifFavoritesStore store = new GifFavoritesStore();
        GiphyGif gif = new GiphyGif("g1", "Wave", "https://gif.example/g1.gif", "https://gif.example/g1s.gif", null, 480f, 270f);
        store.favorites.setValue(Arrays.asList(gif));
        store.saveFavorites();

        GiphyGif loaded = (GiphyGif) new GifFavoritesStore().getFavorites().get(0);
        assertEquals("g1", loaded.id);
        assertEquals("https://gif.example/g1.gif", loaded.original);
        assertEquals("https://gif.example/g1s.gif", loaded.preview);
        assertNull(loaded.still);
        assertEquals(480f, loaded.width, 0f);
    }

    @Test
    public void flipFlagsMirrorTheEmoteInsteadOfHidingIt() {
        RotationSpec flipY = EmoteAnimator.rotationForFlags(1 << 1);
        assertEquals(-1.0, flipY.scaleY, 0.0);
        assertEquals(1.0, flipY.scaleX, 0.0);
        RotationSpec flipX = EmoteAnimator.rotationForFlags(1 << 0);
        assertEquals(-1.0, flipX.scaleX, 0.0);
        assertEquals(1.0, flipX.scaleY, 0.0);
        assertEquals(90.0, EmoteAnimator.rotationForFlags((1 << 5) | (1 << 1)).rotation, 0.0);
    }
}
