package unnamed;

/** A receiver of git events; each kind of event is delivered to its own sub-interface. */
public interface ResponseModel {
}
