package unnamed;

/** Something registered in DispatchTask3.container until its owner goes (DispatchTask6 kind 17 removes it). */
public interface Disposable {
}
