// Stand-in for the vivo push SDK (not served): the error its client throws.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
