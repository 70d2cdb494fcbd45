/*
 * Media session service whose session wraps the stream presenter's player. onCreate fills a
 * session builder by hand: it sets an activity intent that opens MainActivity, marks the builder
 * as built, and stacks loader wrappers. On SDK 29 one wrapper limits images by size, using display
 * bounds cached for the process. onDestroy removes the session from the static session map under
 * its lock and releases it. Removing the task closes the presenter and stops the service.
 */
package com.jalnonex.plus.watch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import com.jalnonex.plus.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Buffer;
import unnamed.CacheWriter;
import unnamed.Clamp;
import unnamed.Info1;
import unnamed.LazyValue;
import unnamed.LoaderNode;
import unnamed.PlaybackSession;
import unnamed.PlayerInstance;
import unnamed.PlayerWrapper;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionController;
import unnamed.SessionDefaults;
import unnamed.SizeHolder;
import unnamed.SizedLoader;
import unnamed.StreamPresenter;
import unnamed.VolumeWrapper;

public final class PlaybackService extends MediaSessionService {
    public PlaybackSession session;

    @Override
    public final PlaybackSession k(SessionController controller) {
        return session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LazyValue presenterHolder = StreamPresenter.lazyInstance;
        PlayerInstance exoPlayer = Clamp.getPresenter().player.player;
        PlayerWrapper forwardingPlayer = new PlayerWrapper(exoPlayer);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(536870912), 201326592);
        SessionBuilder sessionBuilder = new SessionBuilder(this, forwardingPlayer);
        int sdk = Build.VERSION.SDK_INT;
        // On SDK 31 and above the session intent must be an activity intent, or the check fails.
        if (sdk >= 31) {
            Clamp.checkArgument(pendingIntent.isActivity());
        }
        sessionBuilder.sessionActivity = pendingIntent;
        // A builder can be built only once; a second pass fails this state check.
        Clamp.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        Object lock = PlaybackSession.LOCK;
        int bufferSize = (Integer) SessionDefaults.bufferSize.get();
        Buffer loader = sessionBuilder.loader;
        Context context = sessionBuilder.context;
        // With no loader set, a default one is created whose maxSize is twice the buffer size
        // minus one, so a buffer size of 4 gives 7.
        if (loader == null) {
            LoaderNode node = new LoaderNode(context);
            node.maxSize = (bufferSize << 1) - 1;
            loader = sessionBuilder.loader = new CacheWriter(node);
        }
        // The base loader is always wrapped in a node bounded by the buffer size.
        Buffer sizedLoader = new LoaderNode(loader, bufferSize, (byte) 10);
        sessionBuilder.loader = sizedLoader;
        if (sdk == 29) {
            // limit loaded images to a sixth of the display size in either orientation
            AtomicReference displaySizeCache = SessionBuilder.displaySizeCache;
            SizeHolder sizes = (SizeHolder) displaySizeCache.get();
            if (sizes == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                // The other orientation is derived by swapping the real axes and keeping the bar
                // insets: real 1080x2400 with app size 1080x2280 gives 2400x960, so the limits are
                // max(180, 380) = 380 and max(400, 160) = 400.
                int realY = realSize.y;
                int realX = realSize.x;
                int rotatedX = realY - (realX - size.x);
                int rotatedY = realX - (realY - size.y);
                Point rotatedSize = new Point(rotatedX, rotatedY);
                int[] limits = {Math.max(size.x / 6, size.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                sizes = new SizeHolder(2, limits);
                // Cached in a static AtomicReference, so the display is measured once per process;
                // concurrent first calls would just compute the same values again.
                displaySizeCache.set(sizes);
            }
            sizedLoader = sessionBuilder.loader = new SizedLoader(sizedLoader, sizes, (byte) 4);
        }
        // The volume wrapper is the outermost layer of the loader passed to the session.
        sessionBuilder.loader = new VolumeWrapper(sizedLoader);
        PendingIntent sessionActivity = sessionBuilder.sessionActivity;
        Bundle sessionExtras = sessionBuilder.sessionExtras;
        Buffer finalLoader = sessionBuilder.loader;
        PlayerWrapper player = sessionBuilder.player;
        Info1 layoutButtons = sessionBuilder.layoutButtons;
        Info1 mediaButtons = sessionBuilder.mediaButtons;
        Info1 extraButtons = sessionBuilder.extraButtons;
        SessionCallback callback = sessionBuilder.callback;
        Bundle extras = sessionBuilder.extras;
        session = new PlaybackSession(context, player, sessionActivity, layoutButtons, mediaButtons,
                extraButtons, callback, extras, sessionExtras, finalLoader);
    }

    @Override
    public final void onDestroy() {
        PlaybackSession session = this.session;
        if (session != null) {
            try {
                // The session id is removed from the shared map under the same lock before the
                // implementation is released. Any exception is swallowed, so super.onDestroy still
                // runs.
                synchronized (PlaybackSession.LOCK) {
                    PlaybackSession.SESSIONS.remove(session.impl.id);
                }
                session.impl.release();
            } catch (Exception e) {
            }
        }

        // Cleared so k returns null once the service is destroyed.
        this.session = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        LazyValue presenterHolder = StreamPresenter.lazyInstance;
        // When the task is swiped away, playback is closed and the service stops itself, without
        // calling the superclass.
        Clamp.getPresenter().close();
        stopSelf();
    }
}
