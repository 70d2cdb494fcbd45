/*
 * Parcelable wrapper around a lazy-list index, compared and hashed only by that index and written
 * to a parcel as one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
   /**
    * Parcels are read back through a ParcelCreator of kind 1.
    */
   public static final Parcelable.Creator<LazyKey> CREATOR = new ParcelCreator((byte) 1);
   public final int index;

   public LazyKey(int index) {
      this.index = index;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyKey)) {
         return false;
      } else {
         LazyKey key = (LazyKey) other;
         return this.index == key.index;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      // Prints as DefaultLazyKey(index=N), for example DefaultLazyKey(index=3).
      return Builder.format(this.index, "DefaultLazyKey(index=", ")");
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.index);
   }
}
