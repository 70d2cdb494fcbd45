// Stand-in for the Compose UI toolkit's ruler block of a MeasureResult (RulerScope.() -> Unit)
// under a renamed name: what a layout's result may give to place rulers; none is given here.
package unnamed;

public interface UndefinedInternalKt {
}
