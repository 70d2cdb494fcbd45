// Stand-in for the Compose runtime's SnapshotStateMap under the renamed interface yz3 the unban
// request card reads its ban notices by: a plain map.
package unnamed;

public final class BanNotices extends java.util.HashMap implements yz3 {
}
