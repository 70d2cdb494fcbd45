// Stand-in for the Compose text toolkit's AnnotatedString.Builder under its obfuscated name: texts
// appended one after another (a), their styles moved along, built into one (g).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class td {
    private final StringBuilder text = new StringBuilder();
    private final List<ud> spanStyles = new ArrayList<>();

    public td(vd initial) {
        a(initial);
    }

    public void a(vd more) {
        int offset = text.length();
        text.append(more.n);
        for (ud range : more.spanStyles) {
            spanStyles.add(new ud(range.start + offset, range.end + offset, range.item));
        }
    }

    public vd g() {
        return new vd(new ArrayList<>(spanStyles), text.toString());
    }
}
