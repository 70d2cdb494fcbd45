package unnamed;

/** The labels of the channel preview's buttons (follow, subscribe, share, delete, ban, confirm). */
public final class ButtonLabels {
    public static final ButtonLabel follow = new ButtonLabel("Отслеживать");
    public static final ButtonLabel subscribe = new ButtonLabel("Подписаться");
    public static final ButtonLabel share = new ButtonLabel("Поделиться");
    public static final ButtonLabel delete = new ButtonLabel("Удалить");
    public static final ButtonLabel ban = new ButtonLabel("Бан");
    public static final ButtonLabel confirm = new ButtonLabel("Подтвердить");

    private ButtonLabels() {
    }
}
