// Stand-in for Media3's SampleStream under its renamed name: the samples of one selected track.
package unnamed;

public interface SampleStream {
}
