// Stand-in for a renamed helper class of the bundled libraries; here the parcel writing of
// Media3's binder interfaces, and the toolkit's requireOwner for a modifier node.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class Hash {
    // Written as AIDL writes a nullable typed object: a presence flag, then the bundle itself.
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }

    /** asAndroidBitmap: the platform bitmap under an image bitmap. */
    public static android.graphics.Bitmap asBitmap(ImageBitmapRef image) {
        return image.bitmap;
    }

    /** requireOwner(node): the owner of the layout node the modifier node is attached to. */
    public static ox1 requireOwner(Node node) {
        return ox1.a(node.requireLayoutNode());
    }

    /** requireLayoutNode(node): the layout node the modifier node is attached to. */
    public static lx1 of(Node node) {
        return node.requireLayoutNode();
    }

    /** The last node of the walk's stack, removed; null when the stack is absent or empty. */
    public static Node R(NodeVector stack) {
        return NodeUtils.popOrNull(stack);
    }
}
