// Stand-in for Media3's SequenceableLoader under its renamed name: a loader that loads ahead in
// steps and says how far it has buffered.
package unnamed;

public interface SequenceableLoader {
    boolean isLoading();

    boolean continueLoading(LoadingInfo loadingInfo);

    // C.TIME_END_OF_SOURCE (Long.MIN_VALUE) once all is buffered.
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    void reevaluateBuffer(long positionUs);
}
