package unnamed;

import java.util.List;

/** The three item lists of a page config that JsonParser.parseConfig reads. */
public class LoadResult {
    public List<String> primaryList;
    public List<String> secondaryList;
    public List<String> tertiaryList;
}
