package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/** The SDK's pay service, as ServiceRegistrar registers it: its in-app purchase functions. */
public interface BuyService extends FunctionInnerBuy {
}
