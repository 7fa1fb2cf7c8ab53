/** Stand-in for the SenseTime STMobile SDK (not served here; a licensed beauty engine): the human action detector handle, which detects nothing. */
package com.sensetime.stmobile;

public class STMobileHumanActionNative {
    public STMobileHumanActionNative() {
    }
}
