package unnamed;

import java.util.Collections;

/** The loading indicator's semantics: its label as the content description. */
public class ap implements jb1 {
    public final String label;
    public final byte kind;

    public ap(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object b(Object properties) {
        ((SemanticsProps) properties).set(SemanticKeys.CONTENT_DESCRIPTION, Collections.singletonList(label));
        return vi4.a;
    }
}
