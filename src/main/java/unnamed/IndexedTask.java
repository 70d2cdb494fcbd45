/*
 * A Runnable that calls target.handle with the index fixed at construction, so the call can be
 * posted and run later.
 */
package unnamed;

public final class IndexedTask implements Runnable {

	public final Client target;
	public final int index;

	public IndexedTask(Client target, int index) {
		this.target = target;
		this.index = index;
	}

	@Override
	public final void run() {
		target.handle(index);
	}
}
