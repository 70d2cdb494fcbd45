/*
 * Checks the rules of the emote, badge and image code under Robolectric, mostly through the app's
 * singletons. It covers parsing 7TV emote JSON, which provider wins on a name clash, the cache
 * file format and the writer's pruning, and saving GIF favourites. It also covers flip and rotate
 * flags, badge parsing and the top badge, image reload throttling and the cosmetics name matcher.
 * EmoteCache, ImageCache, BadgeRepository and the cache folder are shared between tests, so the
 * last test deletes the channel file it caused to be written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalnonex.plus.App;

@RunWith(RobolectricTestRunner.class)
public class EmoteRulesTest {

    /**
     * Builds a minimal 7TV emote: outer flags, plus data flags and one state string under data. It
     * lists a single 1x.webp file of 32 by 24, under a host URL without a scheme.
     */
    private static JSONObject seventvEmote(String name, int flags, int dataFlags, String state) throws Exception {
        JSONObject file = new JSONObject().put("name", "1x.webp").put("width", 32).put("height", 24);
        JSONObject host = new JSONObject().put("url", "//cdn.example/emote/abc").put("files", new JSONArray().put(file));
        JSONObject data = new JSONObject().put("id", "abc").put("flags", dataFlags).put("animated", true)
                .put("host", host).put("state", new JSONArray().put(state));
        return new JSONObject().put("name", name).put("flags", flags).put("data", data);
    }

    @Test
    public void seventvEmoteParsesSizeUrlAndSkipsFlaggedOrNonPersonal() throws Exception {
        // Outer flag 1 gives a zero-width emote. The URL gains https: and points at 3x.webp
        // although only 1x is listed, while width and height come from the listed file.
        Emote emote = EmoteCache.INSTANCE.parseSeventvEmote(seventvEmote("Wave", 1, 0, "LISTED"), false);
        assertEquals("https://cdn.example/emote/abc/3x.webp", emote.url);
        assertEquals(32f, emote.width, 0f);
        assertEquals(24f, emote.height, 0f);
        assertTrue(emote.animated);
        assertTrue(emote.zeroWidth);
        assertEquals("abc", emote.id);

        // This data flag value makes the parser return null. With the boolean argument true, a
        // LISTED emote is dropped and a PERSONAL one is kept, but not as zero-width.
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

        // Name clashes resolve FFZ over BTTV over 7TV. Pog, in 7TV and BTTV, comes out as BTTV,
        // and Both comes out as FFZ. A name found in one map only passes through unchanged.
        Map<String, Emote> all = EmoteCache.INSTANCE.flatten(new CachedChannelEmotes(seventv, bttv, ffz, 0L));
        assertEquals(EmoteProvider2.bttv, all.get("Pog").provider);
        assertEquals(EmoteProvider2.ffz, all.get("Both").provider);
        assertEquals(EmoteProvider2.seventv, all.get("Only7").provider);
    }

    @Test
    public void cachedEmotesSurviveTheFileFormat() throws Exception {
        Map<String, Emote> emotes = new HashMap<>();
        // One emote with every optional field set and one with defaults, so the equality check
        // after the round trip covers both.
        emotes.put("Wave", new Emote("Wave", "u1", 32f, 24f, EmoteProvider2.seventv, true, true, "abc", 3));
        emotes.put("Plain", new Emote("Plain", "u2", 28f, 28f, EmoteProvider2.seventv));

        // The array is turned into text and parsed again, so the check covers what a file would
        // hold.
        JSONArray stored = new JSONArray(EmoteCacheStore.toJsonArray(emotes).toString());
        assertEquals(emotes, EmoteCacheStore.fromJsonArray(stored, EmoteProvider2.seventv));
        // A colon in the cache key becomes an underscore in the file name.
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
        // A null still image must come back as null.
        assertNull(loaded.still);
        assertEquals(480f, loaded.width, 0f);
    }

    @Test
    public void flipFlagsMirrorTheEmoteInsteadOfHidingIt() {
        // Bit 1 mirrors vertically and bit 0 horizontally, each by a scale of -1, not 0. Bit 5
        // together with bit 1 gives a 90 degree rotation.
        RotationSpec flipY = EmoteAnimator.rotationForFlags(1 << 1);
        assertEquals(-1.0, flipY.scaleY, 0.0);
        assertEquals(1.0, flipY.scaleX, 0.0);
        RotationSpec flipX = EmoteAnimator.rotationForFlags(1 << 0);
        assertEquals(-1.0, flipX.scaleX, 0.0);
        assertEquals(1.0, flipX.scaleY, 0.0);
        assertEquals(90.0, EmoteAnimator.rotationForFlags((1 << 5) | (1 << 1)).rotation, 0.0);
    }
    @Test
    public void cacheWriterStoresSetMetaAndKeepsTheEightyNewestFiles() throws Exception {
        File dir = EmoteCacheStore.fileFor("x").getParentFile();
        // 85 old files get modification times a second apart, old0 being the oldest. With the new
        // file that makes 86, and keeping 80 means old0 to old5 must go.
        for (int i = 0; i < 85; i++) {
            File old = new File(dir, "old" + i + ".json");
            ChatUiUtils.writeFileText(old, "{}");
            old.setLastModified(1_000_000L + i * 1000L);
        }
        Map<String, Emote> seven = new HashMap<>();
        seven.put("Wave", new Emote("Wave", "u1", 32f, 24f, EmoteProvider2.seventv));
        // The writer is invoked directly as a coroutine body with a null continuation. It writes
        // the file for key c:42 and prunes the folder before the reads below.
        new EmoteCacheWriter(seven, new HashMap(), new HashMap(), new EmoteSetInfo("set1", null, "Main"), "c:42", null)
                .invoke(App.scope, null);

        JSONObject root = new JSONObject(new String(java.nio.file.Files.readAllBytes(EmoteCacheStore.fileFor("c:42").toPath()), "UTF-8"));
        assertEquals(1, root.getInt("v"));
        assertEquals(seven, EmoteCacheStore.fromJsonArray(root.getJSONArray("seven"), EmoteProvider2.seventv));
        // The stored owner is an empty string, and the set id is kept under meta.
        assertEquals("", root.getJSONObject("meta").getString("owner"));
        assertEquals("set1", root.getJSONObject("meta").getString("set"));
        assertEquals(80, dir.listFiles(new CacheFileFilter((byte) 1)).length);
        assertFalse(new File(dir, "old5.json").exists());
        assertTrue(new File(dir, "old6.json").exists());
        // The writer's temporary file must not remain next to the finished one.
        assertFalse(new File(dir, "c_42.json.tmp").exists());
    }

    @Test
    public void badgesNeedSetVersionAndImageAndFallBackToTheSetTitle() throws Exception {
        // Only entries with a set, a version and an image URL become badges, keyed set/version.
        // mod has no image and is dropped; vip has no title and takes its set id instead.
        List<JSONObject> data = Arrays.asList(
                new JSONObject().put("setID", "sub").put("version", "12").put("imageURL", "https://b/1").put("title", "Sub 1y"),
                new JSONObject().put("setID", "vip").put("version", "1").put("imageURL", "https://b/2"),
                new JSONObject().put("setID", "mod").put("version", "1"));
        Map<String, BadgeSet> badges = BadgeRepository.INSTANCE.parseBadges(data);
        assertEquals(2, badges.size());
        assertEquals("Sub 1y", badges.get("sub/12").title);
        assertEquals("https://b/1", badges.get("sub/12").imageUrl);
        assertEquals("vip", badges.get("vip/1").title);
        // Dots and spaces in the name become underscores, and the file name ends with the cleaned
        // name after an underscore.
        assertTrue(BadgeRepository.INSTANCE.getCacheFile("a.b c").getName().endsWith("_a_b_c.json"));
    }

    @Test
    public void imageCacheThrottlesReloadsOfARecentKey() {
        // A load of this key stamped just now makes getCached return null and queue no callback,
        // so a recent key is not loaded again.
        ImageCache.lastLoadTimes.put("https://img/b", System.currentTimeMillis());
        assertNull(ImageCache.getCached("https://img/b"));
        assertFalse(ImageCache.pendingCallbacks.containsKey("https://img/b"));
        // sha1Hex must give this fixed lowercase hex digest for abc.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ImageCache.sha1Hex("abc"));
    }

    @Test
    public void nameMatcherLooksUpPaintOrBadgeIds() {
        SevenTvCosmeticsCache cache = new SevenTvCosmeticsCache();
        cache.userCache.put("u1", new NamePair(0L, "paint1", "badge1"));
        // Selector byte 0 matches ids held as a user's paint, and byte 1 ids held as a user's
        // badge.
        assertEquals(true, new NameMatcher(cache, (byte) 0).test("paint1"));
        assertEquals(false, new NameMatcher(cache, (byte) 0).test("badge1"));
        assertEquals(true, new NameMatcher(cache, (byte) 1).test("badge1"));
    }

    @Test
    public void aLoadedImageIsKeptInTheMemoryCache() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        ImageCache.imageCache.put("https://img/c", new CachedImage(bitmap, null));
        assertEquals(bitmap, ((CachedImage) ImageCache.imageCache.get("https://img/c")).bitmap);
    }

    @Test
    public void roleBadgeOfTheListBecomesTheTopBadge() throws Exception {
        Map<String, BadgeSet> global = new HashMap<>();
        global.put("moderator/1", new BadgeSet("https://img/mod", "Moderator"));
        global.put("vip/1", new BadgeSet("https://img/vip", "VIP"));
        // Global badges are set first so that the loader can resolve both entries of the
        // comma-separated list.
        BadgeRepository.INSTANCE.setGlobalBadges(global);
        BadgeViewModel model = new BadgeViewModel();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> new BadgeLoader(null, "vip/1,moderator/1", "chan", "tok", model).load(scope, completion));
        ChatBadge top = model.getTopBadge().getValue();
        // moderator becomes the top badge although vip is listed first, and both badges are kept.
        assertEquals("moderator", top.setId);
        assertEquals("1", top.version);
        assertEquals(2, model.getBadges().getValue().size());
    }

    @Test
    public void aChannelsEmotesComeFromItsCacheFileFirstAndTheRefreshBringsTheProvidersChange() throws Exception {
        service.Services.start();
        // The first load asks the local services and writes the channel's cache file in the
        // background.
        assertTrue(loadChannel("51002").containsKey("pixelHeart"));
        File file = EmoteCacheStore.fileFor("51002");
        waitUntil(() -> file.exists());
        // The provider drops the emote; a new start has no emotes in memory.
        synchronized (service.Data.class) {
            JSONArray emotes = service.Services.data.root.getJSONArray("emotes");
            for (int i = emotes.length() - 1; i >= 0; i--) {
                if (emotes.getJSONObject(i).getString("name").equals("pixelHeart")) {
                    emotes.remove(i);
                }
            }
        }
        // With memory cleared, the next load reads the file, which still holds the emote. The
        // background refresh then drops it from memory and, later, from the file.
        EmoteCache.INSTANCE.getCachedChannels().clear();
        assertTrue(loadChannel("51002").containsKey("pixelHeart"));
        waitUntil(() -> !EmoteCache.INSTANCE.getCachedChannels().get("51002").ffz.containsKey("pixelHeart"));
        waitUntil(() -> !readText(file).contains("pixelHeart"));
        // The cache folder outlives the test in this JVM; the writer's test counts its files.
        assertTrue(file.delete());
    }

    private static Map<String, Emote> loadChannel(String id) {
        // getEmotes runs as an async on App.scope, and waitUntil polls until it is done before
        // reading its result.
        kotlinx.coroutines.Deferred<Object> load = kotlinx.coroutines.BuildersKt.async(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> EmoteCache.INSTANCE.getEmotes(id, (kotlin.coroutines.Continuation) completion));
        waitUntil(load::isCompleted);
        @SuppressWarnings("unchecked")
        Map<String, Emote> emotes = (Map<String, Emote>) load.getCompleted();
        return emotes;
    }

    private static String readText(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A missing or unreadable file reads as empty, which counts as not containing the
            // emote.
            return "";
        }
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        // Checks every 50 ms through UserRun.pass, and fails once 20 s have gone by without the
        // condition holding.
        for (long end = System.currentTimeMillis() + 20_000L; !condition.getAsBoolean(); ) {
            assertTrue("waited 20 s", System.currentTimeMillis() < end);
            UserRun.pass(50);
        }
    }
}
