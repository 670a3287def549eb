package unnamed;

/** The in-house ad service's answer about a material: its code, message and price. */
public class MaterialResult {
    private int code;
    private String message;
    private double price;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public double getPrice() {
        return price;
    }
}
