/*
 * Reports through one boolean query whether something may be dismissed.
 */
package unnamed;

public interface Dismissible {
    boolean isDismissible();
}
