// Stand-in for the Compose text toolkit's FontScaleConverter interface: maps text sizes between sp
// and dp for a non-linear font scale.
package unnamed;

public interface ScaleConverter {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
