package unnamed;

/** The user's attribution as the backend answers it: a result code (-1: failed), nature user or not, channel. */
public class LoginResponse {
    public int code;
    public boolean natureUser;
    public String channel;
}
