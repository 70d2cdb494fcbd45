// Stand-in for the Compose text toolkit's selection callback: gets the content and its packed range.
package unnamed;

public interface RangeHandler {
    void handle(RangeContent content, long range);
}
