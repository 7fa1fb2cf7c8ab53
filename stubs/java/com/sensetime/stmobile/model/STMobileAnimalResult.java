/** Stand-in for the SenseTime STMobile SDK (not served here; a licensed beauty engine): an animal face detection result. */
package com.sensetime.stmobile.model;

public class STMobileAnimalResult {
}
