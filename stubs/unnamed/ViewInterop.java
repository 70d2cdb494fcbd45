// Stand-in for the Compose UI toolkit's AndroidView(factory, modifier, update): a layout node hosting the View that factory makes from LocalContext, kept in a ViewFactoryHolder; update runs with the view when it is a new block.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewInterop {
    /** Puts the holder on the new node, so the interop setters below find it. */
    private static final ya0 SET_HOLDER = (node, holder) -> {
        ((LayoutNode) node).interopViewFactoryHolder = (View) holder;
        return Unit.INSTANCE;
    };
    /** The interop setters of ComposeBlockDispatch: kind 3 the update block, kind 5 the modifier. */
    private static final ComposeBlockDispatch UPDATE = new ComposeBlockDispatch((byte) 3);
    private static final ComposeBlockDispatch MODIFIER = new ComposeBlockDispatch((byte) 5);
    private static final ya0 SET_UPDATE = UPDATE::invoke;
    private static final ya0 SET_MODIFIER = MODIFIER::invoke;

    private ViewInterop() {
    }

    public static void hostView(Function1 factory, Modifier modifier, Function1 update, ComposeContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        // The view is made once per place in the composition and kept across recompositions.
        Object held = composer.rememberedValue();
        if (held == ComposerSentinels.EMPTY) {
            held = new ViewFactoryHolder(context, (View) factory.invoke(context));
            composer.updateRememberedValue(held);
        }
        Modifier materialized = LayoutHelpers.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(SET_HOLDER, composer, held);
        Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
        Updater.set(SET_MODIFIER, composer, materialized);
        Updater.set(SET_UPDATE, composer, update);
        composer.endNode(true);
        composer.endGroup(false);
    }
}
