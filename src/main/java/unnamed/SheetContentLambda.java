/*
 * Composes one of two contents, chosen by kind, when the flags say it must run. The four-argument
 * constructor takes the links sheet's data and leaves height, content and sheetOffset unset; the
 * three-argument one takes a body's content and sets kind to 0. invoke reads only content on the
 * kind 0 path, and manager, links and onOpen on the other.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A sheet's content: the channel links sheet's (kind 2: the donation sources, links and extras),
 * or (kind 0) the content a sheet body was given, in a column as wide as the sheet.
 */
public final class SheetContentLambda implements Function2 {
    public final ChannelPointsManager manager;
    public final LinksData links;
    public final SuspendFunction onOpen;
    public final byte kind;

    public SheetContentLambda(ChannelPointsManager manager, LinksData links, SuspendFunction onOpen, byte kind) {
        this.manager = manager;
        this.links = links;
        this.onOpen = onOpen;
        this.kind = kind;
        this.height = 0.0F;
        this.content = null;
        this.sheetOffset = null;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The kind 0 path calls content, which only the three-argument constructor sets.
            if (this.kind == 0) {
                Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), ColumnMeasurePolicy.DEFAULT);
                this.content.d(new Container(), composer, 0);
                Layouts.end(composer);
            } else {
                // Any kind other than 0 lands here, and onOpen must also be a ChangeLambda for
                // this cast to succeed.
                UiUtilsKt.DonationsSection(this.manager, this.links, (ChangeLambda) this.onOpen, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    public final float height;
    public final ComposableLambdaImpl content;
    public final ComputedValue sheetOffset;

    public SheetContentLambda(float height, ComposableLambdaImpl content, ComputedValue sheetOffset) {
        this.manager = null;
        this.links = null;
        this.onOpen = null;
        // Fixing kind at 0 routes invoke to the content column.
        this.kind = 0;
        this.height = height;
        this.content = content;
        this.sheetOffset = sheetOffset;
    }
}
