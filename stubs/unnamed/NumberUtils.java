// Stand-in for the Compose runtime's rememberComposableLambda under a readable renamed holder
// (bg2.V): the slot's composable block, given the caller's newest body at each recomposition; and
// DpSize(width, height) packed as one long.
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** Animatable(initialValue): a float animatable (its visibility threshold is 0.01, as for Float). */
    public static ClickHandler createAnimatable(float initialValue) {
        return new ClickHandler(initialValue, null, 0.01F);
    }

    /** The same under the short name the channel sheet calls (bg2.V). */
    public static RememberedLambda V(int key, Object block, tc1 composer) {
        // Every composer here is the one UiComposer, whatever type the caller holds it under.
        return Lambdas.remember(key, block, (UiComposer) composer);
    }

    /** composableLambda(key, block, composer): the remembered block of this slot. */
    public static RememberedLambda composableLambda(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }

    /**
     * The chat's clip card (the program's own composable, under the holder its restart block
     * ComposeLambdaAction names): the clip's thumbnail, title and who/what/views line, in a column
     * that takes the modifier. A tap runs onClick, a long press onLongClick; taps count only while
     * clickable.
     */
    public static void renderContent(Clip clip, boolean clickable, Modifier modifier, ContentLambda2 onClick,
            ContentLambda2 onLongClick, Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-1530764214);
        if (composer.shouldExecute(changed & 1, true)) {
            UiModifier card = Clickables.combinedClickable(modifier, clickable, onLongClick, onClick);
            Layouts.start(composer, card, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            ls1.h(clip.thumbnail, ModifierCompanion.INSTANCE, composer, 0);
            AppTextKt.AppText(clip.title, AppTheme.textStyle(14.0f, 600), AppTheme.textColor, null, 0.0f, 2, composer, 0, 24);
            String line = clip.displayName + " \u2014 " + clip.game + " \u2014 " + clip.views;
            AppTextKt.AppText(line, AppTheme.textStyle(12.0f, 400), AppTheme.labelColor, null, 0.0f, 1, composer, 0, 24);
            Layouts.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeLambdaAction(clip, clickable, modifier, onClick, onLongClick, changed);
        }
    }

    /** DpSize(width.dp, height.dp): the two floats' bits, width high and height low. */
    public static long packDimensions(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Clears a removed group's slot that held value, so the value is referenced from nowhere. */
    public static void W(ValueStack stack, int slot, Object value) {
        if (slot >= 0 && slot < stack.slots.length && stack.slots[slot] == value) {
            stack.slots[slot] = null;
        }
    }

    /**
     * A past broadcast's replayed chat (the program's own composable under this holder): the
     * comments due at the player's time, one line each, in the modifier.
     */
    public static void k(CommentView loader, Modifier modifier, Composer composer, int changed) {
        Layouts.start(composer, modifier, ColumnMeasurePolicy.DEFAULT);
        for (VisibleComment comment : loader.visibleComments().getValue()) {
            ComposablesKt.BasicText(String.valueOf(comment.content), AppTheme.textStyle(14.0F, 400), AppTheme.contentColor, null, 0.0F, 0,
                    composer, 0, 24);
        }
        Layouts.end(composer);
    }

    // The text of a string resource by its id.
    public static CharSequence textOf(ResourceRef ref, android.content.res.Resources resources) {
        return resources.getText(ref.id);
    }

    /** Composes a slot's block: calls it with the composer and the caller's changed bits. */
    public static void render(kotlin.jvm.functions.Function2 content, UiComposer composer, int changed) {
        content.invoke(composer, changed);
    }

    /** The whole body of the stream; a read failure becomes a FetchException. */
    public static byte[] readBytes(java.io.InputStream body) throws FetchException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = body.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new FetchException("Could not read the playlist body", e);
        }
    }

    /** Kotlin's use{} ending after a failure: closes, keeping a close error as suppressed by cause. */
    public static void closeSafely(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
