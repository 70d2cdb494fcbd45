// Stand-in for the Compose graphics toolkit's Canvas under an obfuscated name; PlatformCanvas is the
// class behind it.
package unnamed;

public interface pu {
    /** drawRect(left, top, right, bottom, paint). */
    void p(float left, float top, float right, float bottom, m9 paint);
}
