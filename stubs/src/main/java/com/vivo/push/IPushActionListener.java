// Stand-in for the vivo push SDK (not served): told the result code of a push switch.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
