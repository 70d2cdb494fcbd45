// Stand-in for Media3's PsshAtomUtil.PsshAtom: a parsed PSSH box (system id, version, data and, for
// version 1, the key ids).
package unnamed;

import java.util.UUID;

public final class PsshData {
    public final UUID uuid;
    public final int version;
    public final byte[] data;
    public final UUID[] keyIds;

    public PsshData(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
        this.keyIds = keyIds;
    }
}
