/*
 * Holds groups of string constants, each produced at initialization time by passing a literal to
 * StringDecoder.decode. Fields in an interface are implicitly public, static and final. Because a
 * method call is not a constant expression, these fields are not compile-time constants: readers
 * get the value computed at run time, and the fields cannot serve as switch case labels or
 * annotation arguments. Each nested interface is a separate type, initialized on its own first
 * field access, so reading GroupF.text1 does not run the decode calls in GroupF.GroupFEntryA.
 */
package unnamed;

public interface StringConstants2 {
    /**
     * These three top-level fields are decoded when StringConstants2 itself is first initialized,
     * and none of the nested interfaces is initialized along with it. If any decode call throws,
     * that initialization fails with ExceptionInInitializerError, and later reads of the interface
     * raise NoClassDefFoundError.
     */
    final String text1 = StringDecoder.decode("");
    final String text2 = StringDecoder.decode("");
    final String text3 = StringDecoder.decode("");

    /**
     * GroupA through GroupG share one shape: a single text1 field plus one nested EntryA
     * interface. Field names repeat across levels, so callers must qualify them, for example
     * GroupA.text1 versus GroupA.GroupAEntryA.text1.
     */
    interface GroupA {
        final String text1 = StringDecoder.decode("");

        interface GroupAEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
        }

    }

    interface GroupB {
        final String text1 = StringDecoder.decode("");

        interface GroupBEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
            final String text3 = StringDecoder.decode("");
        }

    }

    interface GroupC {
        final String text1 = StringDecoder.decode("");

        interface GroupCEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
            final String text3 = StringDecoder.decode("");
        }

    }

    interface GroupD {
        final String text1 = StringDecoder.decode("");

        /**
         * GroupDEntryA holds eight entries, text1 through text8, all decoded together on its first
         * access.
         */
        interface GroupDEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
            final String text3 = StringDecoder.decode("");
            final String text4 = StringDecoder.decode("");
            final String text5 = StringDecoder.decode("");
            final String text6 = StringDecoder.decode("");
            final String text7 = StringDecoder.decode("");
            final String text8 = StringDecoder.decode("");
        }

    }

    interface GroupE {
        final String text1 = StringDecoder.decode("");

        interface GroupEEntryA {
            final String text1 = StringDecoder.decode("");
        }

    }

    interface GroupF {
        final String text1 = StringDecoder.decode("");

        /**
         * This is the largest block, text1 through text54. All 54 decode calls run together the
         * first time any one of these fields is read, so that first access pays for every entry in
         * this interface.
         */
        interface GroupFEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
            final String text3 = StringDecoder.decode("");
            final String text4 = StringDecoder.decode("");
            final String text5 = StringDecoder.decode("");
            final String text6 = StringDecoder.decode("");
            final String text7 = StringDecoder.decode("");
            final String text8 = StringDecoder.decode("");
            final String text9 = StringDecoder.decode("");
            final String text10 = StringDecoder.decode("");
            final String text11 = StringDecoder.decode("");
            final String text12 = StringDecoder.decode("");
            final String text13 = StringDecoder.decode("");
            final String text14 = StringDecoder.decode("");
            final String text15 = StringDecoder.decode("");
            final String text16 = StringDecoder.decode("");
            final String text17 = StringDecoder.decode("");
            final String text18 = StringDecoder.decode("");
            final String text19 = StringDecoder.decode("");
            final String text20 = StringDecoder.decode("");
            final String text21 = StringDecoder.decode("");
            final String text22 = StringDecoder.decode("");
            final String text23 = StringDecoder.decode("");
            final String text24 = StringDecoder.decode("");
            final String text25 = StringDecoder.decode("");
            final String text26 = StringDecoder.decode("");
            final String text27 = StringDecoder.decode("");
            final String text28 = StringDecoder.decode("");
            final String text29 = StringDecoder.decode("");
            final String text30 = StringDecoder.decode("");
            final String text31 = StringDecoder.decode("");
            final String text32 = StringDecoder.decode("");
            final String text33 = StringDecoder.decode("");
            final String text34 = StringDecoder.decode("");
            final String text35 = StringDecoder.decode("");
            final String text36 = StringDecoder.decode("");
            final String text37 = StringDecoder.decode("");
            final String text38 = StringDecoder.decode("");
            final String text39 = StringDecoder.decode("");
            final String text40 = StringDecoder.decode("");
            final String text41 = StringDecoder.decode("");
            final String text42 = StringDecoder.decode("");
            final String text43 = StringDecoder.decode("");
            final String text44 = StringDecoder.decode("");
            final String text45 = StringDecoder.decode("");
            final String text46 = StringDecoder.decode("");
            final String text47 = StringDecoder.decode("");
            final String text48 = StringDecoder.decode("");
            final String text49 = StringDecoder.decode("");
            final String text50 = StringDecoder.decode("");
            final String text51 = StringDecoder.decode("");
            final String text52 = StringDecoder.decode("");
            final String text53 = StringDecoder.decode("");
            final String text54 = StringDecoder.decode("");
        }

    }

    interface GroupG {
        final String text1 = StringDecoder.decode("");

        interface GroupGEntryA {
            final String text1 = StringDecoder.decode("");
            final String text2 = StringDecoder.decode("");
            final String text3 = StringDecoder.decode("");
            final String text4 = StringDecoder.decode("");
        }

    }

    /**
     * GroupH differs from the other groups: it has three direct fields and no nested entry
     * interface.
     */
    interface GroupH {
        final String text1 = StringDecoder.decode("");
        final String text2 = StringDecoder.decode("");
        final String text3 = StringDecoder.decode("");
    }


}
