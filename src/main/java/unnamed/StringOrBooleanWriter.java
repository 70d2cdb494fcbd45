/*
 * Writes a value to a write context as a string or as a boolean, depending on the kind byte fixed
 * at construction.
 */
package unnamed;

import java.io.IOException;

public final class StringOrBooleanWriter implements ValueWriter {
   public final byte kind;

   public StringOrBooleanWriter(byte kind) {
      this.kind = kind;
   }

   @Override
   public void write(Object obj, Object context) throws IOException {
      // Kind 0 expects a String; any other kind expects a Boolean, and a mismatched type throws on
      // the cast.
      switch(kind) {
         case 0:
            String text = (String)obj;
            ((WriteContext)context).writeString(text);
            break;
         default:
            Boolean flag = (Boolean)obj;
            ((WriteContext)context).writeBoolean(flag);
      }

   }
}
