/*
 * Creates three Parcelable types from a byte kind: 0 reads a SnapshotStateList, 1 a LazyKey and
 * any other value a ParcelableBox. Both createFromParcel overloads dispatch the same way; the one
 * without a loader passes null. newArray builds a typed array of the matching class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Kind 0 reads a ParcelableList and kind 1 a LazyKey; any other kind reads a ParcelableBox.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
   public final byte kind;

   public ParcelCreator(byte kind) {
      this.kind = kind;
   }

   /**
    * The list is stored as an int count followed by that many values read with parcel.readValue.
    */
   public static SnapshotStateList readList(Parcel parcel, ClassLoader loader) {
      // A null loader is replaced with this class's own loader, so values are read with it.
      if (loader == null) {
         loader = ParcelCreator.class.getClassLoader();
      }

      int size = parcel.readInt();
      // A count of 0 returns a new empty list without touching the builder.
      if (size == 0) {
         return new SnapshotStateList();
      }

      // The values are collected in a persistent-list builder, and the built list backs the
      // returned SnapshotStateList.
      PersistentList.Builder builder = ExtensionsKt.persistentListOf().builder();
      for (int i = 0; i < size; i++) {
         builder.add(parcel.readValue(loader));
      }

      return new SnapshotStateList(builder.build());
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            return readList(parcel, null);
         case 1:
            // LazyKey's creator: the key is written as its index alone.
            return new LazyKey(parcel.readInt());
         default:
            return new ParcelableBox(parcel, null);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch (this.kind) {
         case 0:
            return readList(parcel, loader);
         case 1:
            return new LazyKey(parcel.readInt());
         default:
            return new ParcelableBox(parcel, loader);
      }
   }

   /**
    * size is passed straight to the array constructor, so a negative size throws
    * NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new SnapshotStateList[size];
         case 1:
            return new LazyKey[size];
         default:
            return new ParcelableBox[size];
      }
   }
}
