package unnamed;

public interface SplashAdContract extends AdListener2 {

}
