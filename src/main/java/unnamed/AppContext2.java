package unnamed;

public class AppContext2 extends SdkFacade {
}
