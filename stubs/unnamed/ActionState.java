// Stand-in for a renamed Compose runtime MutableState the shared-bans card's button opens (a Lazy state); MutableValue is the one class behind it.
package unnamed;

public interface ActionState<T> extends Lazy<T> {
}
