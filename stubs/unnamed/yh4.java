// Stand-in for the renamed type intrinsics of the Kotlin runtime: hands on to
// kotlin.jvm.internal.TypeIntrinsics; also the Compose toolkit's graphicsLayer (E, and D with a
// block), which the compiled code reaches under the same obfuscated name.
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class yh4 {
    private yh4() {
    }

    /**
     * Modifier.graphicsLayer in its default-mask form as the clip helpers call it: mask bit 12 clear
     * means clip = true, bit 11 clear means the shape is given (else the bounds' rectangle); the
     * other layer settings (alpha first) keep their defaults, so alpha is not applied.
     */
    public static UiModifier E(Modifier modifier, float alpha, Object shape, int mask) {
        Object layerShape = (mask & (1 << 11)) == 0 ? shape : null;
        return modifier.then(new GraphicsLayerElement(layerShape, (mask & (1 << 12)) == 0));
    }

    /** Modifier.graphicsLayer(block): the layer's settings are made by block on each draw. */
    public static UiModifier D(Modifier modifier, jb1 block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }

    /** Checks, before a cast, that lambda is a function of arity (beforeCheckcastToFunctionOfArity). */
    public static Object j(int arity, Object lambda) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(lambda, arity);
    }

    /** kotlinx.coroutines' NULL marker: a flow operator's "no value yet" in the ref it keeps. */
    public static final c91 t = new c91("NULL", 0);
}
