// Stand-in for the Compose text toolkit's word-boundary iterator: the start or end of the word
// after or before an offset, -1 where there is none.
package unnamed;

public interface Handle {
    int nextStart(int start);

    int nextEnd(int start);

    int prevEnd(int start);

    int prevStart(int start);
}
