// Stand-in for the volcengine mobsec SDK's token listener (not served): told the device token once
// the engine has it.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
