// Stand-in for okhttp3.WebSocketListener under its obfuscated name (C closed, D failed, E binary
// message, F text message, G opened), hearing a Socket2's events through Ints. The same name holds
// renamed index checks of Guava-like collections, handing on to Preconditions2. And androidx.core's TypefaceCompatUtil.mmap (y); a is the fold-aware constraints box.
package unnamed;


public abstract class eo1 extends Ints {
    protected eo1() {
    }

    /** The close handshake is done; code and reason are the peer's. */
    public abstract void C(bf3 socket, int code, String reason);

    /** The socket failed (connect, read or write); no other call follows. */
    public abstract void D(bf3 socket, Throwable error);

    public abstract void E(bf3 socket, es bytes);

    public abstract void F(bf3 socket, String text);

    /** The server accepted the upgrade. */
    public abstract void G(bf3 socket, oj3 response);

    @Override
    public final void onMessage(Socket2 webSocket, String text) {
        F(webSocket, text);
    }

    @Override
    public final void onPayload(Socket2 webSocket, EventPayload message) {
        E(webSocket, new es(message.bytes));
    }

    @Override
    public final void onClosed(Socket2 webSocket, int code, String reason) {
        C(webSocket, code, reason);
    }

    @Override
    public final void onFailure(Socket2 webSocket, Throwable error) {
        D(webSocket, error);
    }

    @Override
    public final void onOpen(Socket2 webSocket, oj3 response) {
        G(webSocket, response);
    }

    /** The Compose runtime's updateChangedFlags under its obfuscated name. */
    /**
     * A fold-aware BoxWithConstraints: content gets the box's constraints (the window's size, as the
     * stand-in does no measuring) and the current fold (FoldStateHolder), in a box with modifier.
     */
    public static void a(Modifier modifier, ta0 content, tc1 composer, int changed) {
        composer.e0(-1730208412);
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        long constraints = ConstraintsFactory.constraints(0, metrics.widthPixels, 0, metrics.heightPixels, 5);
        Layouts.start(composer, modifier, Boxes.measurePolicy(Alignments.TOP_START, false));
        ((ComposableLambdaImpl) content).invoke(new ConstraintsScope(constraints), FoldStateHolder.currentFold.getValue(), composer, changed & 14);
        Layouts.end(composer);
        composer.r(false);
    }

    public static int T(int flags) {
        return updateChangedFlags(flags);
    }

    /** checkElementIndex: 0 <= index < size. */
    public static int V(int index, int size) {
        return Preconditions2.checkElementIndex(index, size);
    }

    /** checkPositionIndex: 0 <= index <= size. */
    public static int W(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    /** checkPositionIndexes: 0 <= start <= end <= size. */
    public static void X(int start, int end, int size) {
        Preconditions2.checkPositionIndexes(start, end, size);
    }

    /** TypefaceCompatUtil.mmap: the file at uri mapped read-only; null when it cannot be opened. */
    public static java.nio.MappedByteBuffer y(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (fd == null) {
                return null;
            }
            try (java.io.FileInputStream in = new java.io.FileInputStream(fd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = in.getChannel();
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
