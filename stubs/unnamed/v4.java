// Stand-in for the renamed data source factory lambda Media3's HLS factory is built with: it hands
// out the owner's HTTP data source factory.
package unnamed;

public final class v4 {
    public final StreamPlayer owner;
    public final byte kind;

    public v4(StreamPlayer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public HttpSourceFactory createDataSource() {
        return owner.dataSourceFactory;
    }
}
