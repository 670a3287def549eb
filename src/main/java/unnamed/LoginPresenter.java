/*
 * Drives the login and registration dialog flow of an anti-addiction gate. It picks an entry
 * dialog, reacts to callbacks from several dialogs, and turns user actions into phone, account or
 * registration requests. Dialog listeners lead into a few private show methods, while network
 * results come back through ResultCallback4 instances into handleLoginSuccess, handleLoginFailed,
 * handleRegisterSuccess and handleRegisterFailed. Those handlers write or clear AppPrefs, notify
 * the shared loginCallback and may register this presenter with AdPolicyManager. Many paths read
 * loginCallback, so it should be set through onStart, onFinish, onConnectionChanged or
 * onRequestStarted before results arrive; otherwise the outward notifications are skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * 会话流程管理器
 */
public class LoginPresenter implements
        PrivacyDialog.PrivacyListener,
        TouristModeDialog.TouristModeListener,
        RegisterDialog.RegisterCallback,
        TouristTimeoutDialog.TouristDialogListener,
        AdCallback2,
        TaskListener {

    /**
     * Dialog opened by showEntryDialog. The constructor makes it the account login dialog when the
     * splash had been shown, else the privacy dialog, and many callbacks send the user back here.
     */
    private BaseAntiDialog entryDialog;
    /**
     * Created on the first onAntiAddictionRequired call and reused afterwards. It stays null until
     * then, which isReady treats as not showing.
     */
    private BaseAntiDialog antiAddictionDialog;
    /**
     * Lazily built by onConfirmRequired and reused. It is held as a BaseAntiDialog and counted by
     * isReady like the other dialogs.
     */
    private BaseAntiDialog confirmButton;
    private BaseAntiDialog touristModeDialog;
    private BaseAntiDialog registerDialog;
    private BaseAntiDialog touristTimeoutDialog;
    /**
     * Performs phone and account logins, and both report back on a ResultCallback4 of
     * GameAccountLoginResponse.
     */
    private GameAccountLoginService loginService;
    /**
     * Outward listener for login, register, tourist and policy events. It is null until an entry
     * method sets it, and every use checks for null first.
     */
    private LoginCallback2 loginCallback;
    /**
     * Sends the registration form in submitRegister.
     */
    private ReportRequest reportRequest;
    /**
     * Set only in the splash-shown branch of the constructor. handleRegisterSuccess passes it as
     * the LoadCallback for the follow-up phone login.
     */
    private AccountLoginDialog accountLoginDialog;
    /**
     * Lazily created by showPrimaryDialog and reused on later calls.
     */
    private BaseAntiDialog primaryDialog;
    /**
     * Lazily created by showSecondaryDialog, which also returns it.
     */
    private BaseAntiDialog secondaryDialog;

    /**
     * Chooses the entry dialog from AppStateManager's splash flag and builds the tourist, register
     * and timeout dialogs eagerly, so their show calls have an instance. The anti-addiction and
     * confirmation dialogs are left for lazy creation.
     */
    public LoginPresenter() {
        if (AppStateManager.getInstance().getSplashShown()) {
            // 使用账号登录弹框作为入口弹框
            accountLoginDialog = AccountLoginDialog.newInstance(new AccountLoginDialog.DialogListener() {

                // Choosing tourist mode in the account dialog goes through onAgreeClicked, which
                // opens the tourist mode dialog.
                @Override
                public void onTouristMode() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LoginPresenter.this.onAgreeClicked();
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1765423696700L) {
                         System.out.println(cost + "");
                     }
                }

                @Override
                public void onPrivacyPolicyClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LoginPresenter.this.onPrivacyPolicyClicked();
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1765423696700L) {
                         System.out.println(cost + "");
                     }
                }

                @Override
                public void onUserProtocolClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LoginPresenter.this.onUserProtocolClicked();
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1765423696700L) {
                         System.out.println(cost + "");
                     }
                }

                // Registers straight from the account dialog by calling submitRegisterFrom. The
                // typed mobile and password go into the mobilePhone and idCard slots, and the
                // device unique id, read twice, fills password and username. This path skips the
                // empty-field and ID checks of onRegisterSubmit.
                @Override
                public void onRegister(RegisterDialogView view, String mobile, String password) {
                    long currentTimeMillis = System.currentTimeMillis();
                    submitRegisterFrom(LoginPresenter.this, view, mobile, password, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1765423696700L) {
                         System.out.println(cost + "");
                     }
                }

                // Closing the account dialog goes through onDisagreeClicked, which shows the entry
                // dialog, here this same account dialog, again.
                @Override
                public void onClose() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LoginPresenter.this.onDisagreeClicked();
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1765423696700L) {
                         System.out.println(cost + "");
                     }
                }
            });
            entryDialog = accountLoginDialog;
        } else {
            // 初始化隐私政策弹窗
            entryDialog = PrivacyDialog.create(this);
        }

        touristModeDialog = TouristModeDialog.create(this);
        registerDialog = RegisterDialog.createWithCallback(this);
        touristTimeoutDialog = TouristTimeoutDialog.create(this);

        loginService = new GameAccountLoginService();
        reportRequest = new ReportRequest();
    }
    // 显示主界面
    private void showEntryDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        entryDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder so code holding a presenter can open its entry dialog. The presenter must
     * be non-null.
     */
    public static void showEntryDialogFrom(LoginPresenter presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696703L) {
             System.out.println(cost + "");
         }
    }

    // 显示游客模式弹窗
    private void showTouristModeDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        touristModeDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 显示注册弹窗
    private void showRegisterDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        registerDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 注册广告回调
    private void registerAdCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPolicyManager.getInstance().setCallback(this);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * The dialog's confirm action clears every stored pref before telling onEvent, so onConfirm
     * runs after the clear. With a null onEvent, only the clear happens.
     */
    private void showLogoutDialog(final ErrorInfo2 onEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        LogoutDialog.create(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            AppPrefs.getInstance().clearAll();
            if (onEvent != null) {
                onEvent.onConfirm();
            }
            long cost = System.currentTimeMillis() - currentTimeMillis1;
            if (cost > 1765423696702L) {
                 System.out.println(cost + "");
             }
        }).show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Null counts as not showing, which lets isReady include dialogs that were never created.
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = dialog != null && dialog.isShowing();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
        return result;
    }

    /**
     * The tourist mode dialog's tourist choice returns to the entry dialog rather than starting a
     * login.
     */
    @Override
    public void onTouristClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    @Override
    public void onTouristTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        touristTimeoutDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    @Override
    public void onRegister() {
        long currentTimeMillis = System.currentTimeMillis();
        showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Agreeing in the privacy dialog moves on to the tourist mode choice.
     */
    @Override
    public void onAgreeClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        showTouristModeDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Declining shows the entry dialog again, so the flow stays on the entry step.
     */
    @Override
    public void onDisagreeClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Validates the register form in a fixed order, and each failing step stops the chain. Any
     * empty field, or username differing from password2, shows invalid input. Next comes the ID
     * number check, then the privacy flag show, and submitRegister runs only after all of them
     * pass. Example: all fields filled, username equal to password2 and a valid ID, but show
     * false, gives onPrivacyNotAccepted and sends no request.
     */
    @Override
    public void onRegisterSubmit(RegisterDialogView view, String mobilePhone, String idCard, String password, String username, String password2, boolean show) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(mobilePhone) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(password) || TextUtils.isEmpty(username) || TextUtils.isEmpty(password2)) {
            view.showInvalidInput();
        } else if (!username.equals(password2)) {
            view.showInvalidInput();
        } else {
            // error starts from StringDecoder. A ParseException below is only printed, so in that
            // case error keeps this starting value for the emptiness test.
            String error = StringDecoder.decode("");
            try {
                error = IdCardValidator.validateIdNumber(idCard);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A non-empty result from the validator is the message shown to the user.
            if (!TextUtils.isEmpty(error)) {
                view.showError(error);
            } else if (!show) {
                view.onPrivacyNotAccepted();
            } else {
                submitRegister(view, mobilePhone, idCard, password, username);
            }
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 提交注册信息
    private void submitRegister(RegisterDialogView view, String mobilePhone, String idCard, String password, String username) {
        long currentTimeMillis = System.currentTimeMillis();
        // Arguments go to postJson in the order password, username, mobilePhone, idCard. Each
        // outcome is logged through EventLogger2 before it is handled.
        reportRequest.postJson(password, username, mobilePhone, idCard, new ResultCallback4<Object>() {
            @Override
            public void onSuccess(Object o) {
                long currentTimeMillis1 = System.currentTimeMillis();
                EventLogger2.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + o);
                handleRegisterSuccess(view);
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }

            @Override
            public void onFail(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                EventLogger2.logEvent(StringDecoder.decode(""), StringDecoder.decode("") + error);
                handleRegisterFailed(view, error);
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }
        });
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder to submitRegister, used by the account dialog's register callback.
     */
    public static void submitRegisterFrom(LoginPresenter presenter, RegisterDialogView view, String mobilePhone, String idCard, String password, String username) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.submitRegister(view, mobilePhone, idCard, password, username);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 发起登录请求
    @Override
    public void onRequestStarted(LoadCallback listener, String mobilePhone, String idCard, LoginCallback2 loginCallback1) {
        // A null loginCallback1 keeps the listener already stored, which lets onError reuse this
        // method for follow-up logins without dropping the outward callback.
        long currentTimeMillis = System.currentTimeMillis();
        if (loginCallback1 != null) {
            loginCallback = loginCallback1;
        }
        loginService.loginByPhone(mobilePhone, idCard, new ResultCallback4<GameAccountLoginResponse>() {
            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // Phone logins pass true for both flags, so a success notifies loginCallback (when
                // set) and registers the ad callback.
                handleLoginSuccess(listener, mobilePhone, response, true, true);
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }

            @Override
            public void onFail(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                handleLoginFailed(listener, error);
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }
        });
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 处理登录成功
    private void handleLoginSuccess(LoadCallback listener, String mobilePhone, GameAccountLoginResponse response, boolean callbackSuccess, boolean adCallback) {
        // The listener is told first, prefs are reset and then filled from the response, then
        // loginCallback and ad registration follow. saveRecord stores the mobile, token, device
        // id, play-hour limit and adult flag of the new session.
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            listener.onLoaded();
        }

        AppPrefs.getInstance().reset();
        int juvenilesPlayGameMaxHour = (int) response.getJuvenilesPlayGameMaxHour();
        AppPrefs.getInstance().saveRecord(mobilePhone, response.getToken(), response.getDeviceId(), juvenilesPlayGameMaxHour, response.getIsAdult());

        // callbackSuccess and adCallback let callers suppress these two steps. requestAccountLogin
        // passes its own flags through.
        if (loginCallback != null && callbackSuccess) {
            loginCallback.onLoginSuccess(response);
        }

        if (adCallback) {
            registerAdCallback();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder to handleLoginSuccess, with the same flag meanings.
     */
    public static void handleLoginSuccessFrom(LoginPresenter presenter, LoadCallback listener, String mobilePhone, GameAccountLoginResponse response, boolean callbackSuccess, boolean adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.handleLoginSuccess(listener, mobilePhone, response, callbackSuccess, adCallback);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696703L) {
             System.out.println(cost + "");
         }
    }

    // 处理登录失败
    private void handleLoginFailed(LoadCallback listener, String errorMessage) {
        // When AdPolicyManager.shouldShow is true, the anti-addiction tip replaces
        // listener.onFailed, so the listener gets no failure call. loginCallback.onLoginFailed
        // runs in both cases.
        long currentTimeMillis = System.currentTimeMillis();
        if (AdPolicyManager.getInstance().shouldShow()) {
            onAntiAddictionRequired();
        } else if (listener != null) {
            listener.onFailed(errorMessage);
        }
        if (loginCallback != null) {
            loginCallback.onLoginFailed(errorMessage);
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder to handleLoginFailed.
     */
    public static void handleLoginFailedFrom(LoginPresenter presenter, LoadCallback listener, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.handleLoginFailed(listener, errorMessage);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696703L) {
             System.out.println(cost + "");
         }
    }

    // 处理注册失败
    private void handleRegisterFailed(RegisterDialogView view, String error) {
        // A null view makes the failure silent here. Only the log in submitRegister records it.
        long currentTimeMillis = System.currentTimeMillis();
        if (view != null) {
            view.showFailure(error);
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder to handleRegisterFailed.
     */
    public static void handleRegisterFailedFrom(LoginPresenter presenter, RegisterDialogView view, String error) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.handleRegisterFailed(view, error);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 处理注册成功
    private void handleRegisterSuccess(RegisterDialogView view) {
        // loginCallback learns of success first. With the splash flag set, the user is logged in
        // right away through onError, with the account dialog as listener. Otherwise the register
        // view reports success and closes, and the entry dialog comes back.
        long currentTimeMillis = System.currentTimeMillis();
        if (loginCallback != null) {
            loginCallback.onRegisterSuccess();
        }

        if (AppStateManager.getInstance().getSplashShown()) {
            // The device unique id is read twice, once per argument, and reaches loginByPhone
            // through onRequestStarted. onError passes null, so the stored loginCallback is kept.
            onError(accountLoginDialog, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
        } else {
            if (view != null) {
                view.onRegisterSuccess();
                view.dismiss();
            }
            showEntryDialog();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Static forwarder to handleRegisterSuccess.
     */
    public static void handleRegisterSuccessFrom(LoginPresenter presenter, RegisterDialogView view) {
        long currentTimeMillis = System.currentTimeMillis();
        presenter.handleRegisterSuccess(view);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    // 请求账号登录
    private void requestAccountLogin(String username, String password, boolean callbackSuccess, boolean adCallback) {
        // Success goes to handleLoginSuccess with no LoadCallback, so only prefs, loginCallback
        // and ad registration are affected.
        long currentTimeMillis = System.currentTimeMillis();
        loginService.loginByAccount(username, password, new ResultCallback4<GameAccountLoginResponse>() {
            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                long currentTimeMillis1 = System.currentTimeMillis();
                handleLoginSuccess(null, username, response, callbackSuccess, adCallback);
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }

            @Override
            public void onFail(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // On failure, the error is toasted with the application context, the entry dialog
                // is shown and then all prefs are cleared.
                Toast.makeText(AppContext2.getApplication(), error, Toast.LENGTH_LONG).show();
                showEntryDialog();
                AppPrefs.getInstance().clearAll();
                long cost = System.currentTimeMillis() - currentTimeMillis1;
                if (cost > 1765423696701L) {
                     System.out.println(cost + "");
                 }
            }
        });
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Entering tourist mode: logs the event, increments the stored counter, notifies
     * loginCallback, then registers for ad policy callbacks.
     */
    @Override
    public void onLoginClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        EventLogger2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        AppPrefs.getInstance().incrementCounter();
        if (loginCallback != null) {
            loginCallback.onTouristModeEnter();
        }
        registerAdCallback();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    @Override
    public void onCloseRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    @Override
    public void onConnectionChanged(boolean callbackSuccess, boolean adCallback, LoginCallback2 loginCallback1) {
        long currentTimeMillis = System.currentTimeMillis();
        loginCallback = loginCallback1;
        AppPrefs prefs = AppPrefs.getInstance();
        // getStoredString supplies the password and getStoredValue the username.
        String storedPassword = prefs.getStoredString();
        String storedUsername = prefs.getStoredValue();
        requestAccountLogin(storedUsername, storedPassword, adCallback, callbackSuccess);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Forwarded only when loginCallback exists; otherwise the click has no effect here.
     */
    @Override
    public void onUserProtocolClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loginCallback != null) {
            loginCallback.onUserProtocolClicked();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Same rule as the user protocol click: forwarded only when loginCallback is set.
     */
    @Override
    public void onPrivacyPolicyClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loginCallback != null) {
            loginCallback.onPrivacyPolicyClicked();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Starts a phone login with s as mobilePhone and s2 as idCard. It passes null, so the stored
     * loginCallback is left as it is.
     */
    @Override
    public void onError(LoadCallback listener, final String s, final String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        onRequestStarted(listener, s, s2, null);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Stores the callback, null included, and shows the entry dialog.
     */
    @Override
    public void onFinish(LoginCallback2 loginCallback2) {
        long currentTimeMillis = System.currentTimeMillis();
        loginCallback = loginCallback2;
        showEntryDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Returns true when any of the eight dialogs is showing. Once true, the flag stays set and the
     * || skips further isDialogShowing calls. Example: only registerDialog showing gives true from
     * the second element onward.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseAntiDialog[] dialogs = {
                entryDialog, registerDialog, touristModeDialog, touristTimeoutDialog,
                antiAddictionDialog, confirmButton, primaryDialog, secondaryDialog
        };

        boolean isReady = false;
        for (BaseAntiDialog dialog : dialogs) {
            if (isReady || isDialogShowing(dialog)) {
                isReady = true;
            }
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
        return isReady;
    }

    /**
     * Auto-login path. onConnectionChanged gets callbackSuccess true and adCallback false, and
     * swaps them into requestAccountLogin. So handleLoginSuccess sees callbackSuccess false and
     * adCallback true: it registers the ad callback but does not call onLoginSuccess.
     */
    @Override
    public void onStart(LoginCallback2 loginCallback2) {
        long currentTimeMillis = System.currentTimeMillis();
        onConnectionChanged(true, false, loginCallback2);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Calls the exit handler held by AppStateManager if there is one; otherwise nothing happens.
     */
    @Override
    public void onExit() {
        long currentTimeMillis = System.currentTimeMillis();
        CompletionListener exitHandler = AppStateManager.getInstance().getExitHandler();
        if (exitHandler != null) {
            exitHandler.onFinished();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Shows the logout dialog, whose confirm clears prefs and then passes control to onEvent.
     */
    @Override
    public void onEvent(ErrorInfo2 onEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        showLogoutDialog(onEvent);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Lazily creates one AntiAddictionTipDialog and shows the same instance again on later calls.
     * handleLoginFailed also lands here.
     */
    @Override
    public void onAntiAddictionRequired() {
        long currentTimeMillis = System.currentTimeMillis();
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionTipDialog();
        }
        antiAddictionDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Builds the confirm dialog once through ConfirmButtonLabel and shows the cached instance
     * afterwards.
     */
    @Override
    public void onConfirmRequired() {
        long currentTimeMillis = System.currentTimeMillis();
        if (confirmButton == null) {
            confirmButton = ConfirmButtonLabel.createButton(0);
        }
        confirmButton.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Same lazy pattern as onConfirmRequired, with a separate cached instance.
     */
    @Override
    public void showPrimaryDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        if (primaryDialog == null) {
            primaryDialog = ConfirmButtonLabel.createButton(1);
        }
        primaryDialog.show();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Public entry for opening the register dialog, which the constructor already created.
     */
    public void onRegisterDialogRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        showRegisterDialog();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * listener must be non-null, because every branch calls it. b is checked before the strings,
     * so b false gives onPrivacyNotAccepted even with both strings filled. Both strings non-empty
     * start a phone login through onError, and one or both empty give onMissingCredentials.
     */
    public void onValidateCredentials(LoadCallback listener, String s, String s2, boolean b) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!b) {
            listener.onPrivacyNotAccepted();
        } else if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)) {
            onError(listener, s, s2);
        } else {
            listener.onMissingCredentials();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
    }

    /**
     * Same lazy pattern as the other confirm dialogs. It returns the shown instance so the caller
     * can keep a handle to it.
     */
    @Override
    public BaseAntiDialog showSecondaryDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        if (secondaryDialog == null) {
            secondaryDialog = ConfirmButtonLabel.createButton(2);
        }
        secondaryDialog.show();
        BaseAntiDialog result = secondaryDialog;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1765423696702L) {
             System.out.println(cost + "");
         }
        return result;
    }
}
