package unnamed;

public class LocalVariableInfo {
    public String name;
    public String descriptor;
    public String signature;
    public co2 start;
    public co2 end;
    public int index;

    public LocalVariableInfo(String name, String descriptor, String signature, co2 start, co2 end, int index) {
        super();
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }

    public void accept(fm2 visitor) {
        visitor.visitLocalVariable(this.name, this.descriptor, this.signature, this.start.OO〇8zycz(), this.end.OO〇8zycz(), this.index);
    }
}
