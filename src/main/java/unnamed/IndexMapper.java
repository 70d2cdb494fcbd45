package unnamed;

/**
 * Pair of index translations, one for each direction.
 */
public interface IndexMapper {
   int forward(int index);

   int backward(int index);
}
