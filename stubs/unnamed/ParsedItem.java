// Stand-in for an item parsed from its raw form: the raw item's data taken as text.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ParsedItem {
    public final RawItem raw;
    public final String text;

    public ParsedItem(RawItem raw) throws ParseFailure {
        if (raw.data == null) {
            throw new ParseFailure("Item of type " + raw.type + " has no data");
        }
        this.raw = raw;
        this.text = new String(raw.data, StandardCharsets.UTF_8);
    }
}
