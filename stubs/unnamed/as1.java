// Stand-in for the Compose runtime's Updater, as the compiled code of Layout calls it, under its
// obfuscated name; and, under the same name, a channel reward's card (j).
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class as1 {
    /** Checks that the node the changes reach is a layout node, as the toolkit asserts before its setters run. */
    static final ya0 CHECK_NODE = (node, value) -> {
        if (!(node instanceof LayoutNode)) {
            throw new IllegalStateException("Node setters reached " + node + ", which is no layout node");
        }
        return Unit.INSTANCE;
    };

    private as1() {
    }

    /**
     * Updater.set: when the node is new or value differs from the one remembered, remembers value
     * and has setter write it into the node as the changes are applied.
     */
    public static void I(ya0 setter, tc1 composer, Object value) {
        if (composer.S || !Objects.equals(composer.Q(), value)) {
            composer.n0(value);
            composer.b(setter, value);
        }
    }

    /** Has the applier check the current node before the modifier is set on it. */
    public static void E(tc1 composer) {
        composer.b(CHECK_NODE, Unit.INSTANCE);
    }

    /** A channel reward's card: its title and cost on its colour; a tap runs onClick. */
    public static void j(RewardState reward, RewardConfig config, hm2 modifier, hb1 onClick, tc1 composer, int changed) {
        composer.e0(-1837010451);
        Modifier card = Clickables.clickable((Modifier) modifier, true, null, null, onClick, 0)
                .then(new BackgroundElement(config.color, Shapes.rounded(10f), 1f));
        Layouts.start(composer, card, ColumnMeasurePolicy.DEFAULT);
        Widgets.text(reward.title, Theme.textStyle(13.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 2, composer, 0, 56);
        Widgets.text(String.valueOf(reward.cost), Theme.textStyle(12.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 56);
        Layouts.end(composer);
        composer.r(false);
    }
}
