/** Stand-in for the SenseTime STMobile SDK (not served here; a licensed beauty engine): the effect engine handle, which does nothing. */
package com.sensetime.stmobile;

public class STMobileEffectNative {
    public STMobileEffectNative() {
    }
}
