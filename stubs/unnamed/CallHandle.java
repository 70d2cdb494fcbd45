// Stand-in for the renamed connection of OkHttp that a started attempt hands back.
package unnamed;

public interface CallHandle {
}
