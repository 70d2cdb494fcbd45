package unnamed;

import kotlin.Unit;

/**
 * The screen the root shows alone when started with screen=showcase: the two panes of the chats
 * screen side by side in a column, the list part (ScreenPart) and the details part (ScreenDetails),
 * so each can be looked at without signing in.
 */
public final class ShowcaseScreenKt {
    private ShowcaseScreenKt() {
    }

    public static void ShowcaseScreen(int changed, tc1 parent) {
        // A restart group of its own; ComposeBlockDispatch's default kind composes it again.
        tc1 composer = parent.f0(-1105247170);
        if (!composer.V(changed & 1, changed != 0)) {
            composer.Y();
        } else {
            Layouts.start(composer, SizeKt.FillWholeMaxSize, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            ScreenPartsKt.ScreenPart(0, composer);
            ScreenDetailsKt.ScreenDetails(0, composer);
            Layouts.end(composer);
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeBlockDispatch((byte) 29);
        }
    }
}
