package unnamed;

public interface ResultListener3 extends ResponseModel {
    void onResult(CleanedPathsEvent cleanedPathsEvent);
}
