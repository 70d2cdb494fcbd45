// Stand-in for the renamed Clock of Google's transport runtime: f() is the current time in milliseconds.
package unnamed;

public interface Clock {
    long f();
}
