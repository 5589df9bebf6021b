// Stand-in for media3 DefaultExtractorsFactory.ExtensionLoader (release-build name): finds an optional extractor's constructor.
package extensions;

import java.lang.reflect.Constructor;

public final class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor<?> loadConstructor() throws Exception {
        return Class.forName(className).getConstructor();
    }
}
