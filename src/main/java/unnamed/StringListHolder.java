package unnamed;

import java.util.List;

public class StringListHolder {
	public String key;
	public List<String> values;

	public StringListHolder(String key, List<String> values) {
		this.key = key;
		this.values = values;
	}

	public void writeTo(ValueSink sink) {
		sink.putStrings(key, values.toArray(new String[0]));
	}
}
