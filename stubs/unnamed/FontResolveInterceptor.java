// Stand-in for the Compose text toolkit's PlatformResolveInterceptor: what a platform may change
// in a font request before it is resolved. Implementers are compared as keys of the font cache.
package unnamed;

public interface FontResolveInterceptor {
}
