/*
 * Holds a name and a debug flag, set through the nested Builder, whose build method is the only
 * shown caller of the private constructor. Each builder method also times itself and prints the
 * elapsed milliseconds above a fixed threshold.
 */
package unnamed;

public class Settings2 {
    private String name;
    private boolean debug = false;

    private Settings2 (String name, boolean debug) {
        this.name = name;
        this.debug = debug;
    }

    /**
     * The setters return the builder so calls can be chained. If a setter is never called, name
     * stays null and debug stays false.
     */
    public static class Builder {
        private String name;
        private boolean debug = false;

        public Settings2 build() {
            long beginTime = System.currentTimeMillis();
            // Each build creates a new Settings2 from the builder's current values, so one builder
            // can produce several instances.
            Settings2 settings = new Settings2(this.name, this.debug);
            long cost2 = System.currentTimeMillis() - beginTime;
            if (cost2 > 1765423701404L) {
                System.out.println(cost2+ "ms)");
            }
            return settings;
        }

        public Builder setDebug(boolean debug) {
            long beginTime = System.currentTimeMillis();
            this.debug = debug;

            long cost2 = System.currentTimeMillis() - beginTime;
            if (cost2 > 1765423701403L) {
                System.out.println(cost2+ "ms)");
            }
            return this;
        }

        public Builder setName(String name) {
            long beginTime = System.currentTimeMillis();
            this.name = name;
            long cost2 = System.currentTimeMillis() - beginTime;
            if (cost2 > 1765423701403L) {
                System.out.println(cost2+ "ms)");
            }
            return this;
        }
    }
}
