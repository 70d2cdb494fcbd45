package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How wide one step of the swipe-to-moderate drag is, in dp. */
public enum SliderStep {
    SMALL(36.0F, "\u041c\u0430\u043b\u044b\u0439"),
    MEDIUM(52.0F, "\u0421\u0440\u0435\u0434\u043d\u0438\u0439"),
    LARGE(72.0F, "\u0411\u043e\u043b\u044c\u0448\u043e\u0439");

    /** The steps in their order, as the settings sheet lists them. */
    public static final List<SliderStep> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final float width;
    public final String label;

    SliderStep(float width, String label) {
        this.width = width;
        this.label = label;
    }
}
