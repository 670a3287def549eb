package unnamed;

import org.eclipse.jgit.lib.Config;

/** A git configuration, read through jgit's {@link Config}, that options objects are parsed from. */
public class ConfigReader extends Config {
    public ConfigReader() {
        super();
    }

    public ConfigReader(Config base) {
        super(base);
    }

    /**
     * Builds an options object of type {@code T} from a configuration; as a jgit section parser,
     * its result is cached by the configuration it is read from.
     */
    public interface ConfigFactory<T> extends Config.SectionParser<T> {
        T create(ConfigReader config);

        @Override
        default T parse(Config config) {
            return create(config instanceof ConfigReader ? (ConfigReader) config : new ConfigReader(config));
        }
    }
}
