package unnamed;

/** The device's advertising id (OAID) as the SDK found it: "" until one was found. */
public class OaidInfo {

    private volatile String oaid = "";

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }
}
