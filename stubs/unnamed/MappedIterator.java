// Stand-in for Guava's TransformedIterator under a renamed name: hands out each element of another iterator through a function; remove removes from it.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedIterator implements Iterator {
    public final Iterator source;
    public final Function1 mapper;

    public MappedIterator(Iterator source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return mapper.invoke(source.next());
    }

    @Override
    public void remove() {
        source.remove();
    }
}
