/*
 * Callback that receives a FlagValue and is also a ResponseModel.
 */
package unnamed;

public interface ResultHandler extends ResponseModel {
    void handle(FlagValue flagValue);
}
