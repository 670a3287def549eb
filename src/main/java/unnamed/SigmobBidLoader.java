/*
 * Runs one ad slot through server-to-server bidding with the WindAds SDK and reports win and loss
 * prices. load() checks readiness and runs requestBid on a background executor; its callback moves
 * the result to the main thread, where the first bid either goes to startBidding with its price
 * and win/loss URLs or becomes a failure that releases the loader, reports the error and calls
 * onLowerWin. onUpperWin signs the price and calls the sourceTag URL, while onLowerWin fills the
 * placeholders in the adCode URL and calls it. Both reports run on the background executor through
 * Volley-style requests whose callbacks only log. reportBidFields copies creative metadata from
 * the raw ad unit into AdInfoReporter, and handleResponseRetry re-checks failed responses on the
 * main thread up to a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Builds on the waterfall loader: adCode, sourceTag, lowerCpm, stopped, nextLoader, positionId,
 * codeId and callback come from the parent, and adCode and sourceTag are rewritten in place here.
 */
public abstract class SigmobBidLoader extends WaterfallAdLoader2 {

    /**
     * The three placeholders are searched for in the request URLs; String.replace swaps every
     * occurrence, not just the first.
     */
    private static final String TOKEN_PLACEHOLDER = StringDecoder.decode(""); // 签名占位符
    private static final String TIMEOUT_PLACEHOLDER = StringDecoder.decode(""); // 超时占位符
    private static final String CODE_PLACEHOLDER = StringDecoder.decode(""); // 状态码占位符
    private static final int RETRY_DELAY_MS = 1000; // 重试延迟时间

    /**
     * With a delay of 1000 ms and a limit of 3, a failed response is re-checked three times about
     * one second apart before error 500 is reported.
     */
    private static final int MAX_RETRY_COUNT = 3; // 最大重试次数

    /**
     * Only handleResponseRetry raises this and only resetRetryCount sets it, and nothing here sets
     * it back to zero, so once the limit is reached every later failure reports at once.
     */
    private int retryCount = 0; // 当前重试次数

    /**
     * Bound to the main looper, so delayed retry checks run on the UI thread, the same thread the
     * bid results are posted to.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SigmobBidLoader(Context context, AdProvider adSource, PositionConfigBean.PositionConfigItem configItem, AdCallback3 callback, AdContainer adContainer, String adKey) {
        super(context, adSource, configItem, callback, adContainer, adKey);
    }

    /**
     * 替换 adCode 中的占位符后发送请求（异步）
     */
    private void submitLoadRequest() {
        long startTime = System.currentTimeMillis();
// 超时值：满足条件时为 2000，否则为 2
        int requestTimeout = 2 * 1000;
// 状态码默认值
        int statusCode = 2;
        AdWaterfall adWaterfall = this.getWaterfall();
        // && binds tighter than ||, so the timeout stays 2000 when the waterfall exists and has
        // reporting enabled, or when the loader is stopped; otherwise it drops to 2.
        if (!(adWaterfall != null && adWaterfall.isReportEnabled() || stopped)) {
            requestTimeout = 2;
        }
// 根据下一个加载器的广告源类型设置状态码
        if (nextLoader != null) {
            String nextSourceType = this.nextLoader.getSource().getSourceType();
            // Each branch maps the next loader's source type to a fixed code; an unmatched type or
            // no next loader gives 10001.
            if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 2;
            } else if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 3;
            } else if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 5;
            } else if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 4;
            } else if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 6;
            } else if (nextSourceType.equals(StringDecoder.decode(""))) {
                statusCode = 1;
            } else {
                statusCode = 10001;
            }
        } else {
            statusCode = 10001;
        }
// 记录 timeout 与 code 的替换值
        Logger3.debug(StringDecoder.decode("") + positionId, StringDecoder.decode("") + requestTimeout + StringDecoder.decode("") + CODE_PLACEHOLDER + StringDecoder.decode("") + statusCode);
// 获取价格
        int finalPrice = lowerCpm;
// 从广告提供者获取广告源类型
        String sourceType = getSource().getSourceType();
// 记录广告源类型
        Logger3.debug(tag, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + finalPrice + StringDecoder.decode("") + adCode);
// 计算签名
        String primary = UrlSigner.sign(((BidConfig) getSource()).getSignKey(), String.valueOf(finalPrice));
