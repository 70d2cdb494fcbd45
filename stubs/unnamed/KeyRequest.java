// Stand-in for Media3's ExoMediaDrm.KeyRequest under its renamed name: a license request to send.
package unnamed;

public final class KeyRequest {
}
