package unnamed;

/** Base of the server's response bodies that are reported as they are. */
public class BaseResponse {
}
