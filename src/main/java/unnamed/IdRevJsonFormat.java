/*
 * Converts protobuf messages to and from JSON with CouchDB-style names: printing writes id and rev
 * as _id and _rev, and parsing reads _id and _rev back as id and rev. Parsing runs through
 * IdRevParser, whose identifier hook renames before JsonFormat.mergeField looks up the field.
 * Printing runs through IdRevPrinter, which renames any printed text equal to id or rev. The
 * reader and string entry points all end in mergeFromJson, and the ToString printers wrap the
 * Appendable printers.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

/**
 * support CouchDB "_id" "_rev"
 */

public class IdRevJsonFormat extends JsonFormat {
    /** Parse a text-format message from {@code input} and merge the contents into {@code builder}. */
    public static void mergeFromJson(CharSequence input, ExtensionRegistry extensionRegistry,
            Message.Builder builder)
            throws ParseException {
        IdRevParser parser = new IdRevParser(input);
        // The input must open with a brace, and fields are merged one at a time until the closing
        // brace is consumed, so an empty object {} merges nothing.
        parser.consume("{");
        while (!parser.tryConsume("}")) {
            JsonFormat.mergeField(parser, extensionRegistry, builder);
        }
    }
    public static class IdRevPrinter extends JsonFormat.JsonGenerator {
        public IdRevPrinter(Appendable output) {
            super(output);
        }
        @Override
        public void print(final CharSequence name) throws IOException {
            // Renaming matches the exact text handed to print, so only output chunks equal to id
            // or rev change; the braces written by printMessage pass through untouched.
            if ("id".equals(name)) {
                super.print("_id");
            } else if ("rev".equals(name)) {
                super.print("_rev");
            } else {
                super.print(name);
            }
        }
    }

    /** Outputs a textual representation of {@code unknownFields} to {@code output}. */
    public static void printUnknownFields(UnknownFieldSet unknownFields, Appendable output) throws IOException {
        IdRevPrinter printer = new IdRevPrinter(output);
        printer.print("{");
        JsonFormat.printUnknownFields(unknownFields, printer);
        printer.print("}");
    }

    public static class IdRevParser extends JsonFormat.Tokenizer {

        public IdRevParser(CharSequence input) {
            super(input);
        }

        @Override
        public String consumeIdentifier() throws ParseException {
            // Maps _id back to id and _rev back to rev so the field lookup finds the protobuf
            // field names; any other identifier is returned as read.
            String fieldName = super.consumeIdentifier();
            if ("_id".equals(fieldName)) {
                return "id";
            } else if ("_rev".equals(fieldName)) {
                return "rev";
            }
            return fieldName;
        }
    }
    public static void mergeFromReader(final Readable reader, final Message.Builder builder)
            throws IOException {
        mergeFromReaderWithRegistry(reader, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    public static void mergeFromReaderWithRegistry(final Readable reader, final ExtensionRegistry registry,
            final Message.Builder builder) throws IOException {
        // Buffers the whole Readable as text and then parses it like a string input.
        mergeFromJson(JsonFormat.toStringBuilder(reader), registry, builder);
    }

    public static void mergeFromJsonString(CharSequence input, Message.Builder builder) throws ParseException {
        mergeFromJson(input, ExtensionRegistry.getEmptyRegistry(), builder);
    }
    /** Outputs a textual representation of the Protocol Message supplied into the parameter output. */
    public static void printMessage(final Message message, final Appendable output) throws IOException {
        IdRevPrinter printer = new IdRevPrinter(output);
        printer.print("{");
        JsonFormat.print(message, printer);
        printer.print("}");
    }
    /**
     * Writing to a StringBuilder does not throw IOException in practice, so the checked exception
     * is wrapped in a RuntimeException instead of being declared.
     */
    public static String printMessageToString(final Message message) {
        try {
            final StringBuilder text = new StringBuilder();
            printMessage(message, text);
            return text.toString();
        } catch (IOException e) {
            throw new RuntimeException(
                    "Writing to a StringBuilder threw an IOException (should never happen).", e);
        }
    }
    public static String printUnknownFieldsToString(UnknownFieldSet unknownFields) {
        try {
            final StringBuilder text = new StringBuilder();
            printUnknownFields(unknownFields, text);
            return text.toString();
        } catch (IOException e) {
            throw new RuntimeException(
                    "Writing to a StringBuilder threw an IOException (should never happen).", e);
        }
    }
}
