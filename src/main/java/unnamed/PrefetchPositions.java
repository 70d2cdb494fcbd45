/*
 * Keeps integer positions in one of two ways that share the same fields. push treats buffer as a
 * power-of-two ring, with head and tail as indices and mask as length minus one, and doubles the
 * ring when it fills. addPosition and collectPositions reuse buffer as flat (position, distance)
 * pairs and mask as the pair count, and the RecyclerView layout manager fills them through
 * callbacks during collectPositions. The two uses read each other's fields, so their states are
 * not independent.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchPositions {
    public int[] buffer;
    public int mask;
    public int head;
    public int tail;

    public PrefetchPositions() {
        mask = 7;
        buffer = new int[8];
    }

    public final void push(int element) {
        int[] iArr = this.buffer;
        int tail = this.tail;
        iArr[tail] = element;
        int i = mask;
        // Tail wraps through the mask: with 8 slots, tail 7 moves on to 0.
        int i2 = (tail + 1) & i;
        tail = i2;
        this.tail = tail;
        int head = this.head;
        // Tail reaching head means the ring is full; head to end and then start to head are copied
        // into an array twice the size, so order is kept, and 8 slots become 16 with head 0 and
        // tail 8.
        if (i2 == head) {
            int length = iArr.length;
            i2 = length - head;
            int i3 = length << 1;
            int[] iArr2 = new int[i3];
            System.arraycopy(iArr, head, iArr2, 0, i2);
            System.arraycopy(this.buffer, 0, iArr2, i2, this.head);
            this.buffer = iArr2;
            this.head = 0;
            this.tail = length;
            mask = i3 - 1;
        }
    }

    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (!(layoutPosition >= 0)) {
            ErrorReporter.argumentError("Layout positions must be non-negative");
            return;
        } else if (pixelDistance >= 0) {
            int i = mask;
            // Each pair takes two ints, so pair n is written at 2n and 2n+1; the third pair, count
            // 2, goes into slots 4 and 5.
            int i2 = i + i;
            int[] iArr = this.buffer;
            if (iArr == null) {
                this.buffer = new int[4];
                Arrays.fill(this.buffer, -1);
            } else if (i2 >= iArr.length) {
                this.buffer = new int[i * 4];
                System.arraycopy(iArr, 0, this.buffer, 0, iArr.length);
            }
            int[] iArr2 = this.buffer;
            iArr2[i2] = layoutPosition;
            iArr2[i2 + 1] = pixelDistance;
            mask++;
        } else {
            ErrorReporter.argumentError("Pixel distance must be non-negative");
            return;
        }
    }

    public final void collectPositions(RecyclerView recyclerView, boolean altGetNextIndex) {
        // Resets the count and marks every slot -1 before the layout manager refills the pairs.
        mask = 0;
        int[] iArr = this.buffer;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        cg3 layoutManager = recyclerView.z;
        // Returns with no pairs when recyclerView.y or the layout manager is null or the manager's
        // i flag is false.
        if (recyclerView.y == null || layoutManager == null || !layoutManager.i) {
            return;
        }
        // Without altGetNextIndex, head and tail go to layoutManager.h, skipped when L() is true;
        // otherwise y.a() goes to layoutManager.i, skipped when q.j() is true.
        if (!altGetNextIndex) {
            if (!recyclerView.L()) {
                layoutManager.h(head, tail, recyclerView.r0, this);
            }
        } else if (!recyclerView.q.j()) {
            layoutManager.i(recyclerView.y.a(), this);
        }
        int i = mask;
        // Only a count above the manager's j is recorded, together with the mode, and
        // recyclerView.o.o() is then called.
        if (i > layoutManager.j) {
            layoutManager.j = i;
            layoutManager.k = altGetNextIndex;
            recyclerView.o.o();
        }
    }

    /**
     * Leaves buffer null and the count 0; the null branch of addPosition allocates four -1 slots
     * on first use.
     */
    public PrefetchPositions(int i) {}
}
