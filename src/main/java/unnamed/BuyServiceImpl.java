package unnamed;

/** The SDK's pay service, as ServiceRegistrar registers it: InnerBuyManager on the SDK's application. */
public class BuyServiceImpl extends InnerBuyManager implements BuyService {

    public BuyServiceImpl() {
        super(SdkFacade.getApplication());
    }
}
