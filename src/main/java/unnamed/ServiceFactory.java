/*
 * Producer whose invoke returns a different value for each byte id, so one class backs many
 * defaults, providers and one-shot actions. Most ids build a fresh object or return a shared
 * constant. A few read app resources, ids 7 and 11 throw, and id 12 performs an action and returns
 * Unit. The id is fixed at construction, so a given instance keeps yielding the same kind of
 * result.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PathMeasure;
import android.view.OrientationEventListener;

import com.jalnonex.plus.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class ServiceFactory implements ContentLambda2 {
  public final byte id;

  public ServiceFactory(byte b) {
    this.id = b;
  }

  @Override // unnamed.ContentLambda2
  public final Object invoke() {
    Set fallback;
    byte b = this.id;
    Unit unit = Unit.INSTANCE;
    int symbols = 0;
    switch (b) {
      case 0:
        App application = App.instance;
        // Mode 0 opens the preferences file as private to the app.
        return ChatComposeUtilsKt.getAppContext().getSharedPreferences("c7.keychain", 0);
      case 1:
        return new IntSetting(3);
      case 2:
        return new MeasureConfig(0, symbols);
      case 3:
        Object next;
        try {
          App app = App.instance;
          // Reads the asset one entry per line, then trims and lowercases each entry with
          // Locale.ROOT and drops blank ones, so a line "  COM " becomes "com" and an empty line
          // is skipped.
          InputStream stream = ChatComposeUtilsKt.getAppContext().getAssets().open("tlds.txt");
          stream.getClass();
          InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
          ArrayList parts = Lazies.readLines(new BufferedReader(reader, 8192));
          ArrayList symbols2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
          for (Object part : parts) {
            String s = StringRanges.trim((String) part).toString().toLowerCase(Locale.ROOT);
            s.getClass();
            symbols2.add(s);
          }
          ArrayList symbols3 = new ArrayList<>();
          Iterator it = symbols2.iterator();
          while (it.hasNext()) {
            String entry = (String) it.next();
            if (entry.length() > 0) {
              symbols3.add(entry);
            }
          }
          next = CollectionsKt.toSet(symbols3);
        } catch (Throwable error) {
          next = new Failure(error);
        }
        // Built-in top-level domains used when the asset list cannot be read
        fallback = SetsKt.setOf(new String[]{"com", "net", "org", "ru", "me", "tv", "io", "gg"});
        if (next instanceof Failure) {
          next = fallback;
        }
        return (Set) next;
      case 4:
        return new ContentCache();
      case 5:
        return new VideoPlaybackTracker();
      case 6:
        return null;
      case 7:
        // Ids 7 and 11 always throw an IllegalStateException naming the missing local.
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 8:
      case 9:
        return null;
      case 10:
        ContextSlot contextSlot = SlotDefaults.current;
        return TwitchApi.justifyPolicy;
      case 11:
        throw new IllegalStateException(
            "CompositionLocal LocalSavedStateRegistryOwner not present");
      case 12:
        DeferredValue deferredValue = CustomTabState.lazyInstance;
        CustomTabState tabState = CustomTabState.getInstance();
        // With a pending link, a failed open sets openFailed and keeps the link, while a
        // successful open sets opened and clears it. Without a pending link nothing changes, and
        // Unit is returned in every case.
        PendingLink pendingLink = (PendingLink) tabState.pendingLink.getValue();
        if (pendingLink != null) {
          if (!ChatUtils.openCustomTab(pendingLink.url)) {
            tabState.openFailed.setValue(Boolean.TRUE);
          } else {
            tabState.opened.setValue(Boolean.TRUE);
            tabState.setPending(null);
          }
        }
        return unit;
      case 13:
        return new CustomTabState();
      case 14:
        return new PointsViewModel();
      case 15:
        return new SwipeState();
      case 16:
        AssetManager assetManager = AssetHolder.assets;
        return AppTheme.textStyle(14.0f, 400);
      case 17:
        return new ModeratorCache();
      case 18:
        // The scope is cancelled before it is returned, so callers receive an already-cancelled
        // scope.
        Scope scope = Scopes.create(EmptyCoroutineContext.INSTANCE);
        Scopes.cancel(scope, null);
        return scope;
      case 19:
        TextHolder textHolder = new TextHolder();
        textHolder.text = "";
        return textHolder;
      case 20:
        OrientationLocker orientationLocker = new OrientationLocker();
        orientationLocker.settingsStore = ScreenOrientation.free;
        App app2 = App.instance;
        Context appContext = ChatComposeUtilsKt.getAppContext();
        OrientationEventListener watcher = new OrientationWatcher(orientationLocker, appContext);
        // The watcher is enabled only when the device can detect orientation; otherwise it stays
        // disabled.
        if (watcher.canDetectOrientation()) {
          watcher.enable();
        }
        return orientationLocker;
      case 21:
        // Returns the boxed Integer 0, the same local that id 2 passes to MeasureConfig.
        return symbols;
      case 22:
        // Returns another factory whose id 24 makes its own invoke return Unit.
        return new ServiceFactory((byte) 24);
      case 23:
        return null;
      case 24:
        return unit;
      case 25:
        return new ValueHolder();
      case 26:
        return new PathMeasureWrapper(new PathMeasure());
      case 27:
        return new ObjectStore();
      case 28:
        return null;
      default:
        // Any id not listed, including every negative byte, falls through to FallbackValues.value.
        DispatchContext dispatchContext = DispatchDefaults.current;
        return FallbackValues.value;
    }
  }
}
