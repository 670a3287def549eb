/*
 * ASM Attribute for the ModuleHashes class-file attribute: a hash algorithm name plus parallel
 * lists of module names and hash bytes. read parses the attribute body from a ClassReader into a
 * new instance, and write emits the same layout through a ClassWriter's constant pool. The layout
 * is a u2 UTF8 index for the algorithm, a u2 count, then per module a u2 module index, a u2 hash
 * length and that many hash bytes.
 */
package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;

import java.util.ArrayList;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;

public final class ModuleHashesAttribute extends Attribute {

    /**
     * Parallel to moduleNames: entry i is the hash for module i, and write reads it for every
     * name, so it must be at least as long.
     */
    public List<byte[]> moduleHashes;
    public List<String> moduleNames;
    public String algorithm;

    public ModuleHashesAttribute(String algorithm, List<String> moduleNames, List<byte[]> moduleHashes) {
        super("ModuleHashes");
        this.algorithm = algorithm;
        this.moduleNames = moduleNames;
        this.moduleHashes = moduleHashes;
    }

    @Override
    public Attribute read(ClassReader classReader, int offset, int length, char[] charBuffer, int context, Label[] labels) {
        int currentOffset = offset;
        String hashAlgorithm = classReader.readUTF8(currentOffset, charBuffer);
        // readUTF8 consumes a 2-byte constant-pool index, not inline text, hence the advance by 2.
        currentOffset += 2;

        int moduleCount = classReader.readUnsignedShort(currentOffset);
        currentOffset += 2;

        ArrayList<String> resultModuleNames = new ArrayList<>(moduleCount);
        ArrayList<byte[]> resultModuleHashes = new ArrayList<>(moduleCount);

        for (int i = 0; i < moduleCount; i++) {
            String moduleName = classReader.readModule(currentOffset, charBuffer);
            currentOffset += 2;
            resultModuleNames.add(moduleName);

            int hashSize = classReader.readUnsignedShort(currentOffset);
            currentOffset += 2;

            byte[] moduleHash = new byte[hashSize];
            for (int j = 0; j < hashSize; j++) {
                moduleHash[j] = (byte) (classReader.readByte(currentOffset) & 0xFF);
                currentOffset++;
            }
            resultModuleHashes.add(moduleHash);
        }

        return new ModuleHashesAttribute(hashAlgorithm, resultModuleNames, resultModuleHashes);
    }

    @Override
    public ByteVector write(ClassWriter symbolTable, byte[] code, int length, int maxStack, int maxLocals) {
        ByteVector output = new ByteVector();

        output.putShort(symbolTable.newUTF8(algorithm));

        // A null name list, as left by the no-argument constructor, writes a count of zero and no
        // entries.
        if (moduleNames == null) {
            output.putShort(0);
        } else {
            int count = moduleNames.size();
            output.putShort(count);

            for (int i = 0; i < count; i++) {
                String moduleName = moduleNames.get(i);
                byte[] moduleHash = moduleHashes.get(i);

                output.putShort(symbolTable.newModule(moduleName))
                        .putShort(moduleHash.length)
                        .putByteArray(moduleHash, 0, moduleHash.length);
            }
        }

        return output;
    }

    /**
     * Leaves every field null; read builds its result without using this instance's fields, so
     * such an instance can still parse.
     */
    public ModuleHashesAttribute() {
        this(null, null, null);
    }
}
