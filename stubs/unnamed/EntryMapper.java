// Stand-in for Guava's entry-to-entry function of a transformed map under a renamed name: an entry whose value is the transformer's value for the source entry.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryMapper implements Function1 {
    public final KeySource transformer;

    public EntryMapper(KeySource transformer) {
        this.transformer = transformer;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry source = (Map.Entry) entry;
        Object key = source.getKey();
        return new AbstractMap.SimpleImmutableEntry(key, transformer.transformEntry(key, source.getValue()));
    }
}
