// Stand-in for Media3's DefaultExtractorsFactory.ExtensionLoader: finds an optional extractor class's constructor.
package unnamed;

import java.lang.reflect.Constructor;

public final class ExtractorLoader {
    public final String className;
    public final Class[] parameterTypes;

    public ExtractorLoader(String className, Class... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** The extractor's constructor; ClassNotFoundException when the extension is not in the app. */
    public Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        Class cls = Class.forName(className).asSubclass(Extractor.class);
        return cls.getConstructor(parameterTypes);
    }
}
