/*
 * Builds an attributes node from the file named by the repository's core attributesFile setting,
 * resolving that path through the repository's file system abstraction. The result is a fresh
 * node, not this object, and it is null when no rules were loaded.
 */
package unnamed;

import org.eclipse.jgit.attributes.AttributesNode;
import org.eclipse.jgit.lib.Repository;
import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.util.FS;

public class ConfigIncludeLoader extends AttributesNode {
   public final Repository repository;

   public ConfigIncludeLoader(Repository repository) {
      this.repository = repository;
   }

   public AttributesNode loadIncludes() throws IOException {
      AttributesNode obj = new AttributesNode();

      FS sourceManager = this.repository.getFS();
      String path = this.repository.getConfig().get(CoreConfig.KEY).getAttributesFile();
      // With no configured path nothing is added, and the check below returns null.
      if (path != null) {
         // "~/" paths are resolved against the user's home directory
         ConfigParser.Companion.addInclude(obj,
               path.startsWith("~/")
                     ? sourceManager.resolve(sourceManager.userHome(), path.substring(2))
                     : sourceManager.resolve(null, path));
      }
      // Returning null rather than an empty node lets callers skip the result when it holds no
      // rules.
      return obj.getRules().isEmpty() ? null : obj;
   }
}
