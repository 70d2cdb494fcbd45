package unnamed;

import android.text.Spanned;
import android.text.style.URLSpan;

import kotlin.Unit;

/** A chat row's text as the row composes it: the styled line, tappable, with a reply button when the row offers one. */
public final class RenderText {
    private RenderText() {
    }

    /**
     * Composes text over modifier. A tap hands the row's handler the first link of the text, or the
     * text itself when it has none; onReply, when given, gets a reply button after the text.
     * maxLines 0 (or its defaults bit, 2) means no limit.
     */
    public static void renderRichText(CharSequence text, int maxLines, UiModifier modifier, Callback onClick, ContentLambda2 onReply,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1470283113);
        if ((defaults & 2) != 0) {
            maxLines = 0;
        }
        Object clicked = text;
        if (text instanceof Spanned) {
            URLSpan[] links = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
            if (links.length > 0) {
                clicked = links[0].getURL();
            }
        }
        Object target = clicked;
        Layouts.start(composer, modifier, RowPolicies.rowPolicy(UiFactories.spacedBy(6.0F), Alignments.top, composer, 0));
        UiModifier tap = Clickables.clickable(RowScopeRef.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), true, null, null, () -> {
            onClick.invoke(target);
            return Unit.INSTANCE;
        }, 6);
        Widgets.text(text.toString(), AppTheme.textStyle(14.5F, 400), AppTheme.textPrimary, tap, 0.0F, maxLines, composer, 0, 16);
        if (onReply != null) {
            composer.startReplaceGroup(-1470283114);
            CoreUtils.icon("reply", 14.0F, AppTheme.textSecondary, Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, onReply, 6), null, composer, 0, 16);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1470283115);
            composer.endGroup(false);
        }
        Layouts.end(composer);
        composer.endGroup(false);
    }
}
