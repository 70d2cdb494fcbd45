// Stand-in for small platform helpers under a readable renamed holder: the Kotlin runtime's
// NoSuchElementException raise and the toolkit's content-data-type step of autofill.
package unnamed;

import android.view.ViewStructure;

public final class Platform {
    private Platform() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A node's ContentDataType (a DataTypeValue) becomes the structure's autofill type. */
    public static void applyContentDataType(ViewStructure structure, Object contentDataType) {
        if (contentDataType instanceof DataTypeValue) {
            Integer type = ((DataTypeValue) contentDataType).autofillType;
            if (type != null) {
                structure.setAutofillType(type);
            }
        }
    }
}
