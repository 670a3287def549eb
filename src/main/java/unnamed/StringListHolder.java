/*
 * Pairs a key with a list of names and writes them to an ASM ModuleVisitor as one provides entry.
 */
package unnamed;

import org.objectweb.asm.ModuleVisitor;

import java.util.List;

public class StringListHolder {
	public String key;
	public List<String> values;

	public StringListHolder(String key, List<String> values) {
		this.key = key;
		this.values = values;
	}

	public void writeTo(ModuleVisitor sink) {
		// A null values list throws NullPointerException here.
		sink.visitProvide(key, values.toArray(new String[0]));
	}
}
