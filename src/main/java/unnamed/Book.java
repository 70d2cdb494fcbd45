/*
 * Immutable wrapper around a PageList; its equality, hash and string form all delegate to that
 * list.
 */
package unnamed;

public final class Book extends PageBase {
   public final PageList pages;

   public Book(PageList pages) {
      this.pages = pages;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // Two books are equal exactly when their page lists are equal, which keeps this consistent
      // with hashCode.
      return (obj instanceof Book) && this.pages.equals(((Book)obj).pages);
   }

   @Override
   public final int hashCode() {
      return this.pages.hashCode();
   }

   @Override
   public final String toString() {
      return "Book(pages=" + this.pages + ")";
   }
}
