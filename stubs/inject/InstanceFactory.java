// Stand-in for Dagger's instance factory, its instance in field instance.
package inject;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        // A null instance is kept here; Dagger's InstanceFactory.create throws on null.
        this.instance = instance;
    }
}
