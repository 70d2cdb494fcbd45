package unnamed;

// The common type of a page holder; Book is the only kind the code has.
public abstract class PageBase {
}
