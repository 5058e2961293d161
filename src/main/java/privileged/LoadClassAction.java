package privileged;

import java.security.PrivilegedAction;

/** Loads a class by name through the system class loader; null when it is not found. */
public final class LoadClassAction implements PrivilegedAction<Class<?>> {
    private final String name;

    public LoadClassAction(String name) {
        this.name = name;
    }

    @Override
    public Class<?> run() {
        try {
            return ClassLoader.getSystemClassLoader().loadClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
