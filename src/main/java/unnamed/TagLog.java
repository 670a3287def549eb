package unnamed;

/** A logger bound to one tag (see Logger3.createTagLog). */
public class TagLog {

    private final String tag;

    public TagLog(String tag) {
        this.tag = tag;
    }

    public void log(String text) {
        Logger3.info(tag, text);
    }
}
