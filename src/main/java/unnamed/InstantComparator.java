/*
 * Orders Instants by epoch second and then by nanosecond. compareTruncated can relax the
 * nanosecond comparison so that values stored at lower precision still compare equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;

public class InstantComparator implements Comparator<Instant> {

    @Override
    public int compare(Instant instant1, Instant instant2) {

        return this.compareTruncated(instant1, instant2, false);

    }

    /**
     * With ignoreNanos true, any two instants in the same second compare as 0; compare always
     * passes false.
     */
    public int compareTruncated(Instant instant1, Instant instant2, boolean ignoreNanos) {

        int result = Long.compare(instant1.getEpochSecond(), instant2.getEpochSecond());

        if (result == 0) {

            int instant1Nano = instant1.getNano();
            int instant2Nano = instant2.getNano();

            // A zero nano part counts as "no sub-second precision" and matches any value
            if (ignoreNanos || (instant1Nano == 0) || (instant2Nano == 0) || (instant1Nano == instant2Nano)) {

                return 0;

            } else {

                // Drop the extra digits of the more precise value when the other has only milli- or microsecond precision
                int value1Mod10_3 = instant1Nano % (10*10*10 * 10*10*10);
                int value2Mod10_3 = instant2Nano % (10*10*10 * 10*10*10);

                // Example: nanos 123000000 and 123456789 give remainders 0 and 456789, so the
                // second value drops to 123000000 and the result is 0.
                if (value1Mod10_3 == 0) {

                    instant2Nano -= value2Mod10_3;

                } else if (value2Mod10_3 == 0) {

                    instant1Nano -= value1Mod10_3;

                } else {

                    //最后3个小数点
                    value1Mod10_3 = instant1Nano % (10*10*10);
                    value2Mod10_3 = instant2Nano % (10*10*10);

                    if (value1Mod10_3 == 0) {

                        instant2Nano -= value2Mod10_3;

                    } else if (value2Mod10_3 == 0) {

                        instant1Nano -= value1Mod10_3;

                    }

                }

                // When neither side is a whole number of milli- or microseconds, the full nano
                // values are compared unchanged.
                return Integer.compare(instant1Nano, instant2Nano);

            }

        }

        return result;

    }
}
