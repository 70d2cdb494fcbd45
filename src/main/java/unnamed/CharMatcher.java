package unnamed;

public abstract class CharMatcher implements CharPredicate {


   public static CharMatcher of(String s) {
      int length = s.length();
      if (length != 0) {
         if (length != 1) {
            if (length != 2) {
               return new GeneralCharMatcher(s);
            } else {
               char firstChar = s.charAt(0);
               char secondChar = s.charAt(1);
               return new PairCharMatcher(firstChar, secondChar);
            }
         } else {
            char onlyChar = s.charAt(0);
            SingleCharMatcher matcher = new SingleCharMatcher(onlyChar, (byte) 0);
            return matcher;
         }
      } else {
         return NoneMatcher.INSTANCE;
      }
   }

   public static String escapeUnicode(char c) {
      char[] chars = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
      for (int i = 0; i < 4; i++) {
         chars[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
         c >>= 4;
      }
      return String.copyValueOf(chars);

   }

   @Override
   public final boolean apply(Object input) {
      return this.matches(((Character) input).charValue());
   }

   public abstract boolean matches(char c);

   public CharMatcher negate() {
      return new GeneralCharMatcher(this);
   }
}
