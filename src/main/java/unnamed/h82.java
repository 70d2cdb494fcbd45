package unnamed;

/** The app's theme under the name some screens call it by. */
public final class h82 extends AppTheme {
}
