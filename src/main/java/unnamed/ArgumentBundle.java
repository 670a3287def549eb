/*
 * Holds a name, a count and a tag list, and replays them as one visitExport call on an ASM
 * ModuleVisitor.
 */
package unnamed;

import org.objectweb.asm.ModuleVisitor;

import java.util.List;

public class ArgumentBundle {
    public String name;
    public int count;
    public List<String> tags;

    public ArgumentBundle(String name, int count, List<String> tags) {
        this.name = name;
        this.count = count;
        this.tags = tags;
    }

    public void apply(ModuleVisitor sink) {
        String n = this.name;
        int c = this.count;
        List<String> t = this.tags;
        // A null tag list is passed on as a null array.
        sink.visitExport(n, c, t == null ? null : t.toArray(new String[0]));
    }
}
