/*
 * Appends the given node, cast to Node and wrapped in a NodeModifier, after the incoming modifier
 * chain.
 */
package unnamed;

public final class RequestTransformer implements ModifierTransformer {
   public static final RequestTransformer INSTANCE = new RequestTransformer();

   public final Modifier apply(Modifier modifier, Source node) {
      return modifier.then(new NodeModifier((Node)node));
   }
}
