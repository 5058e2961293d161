package app.provider;

/** The bindings that the application module makes, handed out as one object. */
public final class ModuleBindings {
    public final AppModule module;

    public ModuleBindings(AppModule module) {
        this.module = module;
    }
}
