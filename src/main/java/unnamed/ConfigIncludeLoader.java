package unnamed;

import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;

public class ConfigIncludeLoader extends ObjectReader {
   public final Repository repository;

   public ConfigIncludeLoader(Repository repository) {
      this.repository = repository;
   }

   public ObjectReader loadIncludes() throws IOException {
      ObjectReader obj = new ObjectReader();

      ProgressMonitors sourceManager = this.repository.getMonitors();
      String path = this.repository.getConfig().getEntry(CoreConfig.KEY).getAttributesFile();
      if (path != null) {
         // "~/" paths are resolved against the user's home directory
         ConfigParser.Companion.addInclude(obj,
               path.startsWith("~/")
                     ? sourceManager.resolve(sourceManager.getRoot(), path.substring(2))
                     : sourceManager.resolve(null, path));
      }
      return obj.getIncludes().isEmpty() ? null : obj;
   }
}
