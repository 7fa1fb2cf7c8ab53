/** Stand-in for the SenseTime STMobile SDK (not served here; a licensed beauty engine): a human action detection result. */
package com.sensetime.stmobile.model;

public class STHumanAction {
}
