package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds request headers. */
public final class HeaderValues {
    private HeaderValues() {
    }

    /** Builds the default headers: the system's user agent when it has one. */
    public static final class LazyHeadersBuilder {
        private final Map<String, String> headers = new LinkedHashMap<>();

        public LazyHeadersBuilder() {
            String agent = System.getProperty("http.agent");
            if (agent != null && !agent.isEmpty()) {
                headers.put("User-Agent", agent);
            }
        }

        public RequestHeaders build() {
            final Map<String, String> built = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
            return new RequestHeaders() {
                @Override
                public Map<String, String> getHeaders() {
                    return built;
                }
            };
        }
    }
}