// 替换签名占位符
        adCode = adCode.replace(TOKEN_PLACEHOLDER, primary);
// 替换超时占位符
        adCode = adCode.replace(TIMEOUT_PLACEHOLDER, String.valueOf(requestTimeout));
// 替换状态码占位符
        adCode = adCode.replace(CODE_PLACEHOLDER, String.valueOf(statusCode));
// 打印完整的请求地址
        Logger3.debug(tag + StringDecoder.decode(""), StringDecoder.decode("") + adCode);
// 发送请求，并设置回调（使用 Volley 异步请求）
        ApiRequest stringRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication()).setUrl(adCode).setSuccessListener(this::logFailure).setErrorListener(this::handleSubmitError).build();
        // adCode has just been overwritten, so the placeholders are filled only once: a later call
        // finds none left and resends the values of the first call. The price is signed as integer
        // text, e.g. a lowerCpm of 150 is signed as "150".
        stringRequest.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 替换价格签名后发送上报请求（异步）
     */
    private void reportPrice() {
        // The price is multiplied by 100 and printed by BigDecimal.valueOf, which keeps the
        // double's text form: a price of 1.5 becomes "150.0", and that exact string is what gets
        // signed. sourceTag is overwritten like adCode, so the token is replaced only once.
        long startTime = System.currentTimeMillis();
// 记录
        Logger3.debug(tag, StringDecoder.decode(""));
// 价格换算（转换为分）
        String formattedPrice = BigDecimal.valueOf(getPrice() * 100.0).toString();
// 打印价格和价格来源
        Logger3.debug(tag, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + formattedPrice);
// 计算签名
        String primary = UrlSigner.sign(((BidConfig) getSource()).getSignKey(), formattedPrice);
// 替换签名占位符
        sourceTag = sourceTag.replace(TOKEN_PLACEHOLDER, primary);
// 打印完整的请求地址
        Logger3.debug(tag, StringDecoder.decode("") + sourceTag);
// 发送请求，并设置回调（使用 Volley 异步请求）
        ApiRequest stringRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication()).setUrl(sourceTag).setSuccessListener(this::logRequestEvent).setErrorListener(this::handleNotifyError).build();
        // Runs asynchronously; both listeners only log, so a failed price report is neither
        // retried nor passed to the callback.
        stringRequest.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取 SDK Token
     */
    private String getSdkToken() {
        long startTime = System.currentTimeMillis();
        // Reached from requestBid on the background executor, so the SDK token lookup never runs
        // on the caller's thread.
        String sdkToken = WindAds.sharedAds().getSDKToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689674L) {
            System.out.println(elapsed + "");
        }
        return sdkToken;
    }

    /**
     * The error object is ignored; a failed loss report is only logged and not retried.
     */
    private void handleSubmitError(VolleyError error) {
        long startTime = System.currentTimeMillis();
// 错误处理
        Logger3.debug(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 错误处理
     */
    private void handleNotifyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        // As with the loss report, the error details are dropped and only a log line is written.
        Logger3.debug(tag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 请求竞价
     */
    private void requestBid() {
        // Sends the app id, codeId, SDK token and slot id; the anonymous callback below turns the
        // result into either startBidding or the failure path.
        long startTime = System.currentTimeMillis();
// 请求竞价
        BidRequestManager.getInstance().requestBid(((BidConfig) getSource()).getAppId(), codeId, getSdkToken(), getSlotId(), new ResultCallback4() {

            // The data is cast straight to S2SResultResponse; any other type throws here rather
            // than reaching the failure path.
            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                onResponse((S2SResultResponse) data);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689672L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 在主线程处理响应结果
             */
            public void onResponse(S2SResultResponse out) {
                // Hands the work to the main thread so the parsing and every loader callback that
                // follows run there, not on the network thread.
                long startTime = System.currentTimeMillis();
// 使用 HandlerUtils 异步处理响应结果
                HandlerUtils.runOnMainThread(() -> processResponse(out));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689670L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 处理响应结果
             * 
             * @param out 响应结果
             */
            private void processResponse(S2SResultResponse out) {
                // The stopped check comes first so that a loader stopped while the request was in
                // flight drops the result without calling anything.
                long startTime = System.currentTimeMillis();
// 对象被 stop 了就不执行了
                if (isCancelled(SigmobBidLoader.this)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423689673L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
// 竞价 ID
                String adId = out.bidid;
// 获取 seatbid 列表
                List<S2SResultResponse.Seatbid> seatbidList = out.seatbid;
// 请求失败
                if (seatbidList == null || seatbidList.isEmpty()) {
// 请求失败
                    onFailure(out.nbr, StringDecoder.decode(""));
                } else {
// 获取 bid 列表
                    List<S2SResultResponse.Seatbid.Bid> bidList = seatbidList.get(0).bid;
// 不存在 bid 列表
                    if (bidList == null || bidList.isEmpty()) {
// 请求结果为空
                        onFailure(out.nbr, StringDecoder.decode(""));
                    } else {
// 获取 bid 对象
                        S2SResultResponse.Seatbid.Bid bid = bidList.get(0);
                        // Only the first bid of the first seatbid counts; a missing or empty
                        // seatbid list, bid list or price each ends in onFailure with the
                        // response's no-bid reason nbr as the code.
                        String price = bid.price;
// 请求结果为空
                        if (TextUtils.isEmpty(price)) {
// 请求结果为空
                            onFailure(out.nbr, StringDecoder.decode(""));
                        } else {
                            // A price such as "1.5" parses to 1.5; a NumberFormatException, or any
                            // exception thrown by startBidding itself, lands in the catch and
                            // falls through to onFailure.
                            try {
// 解析价格
                                Double aDouble = Double.parseDouble(price);
// 处理竞价结果
                                reportWin(SigmobBidLoader.this, adId, aDouble, bid.nurl, bid.lurl);
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1765423689673L) {
                                    System.out.println(elapsed + "");
                                }
                                // Returning here keeps a successful bid from also running the
                                // failure report below.
                                return;
                            } catch (Exception e) {
// 解析或处理失败时按失败处理
                            }
// 解析价格失败
                            onFailure(out.nbr, StringDecoder.decode(""));
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689673L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 处理失败结果
             * 
             * @param errorCode 错误码
             * @param errorMessage 消息
             */
            private void onFailure(String errorCode, String errorMessage) {
                // Posts again even when already on the main thread, so the failure runs after the
                // current message, and it checks stopped a second time because the loader may have
                // stopped in between.
                long startTime = System.currentTimeMillis();
// 使用 HandlerUtils 异步处理失败结果
                HandlerUtils.runOnMainThread(() -> {
                    long dispatchStart = System.currentTimeMillis();
// 对象被 stop 了就不执行了
                    if (isStopped(SigmobBidLoader.this)) {
                        long dispatchElapsed = System.currentTimeMillis() - dispatchStart;
                        if (dispatchElapsed > 1765423689673L) {
                            System.out.println(dispatchElapsed + "");
                        }
                        return;
                    }
// 开始执行回调方法
                    invokeStart(SigmobBidLoader.this);
                    // The error text is the code and the message joined by a separator; onLowerWin
                    // then sends the loss URL, so a failed bid still reports through adCode.
                    runTimedDispatch(SigmobBidLoader.this, errorCode + StringDecoder.decode("") + errorMessage);
                    SigmobBidLoader.this.onLowerWin();
                    long dispatchElapsed = System.currentTimeMillis() - dispatchStart;
                    if (dispatchElapsed > 1765423689673L) {
                        System.out.println(dispatchElapsed + "");
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689671L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                // A transport failure has no nbr, so the code 504 takes its place.
                onFailure(String.valueOf(504), error);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689671L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 判断当前对象是否被取消
     * 
     * @return 布尔值
     */
    public static boolean isCancelled(SigmobBidLoader adapter) {
        long startTime = System.currentTimeMillis();
        // Same check as isStopped: both return the stopped flag, and a true value makes the bid
        // callbacks do nothing.
        boolean methodResult = adapter.stopped;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689678L) {
            System.out.println(elapsed + "");
        }
        return methodResult;
    }

    /**
     * 在主线程检查重试逻辑
     * 
     * @param response 响应结果
     */
    private void retryCheck(ResponseStatus response) {
        // Called by mainHandler after the delay with the same response object, so the loop goes on
        // until isSuccess turns true or the retry limit is reached.
        long startTime = System.currentTimeMillis();
// 处理重试逻辑
        handleResponseRetry(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 开始执行回调方法
     */
    public static void invokeStart(SigmobBidLoader startup) {
        long startTime = System.currentTimeMillis();
        // The loader is released before handleError runs, so the error is reported after its
        // resources are freed.
        startup.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理 adCode 请求的响应
     * 
     * @param response 响应结果
     */
    private void logFailure(String response) {
        long startTime = System.currentTimeMillis();
        // Only logs that the loss URL answered; the response body is not read.
        Logger3.debug(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理竞价结果
     */
    public static void reportWin(SigmobBidLoader startup, String adId, Double adPrice, String nurl, String lurl) {
        long startTime = System.currentTimeMillis();
        // Passes the bid id, the parsed price and the win (nurl) and loss (lurl) notice URLs on to
        // the parent's startBidding.
        startup.startBidding(adId, adPrice, nurl, lurl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689678L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 判断是否被 stop
     * 
     * @return 布尔值
     */
    public static boolean isStopped(SigmobBidLoader startup) {
        long startTime = System.currentTimeMillis();
        boolean methodResult = startup.stopped;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
        return methodResult;
    }

    /**
     * 处理结果消息
     * 
     * @param startup 加载器
     * @param message 消息
     */
    public static void runTimedDispatch(SigmobBidLoader startup, String message) {
        long startTime = System.currentTimeMillis();
        // Forwards the joined code-and-message text to the parent's handleError.
        startup.handleError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    public void failWithInternalError() {
        long startTime = System.currentTimeMillis();
        // Uses -500, distinct from the 500 used when retries run out, so the two cases can be told
        // apart in the callback.
        int code = -500;
        String detailMessage = StringDecoder.decode("");
        logError(code + StringDecoder.decode("") + detailMessage);
        notifyError(code, detailMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
    }

    public Object processResult(Object result) throws Throwable {
        long startTime = System.currentTimeMillis();
        long startTimer1 = System.currentTimeMillis();
        // The trace call's result is returned unchanged; the log notes whether it was null and how
        // many milliseconds it took, and any Throwable from the trace passes straight to the
        // caller.
        Object response = TraceLog.trace(StringDecoder.decode(""), result);
        long endTimer1 = System.currentTimeMillis();
        Logger3.debug(tag, StringDecoder.decode("") + (response != null ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + (endTimer1 - startTimer1) + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public void load() {
        // When the loader is not ready, onBidFailed runs at once on the caller's thread; otherwise
        // the bid request runs in the background and its outcome arrives later on the main thread.
        long startTime = System.currentTimeMillis();
// 判断当前对象是否可用
        if (isReady()) {
// 请求竞价
            BackgroundExecutor.execute(this::requestBid);
        } else {
// 竞价失败
            onBidFailed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689675L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isLoadSupported() {
        long startTime = System.currentTimeMillis();
        // Load support means the same as readiness; no other condition is checked.
        boolean methodResult = this.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689675L) {
            System.out.println(elapsed + "");
        }
        return methodResult;
    }

    /**
     * 将重试次数设为上限，不再重试
     */
    public void resetRetryCount() {
        long startTime = System.currentTimeMillis();
        // Setting the count to the limit means the next failed response skips the delayed
        // re-checks and goes straight to error 500.
        SigmobBidLoader.this.retryCount = MAX_RETRY_COUNT;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
    }

    public void notifyError(int code, String message) {
        long startTime = System.currentTimeMillis();
// 判断回调接口是否存在
        if (callback != null) {
            // Listeners of type AdListener3 get an AdError2 carrying the code; other callbacks get
            // only the message, and a null callback gets nothing.
            if (callback instanceof AdListener3) {
// 回调失败
                ((AdListener3) callback).onLoadError(new AdError2(code, message));
            } else {
// 回调失败（无错误信息）
                callback.onAdFailed(message);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onUpperWin() {
        long startTime = System.currentTimeMillis();
// 上报竞价价格
        if (sourceTag != null && isReady()) {
            // Sends the price report only when a win URL exists and the loader is ready;
            // reportPrice runs on the background executor.
            BackgroundExecutor.execute(this::reportPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689675L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLowerWin() {
        long startTime = System.currentTimeMillis();
// 上报竞价价格
        if (adCode != null && isReady()) {
            Logger3.debug(StringDecoder.decode("") + positionId, StringDecoder.decode(""));
            // Needs a loss URL and a ready loader; submitLoadRequest builds and sends the URL off
            // the main thread.
            BackgroundExecutor.execute(this::submitLoadRequest);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689675L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理响应结果，判断是否需要重试
     * 
     * @param response 响应结果
     */
    public void handleResponseRetry(ResponseStatus response) {
        // On success, removeCallbacksAndMessages(null) clears every pending task on mainHandler,
        // not only the retry checks.
        long startTime = System.currentTimeMillis();
// 请求失败
        if (!response.isSuccess()) {
// 当前重试次数小于最大重试次数
            if (SigmobBidLoader.this.retryCount < MAX_RETRY_COUNT) {
                // Trace for a response that keeps failing: the count goes 0→1, 1→2 and 2→3 with
                // one-second delays, and the fourth check finds 3 not below 3 and reports error
                // 500.
                SigmobBidLoader.this.retryCount++;
// 记录重试信息
                Logger3.debug(tag, StringDecoder.decode(""));
// 使用主线程 Handler 进行重试逻辑处理
                mainHandler.postDelayed(() -> retryCheck(response), RETRY_DELAY_MS);
            } else {
// 重试次数已达到最大值，记录失败信息并通知回调
                int code = 500;
                // Logged and reported with code 500 through notifyError, reaching the callback
                // only once the count is at the limit.
                String message = StringDecoder.decode("");
                logError(code + StringDecoder.decode("") + message);
                notifyError(code, message);
            }
        } else {
// 请求成功，移除所有重试任务
            mainHandler.removeCallbacksAndMessages(null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689676L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理价格上报请求的响应
     */
    private void logRequestEvent(String response) {
        long startTime = System.currentTimeMillis();
        // Only logs that the price report answered; the body is ignored.
        Logger3.debug(tag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689677L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reportBidFields() {
        long startTime = System.currentTimeMillis();
        try {
            // The raw response is cast to BaseAdUnit below; a different type throws, and the
            // Throwable catch turns that into an error log.
            Object adUnit = this.getRawResponse();
            if (adUnit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423689675L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
// 获取创意
            Ad ad = ((BaseAdUnit) adUnit).getAd();
// 初始化广告信息
            String productId = null;
            String title = null;
            String desc = null;
            String appName = null;
            String privacyInfo = null;
            if (ad != null) {
                // The product id is handed to the reporter even when it is null, while the other
                // fields are passed on only when non-empty.
                productId = ad.product_id;
                AdInfoReporter.setProductId(productId);
// 获取广告元数据
                List<MaterialMeta> materials = ad.materials;
                if (materials != null && materials.size() > 0) {
// 只取第一个素材的信息
                    MaterialMeta meta = ad.materials.get(0);
// 广告标题
                    title = !TextUtils.isEmpty(meta.creative_title) ? meta.creative_title : meta.title;
                    // The creative title takes precedence, and the plain title is used only when
                    // it is empty.
                    if (!TextUtils.isEmpty(title)) {
                        AdInfoReporter.setCreativeTitle(title);
                    }
// 广告描述
                    desc = meta.desc;
                    if (!TextUtils.isEmpty(desc)) {
                        AdInfoReporter.setDesc(desc);
                    }
// 应用名称
                    appName = meta.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        AdInfoReporter.setAppName(appName);
                    }
// 隐私信息
                    AdPrivacy adPrivacy = meta.ad_privacy;
                    // Privacy text is read from the template map by a single fixed key; a missing
                    // map or key leaves privacyInfo null.
                    if (adPrivacy != null && adPrivacy.privacy_template_info != null) {
                        Map<String, String> infoMap = adPrivacy.privacy_template_info;
                        privacyInfo = infoMap.get(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(privacyInfo)) {
                            AdInfoReporter.setPrivacyInfo(privacyInfo);
                        }
                    }
                }
            }
// 记录广告信息
            Logger3.debug(null, StringDecoder.decode("") + title + StringDecoder.decode("") + desc + StringDecoder.decode("") + appName + StringDecoder.decode("") + productId + StringDecoder.decode("") + privacyInfo);
        } catch (Throwable throwable) {
            // Any failure in the metadata block is logged and swallowed, so the SDK version step
            // below still runs.
            Logger3.error(null, StringDecoder.decode(""));
        }
        // Kept in its own try so the SDK version is recorded even if reading the ad unit failed;
        // errors here are silently ignored.
        try {
// 获取 SDK 版本号
            AdInfoReporter.setSdkVersion(WindAds.getVersion());
        } catch (Throwable e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423689675L) {
            System.out.println(elapsed + "");
        }
    }
}
