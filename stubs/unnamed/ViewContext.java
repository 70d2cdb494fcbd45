// Stand-in for the Compose foundation's key function of a lazy pager's items (index in the interval ->
// key), under the name the pager's interval content takes it by.
package unnamed;

public interface ViewContext extends Action1 {
}
