package unnamed;

/**
 * An ad network's registration with the mediation, as its start-up initializer builds it: the network's key
 * and id, the class that starts its SDK (sourceClass), the factory of its ad loaders (providerClass), extra
 * settings, and the version (code, name) the reports carry.
 */
public class AdMeta {
    public String key;
    public int id;
    public Class<?> sourceClass;
    public Class<?> providerClass;
    public String extra;
    public int code;
    public String name;
}
