/*
 * Command carrying a list of tags, with command code 2004 when removing and 2005 otherwise. When
 * written to or read from a Bundle2, the list goes under the "tags" key after the base fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TagCommand extends BaseCommand {

    private ArrayList<String> tags;

    public TagCommand(boolean isRemove, String type, ArrayList<String> tags) {
        super(isRemove ? 2004 : 2005, type);
        this.tags = tags;
    }

    @Override
    public final void readFields(Bundle2 bundle) {
        super.readFields(bundle);
        // Replaces the list given to the constructor with whatever the bundle holds under "tags".
        tags = bundle.getStringArrayList("tags");
    }

    @Override
    public final void writeFields(Bundle2 bundle) {
        super.writeFields(bundle);
        bundle.putStringArrayList("tags", tags);
    }

    @Override
    public final String toString() {
        return "TagCommand";
    }
}
